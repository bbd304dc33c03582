/*
 * Opens a list entry on click: folders navigate inside the app using their uri string and name,
 * while other files go to Helper.openDocument with their uri and MIME type.
 */
package com.app.dockeep.ui.screens.files

import android.content.Context
import com.app.dockeep.model.DocumentItem
import com.app.dockeep.utils.Helper

internal class OpenItemAction(
    private val item: DocumentItem,
    private val onNavigate: (String, String) -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (item.isFolder) {
            onNavigate(item.uri.toString(), item.name)
        } else {
            Helper.openDocument(context, item.uri, item.mimeType)
        }
    }
}
