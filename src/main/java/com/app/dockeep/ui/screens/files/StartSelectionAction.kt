/*
 * Long-click handler that turns selection mode on and adds its item to the shared selection list;
 * repeated long clicks on one item add duplicates.
 */
package com.app.dockeep.ui.screens.files

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.app.dockeep.model.DocumentItem

internal class StartSelectionAction(
    private val selectedItems: SnapshotStateList<DocumentItem>,
    private val item: DocumentItem,
    private val isInSelectionMode: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isInSelectionMode.value = true
        selectedItems.add(item)
    }
}
