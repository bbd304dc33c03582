/*
 * Sets the shared selected-item state to the captured item and raises the flag that shows the
 * options sheet; the caller owns both holders.
 */
package com.app.dockeep.ui.screens.files

import androidx.compose.runtime.MutableState
import com.app.dockeep.model.DocumentItem

internal class OptionsItemAction(
    private val item: DocumentItem,
    private val selectedItem: MutableState<DocumentItem?>,
    private val showOptionsSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedItem.value = item
        showOptionsSheet.value = true
    }
}
