/*
 * Sheet that lists every SortType by its label and marks the current one with a radio button.
 * Choosing a row reports it through onSortSelected; closing the sheet is left to the caller.
 */
package com.app.dockeep.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.app.dockeep.model.SortType

@Composable
fun SortBottomSheet(currentSort: SortType, onDismiss: () -> Unit, onSortSelected: (SortType) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(true)) {
        SortType.entries.forEach { type ->
            ListItem(
                headlineContent = { Text(type.label) },
                leadingContent = { RadioButton(selected = type == currentSort, onClick = null) },
                modifier = Modifier.clickable { onSortSelected(type) }
            )
        }
    }
}
