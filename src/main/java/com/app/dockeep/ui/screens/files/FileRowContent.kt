/*
 * Builds one row of the lazy file list from an index and wires the row's click, long-click and
 * selection callbacks to state shared with the screen. The selection list and the three
 * MutableState holders are owned by the caller. The action objects mutate them, and Compose
 * recomposes the rows that read them.
 */
package com.app.dockeep.ui.screens.files

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.app.dockeep.model.DocumentItem
import com.app.dockeep.ui.screens.files.components.FileListItem

class FileRowContent(
    private val items: List<DocumentItem>,
    private val selectedItems: SnapshotStateList<DocumentItem>,
    private val onNavigate: (String, String) -> Unit,
    private val context: Context,
    private val selectedItem: MutableState<DocumentItem?>,
    private val showOptionsSheet: MutableState<Boolean>,
    private val isInSelectionMode: MutableState<Boolean>,
) {
    // Content of one row of the lazy file list
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Reading the snapshot list here makes the row recompose when the selection changes; the
        // match uses DocumentItem equality.
        val isItemSelected = selectedItems.contains(item)
        val onOpen = remember(item, onNavigate, context) { OpenItemAction(item, onNavigate, context) }
        // These actions are remembered by item only, so a new state holder passed in keeps the old
        // action until the item changes.
        val onOptions = remember(item) { OptionsItemAction(item, selectedItem, showOptionsSheet) }
        val onAdd = remember(item) { AddToSelection(selectedItems, item) }
        val onRemove = remember(item) { RemoveFromSelection(selectedItems, item) }
        val onLongClickAction = remember(item) { StartSelectionAction(selectedItems, item, isInSelectionMode) }
        FileListItem(item, onOpen, onOptions, isItemSelected, isInSelectionMode.value, onAdd, onRemove, onLongClickAction)
    }
}
