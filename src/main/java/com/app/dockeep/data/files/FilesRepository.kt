package com.app.dockeep.data.files

import android.net.Uri
import com.app.dockeep.model.DocumentItem

// Document operations on the storage folder; a folder uri is its tree uri or a document uri under it
interface FilesRepository {
    fun exists(uri: Uri): Boolean
    fun listFiles(uri: Uri): List<DocumentItem>
    /**
     * Includes the given folder itself, then its subfolders at any depth.
     */
    fun listFolders(uri: Uri): List<DocumentItem>
    /**
     * Looks through the given folder at any depth and matches item names.
     */
    fun searchFiles(query: String, uri: Uri): List<DocumentItem>
    fun createFolder(uri: Uri, name: String)
    fun renameFile(uri: Uri, newName: String)
    fun deleteFile(uri: Uri)
    // Whether the whole item was copied
    fun copyFile(source: Uri, destination: Uri, isImport: Boolean): Boolean
}
