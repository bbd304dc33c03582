/*
 * Removes the item captured at construction from the shared selection list and ignores the
 * argument passed in.
 */
package com.app.dockeep.ui.screens.files

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.app.dockeep.model.DocumentItem

internal class RemoveFromSelection(
    private val selectedItems: SnapshotStateList<DocumentItem>,
    private val item: DocumentItem,
) : (DocumentItem) -> Unit {
    override fun invoke(it: DocumentItem) {
        // Only the first equal entry is removed.
        selectedItems.remove(item)
    }
}
