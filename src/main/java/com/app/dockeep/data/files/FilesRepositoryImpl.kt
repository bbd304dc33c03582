package com.app.dockeep.data.files

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.app.dockeep.model.DocumentItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FilesRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : FilesRepository {

    /**
     * Every uri is read as a tree uri. The !! throws here instead of letting null flow on.
     */
    private fun document(uri: Uri) = DocumentFile.fromTreeUri(context, uri)!!

    // Null for a document that is gone (removed while its folder is listed)
    private fun DocumentFile.toItem() = name?.let { DocumentItem(it, uri, isDirectory, type, length(), lastModified()) }

    // Every item below a folder, depth first
    private fun walk(folder: DocumentFile): Sequence<DocumentFile> = folder.listFiles().asSequence()
        .flatMap { sequenceOf(it) + if (it.isDirectory) walk(it) else emptySequence() }

    override fun exists(uri: Uri) = document(uri).exists()

    override fun listFiles(uri: Uri) = document(uri).listFiles().mapNotNull { it.toItem() }

    override fun listFolders(uri: Uri) = document(uri).let { root ->
        (sequenceOf(root) + walk(root).filter { it.isDirectory }).mapNotNull { it.toItem() }.toList()
    }

    /**
     * Uri.EMPTY stands for no storage folder and gives no results. Only the item's own name is
     * matched, without regard to case, and folders match too.
     */
    override fun searchFiles(query: String, uri: Uri) =
        if (uri == Uri.EMPTY) emptyList()
        else walk(document(uri)).filter { it.name.orEmpty().contains(query, ignoreCase = true) }.mapNotNull { it.toItem() }.toList()

    override fun createFolder(uri: Uri, name: String) {
        document(uri).createDirectory(name)
    }

    override fun renameFile(uri: Uri, newName: String) {
        document(uri).renameTo(newName)
    }

    override fun deleteFile(uri: Uri) {
        document(uri).delete()
    }

    // An import comes from anywhere (a picked or shared document); an export is an item of the storage folder
    override fun copyFile(source: Uri, destination: Uri, isImport: Boolean) =
        copy(if (isImport) DocumentFile.fromSingleUri(context, source)!! else document(source), document(destination))

    /**
     * Returns false when the folder or file can't be created, or when either stream fails to open.
     */
    private fun copy(source: DocumentFile, destination: DocumentFile): Boolean {
        if (source.isDirectory) {
            // A missing name is passed on as "".
            val folder = destination.createDirectory(source.name.orEmpty()) ?: return false
            // map runs for every child before all() is checked, so one failed child does not stop
            // its siblings from being copied.
            return source.listFiles().map { copy(it, folder) }.all { it }
        }
        val target = destination.createFile(source.type ?: "application/octet-stream", source.name.orEmpty()) ?: return false
        val resolver = context.contentResolver
        // The outer result is non-null only when both streams opened. If the inner ?.use gets a
        // null output stream, it yields null.
        return resolver.openInputStream(source.uri)?.use { input ->
            resolver.openOutputStream(target.uri)?.use { input.copyTo(it) }
        } != null
    }
}
