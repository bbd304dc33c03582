/*
 * Bottom sheet of actions for the current selection. Its rows come from one helper, so every row
 * first calls onDismiss and then its action. Which rows appear depends on whether exactly one item
 * is selected.
 */
package com.app.dockeep.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.app.dockeep.model.DocumentItem

// Actions for the chosen items; each one closes the sheet
@Composable
fun OptionsBottomSheet(
    selectedItems: List<DocumentItem>,
    onDismiss: () -> Unit,
    onOpenFile: (DocumentItem) -> Unit,
    onShareFile: (List<DocumentItem>) -> Unit,
    onDeleteAction: () -> Unit,
    onRenameAction: () -> Unit,
    onExport: (List<DocumentItem>, Boolean) -> Unit
) {
    // Null unless exactly one item is chosen; with none or several, Open and Rename are left out.
    val single = selectedItems.singleOrNull()
    val option: @Composable (String, () -> Unit) -> Unit = { text, action ->
        ListItem(
            headlineContent = { Text(text) },
            modifier = Modifier.clickable {
                onDismiss()
                action()
            }
        )
    }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(true)) {
        if (single != null && !single.isFolder) option("Open") { onOpenFile(single) }
        option("Share") { onShareFile(selectedItems) }
        if (single != null) option("Rename", onRenameAction)
        option("Delete", onDeleteAction)
        // The Boolean passed to onExport is true for copy and false for move.
        option("Copy to") { onExport(selectedItems, true) }
        option("Move to") { onExport(selectedItems, false) }
    }
}
