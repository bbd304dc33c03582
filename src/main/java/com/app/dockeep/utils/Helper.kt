/*
 * Builds and starts the platform intents for picking, viewing and sharing documents. The view and
 * share intents grant read access on the uris they hand over.
 */
package com.app.dockeep.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object Helper {

    // Picks one or more documents of any type to add to the storage folder
    val openDocumentIntent: Intent
        get() = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

    /**
     * startActivity throws ActivityNotFoundException when no app can view the given type.
     */
    fun openDocument(context: Context, uri: Uri, mimeType: String?) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    fun shareDocument(context: Context, uris: List<Uri>, mimeTypes: List<String?>) {
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        }
        // The common type of all documents, or any type
        intent.type = mimeTypes.distinct().singleOrNull() ?: "*/*"
        // The chooser passes this read grant on to whichever app the user picks.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
