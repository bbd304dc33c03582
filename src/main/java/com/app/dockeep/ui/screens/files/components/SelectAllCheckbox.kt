/*
 * Full-width "Select all" row whose whole area toggles a checkbox and reports the new state
 * through onCheckedChange.
 */
package com.app.dockeep.ui.screens.files.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SelectAllCheckbox(onCheckedChange: (Boolean) -> Unit) {
    // The state lives here and is not passed in, so it changes only when this row is tapped. It
    // returns to unchecked when the row leaves composition.
    var checked by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(checked) {
                checked = it
                onCheckedChange(it)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox takes no clicks itself, so taps reach the row's toggleable instead.
        Checkbox(checked = checked, onCheckedChange = null)
        Text("Select all")
    }
}
