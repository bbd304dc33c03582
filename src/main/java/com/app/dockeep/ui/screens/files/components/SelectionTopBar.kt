/*
 * Top bar for a selection. The title counts the selected items, the close button calls
 * onDeselectAll and the menu button calls onOptionsClick. It holds no state, so the count follows
 * whatever list is passed in.
 */
package com.app.dockeep.ui.screens.files.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import com.app.dockeep.model.DocumentItem

@Composable
fun SelectionTopBar(selectedItems: List<DocumentItem>, onDeselectAll: () -> Unit, onOptionsClick: () -> Unit) {
    TopAppBar(
        title = { Text("${selectedItems.size} selected") },
        navigationIcon = {
            IconButton(onClick = onDeselectAll) { Icon(Icons.Filled.Close, "Deselect all") }
        },
        actions = {
            IconButton(onClick = onOptionsClick) { Icon(Icons.Filled.MoreVert, "Options") }
        }
    )
}
