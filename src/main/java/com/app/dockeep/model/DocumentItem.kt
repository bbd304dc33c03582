package com.app.dockeep.model

import android.net.Uri

// A file or folder in the storage folder, as the list shows it
data class DocumentItem(
    val name: String,
    val uri: Uri,
    val isFolder: Boolean,
    val mimeType: String?,
    val size: Long,
    val date: Long
)
