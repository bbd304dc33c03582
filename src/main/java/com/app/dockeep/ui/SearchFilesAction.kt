/*
 * Runs a file search as a suspending function. A blank query reloads the parent folder through the
 * view model. Any other query is searched by the repository on the IO dispatcher, and the results
 * replace files on the main dispatcher.
 */
package com.app.dockeep.ui

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchFilesAction(
    private val query: String,
    private val viewModel: MainViewModel,
    private val parent: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A blank query shows the plain listing of the parent folder again
        if (query.isBlank()) {
            viewModel.loadFiles(parent)
            return
        }
        val results = withContext(Dispatchers.IO) {
            // If no content path is stored, the search runs against Uri.EMPTY instead.
            viewModel.filesRepo.searchFiles(
                query,
                viewModel.getContentPathUri()?.let { Uri.parse(it) } ?: Uri.EMPTY
            )
        }
        withContext(Dispatchers.Main) {
            // Updating files on Main keeps the write on the UI thread.
            viewModel.files.value = results
        }
    }
}
