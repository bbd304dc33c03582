package com.app.dockeep.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.app.dockeep.data.files.FilesRepository
import com.app.dockeep.data.preferences.DataStoreRepository
import com.app.dockeep.model.DocumentItem
import com.app.dockeep.model.SortType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val prefRepo: DataStoreRepository,
    val filesRepo: FilesRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * These are Compose state, written from the main thread after the IO work is done.
     */
    val files = mutableStateOf(emptyList<DocumentItem>())
    val folders = mutableStateOf(emptyList<DocumentItem>())
    val loading = mutableStateOf(false)
    val contentPathUri = prefRepo.contentPathUri

    // Whether the storage folder picker was already shown in this run
    var launched = false

    var sortType = SortType.NAME_ASC
        private set

    suspend fun getContentPathUri(): String? = contentPathUri.first()

    suspend fun rootExists(): Boolean {
        val root = getContentPathUri() ?: return false
        return withContext(Dispatchers.IO) { filesRepo.exists(Uri.parse(root)) }
    }

    // A blank uri stands for the root of the storage folder
    private suspend fun folderUri(uri: String): Uri? =
        if (uri.isBlank()) getContentPathUri()?.let { Uri.parse(it) } else Uri.parse(uri)

    fun setContentPathUri(result: ActivityResult) {
        // This is set even when the picker is cancelled, so LoadOnResume does not reopen it on
        // every resume.
        launched = true
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        // The persisted grant keeps access to the chosen tree after a restart.
        getApplication<Application>().contentResolver.takePersistableUriPermission(
            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        viewModelScope.launch {
            prefRepo.setContentPathUri(uri.toString())
            // A blank uri reloads the root of the new folder.
            loadFiles("")
        }
    }

    fun setFirstStartDone() {
        viewModelScope.launch { prefRepo.setFirstStart(false) }
    }

    suspend fun loadFiles(uri: String) {
        // With no storage folder set, the state is left as it is.
        val root = getContentPathUri()?.let { Uri.parse(it) } ?: return
        val folder = if (uri.isBlank()) root else Uri.parse(uri)
        loading.value = true
        val (items, allFolders) = withContext(Dispatchers.IO) {
            // Folders are always walked from the root, whatever the current folder is.
            filesRepo.listFiles(folder) to filesRepo.listFolders(root)
        }
        // sortedWith is stable, so items whose keys tie keep their listing order.
        files.value = items.sortedWith(comparator())
        folders.value = allFolders
        loading.value = false
    }

    fun searchFiles(query: String, parent: String) {
        viewModelScope.launch(block = SearchFilesAction(query, this, parent))
    }

    fun sortFiles(type: SortType) {
        sortType = type
        // This re-sorts the list on screen without reloading, so search results are sorted too.
        files.value = files.value.sortedWith(comparator())
    }

    // Folders first, then the chosen order
    private fun comparator(): Comparator<DocumentItem> = when (sortType) {
        SortType.NAME_ASC -> ThenByName(FoldersFirst())
        SortType.SIZE_ASC -> ThenBySize(FoldersFirst())
        SortType.DATE_ASC -> ThenByDate(FoldersFirst())
        SortType.NAME_DESC -> ThenByNameDescending(FoldersFirst())
        SortType.SIZE_DESC -> ThenBySizeDescending(FoldersFirst())
        SortType.DATE_DESC -> ThenByDateDescending(FoldersFirst())
    }

    // Copies the documents picked by the user into the current folder
    fun loadAndCopyFiles(uri: String, result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val clip = data.clipData
        // A multiple pick arrives in clipData and a single one in data. If there is neither, the
        // list is empty.
        val picked = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        viewModelScope.launch {
            val folder = folderUri(uri) ?: return@launch
            importFiles(picked, folder, isImport = true, isCopyMode = true, initialTreeUriStr = uri)
        }
    }

    fun createFolder(uri: String, name: String) {
        // A blank name is ignored and nothing is created.
        if (name.isBlank()) return
        viewModelScope.launch {
            val folder = folderUri(uri) ?: return@launch
            withContext(Dispatchers.IO) { filesRepo.createFolder(folder, name) }
            loadFiles(uri)
        }
    }

    fun renameFile(uri: String, itemUri: Uri, newName: String) {
        if (newName.isBlank()) return
        viewModelScope.launch {
            withContext(Dispatchers.IO) { filesRepo.renameFile(itemUri, newName) }
            loadFiles(uri)
        }
    }

    fun deleteFiles(uri: String, uris: List<Uri>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { uris.forEach { filesRepo.deleteFile(it) } }
            loadFiles(uri)
        }
    }

    // Copies each item (a folder with its content) into the destination folder; a move then removes what was wholly copied
    fun importFiles(
        sourcePaths: List<Uri>,
        destinationTreeUri: Uri,
        isImport: Boolean,
        isCopyMode: Boolean,
        initialTreeUriStr: String
    ): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            sourcePaths.forEach {
                // A move removes the source only when copyFile reports that the whole item was
                // copied. Otherwise the source stays.
                if (filesRepo.copyFile(it, destinationTreeUri, isImport) && !isCopyMode) filesRepo.deleteFile(it)
            }
        }
        // This runs after the IO block, so the listing shows the copies.
        loadFiles(initialTreeUriStr)
    }
}
