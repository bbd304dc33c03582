/*
 * Suspend callback that reloads the current folder once the screen is resumed, or asks the user to
 * pick a root folder. It does nothing unless the lifecycle state is RESUMED. With a stored root
 * that still exists, it loads the files at uri and resets selection mode.
 */
package com.app.dockeep.ui.screens.files

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.app.dockeep.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadOnResume(
    private val mainVM: MainViewModel,
    private val contentPathLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val uri: String,
    private val resetSelectionMode: () -> Unit,
    private val lifecycleState: State<Lifecycle.State>,
    private val queryString: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (lifecycleState.value != Lifecycle.State.RESUMED) return

        val rootPath = mainVM.getContentPathUri()
        if (!rootPath.isNullOrBlank() && mainVM.rootExists()) {
            // An active search query blocks the reload, so the search results stay on screen.
            if (queryString.value.isBlank()) {
                mainVM.loadFiles(uri)
                resetSelectionMode()
            }
        } else if (!mainVM.launched) {
            // No usable root folder yet: ask the user to pick one
            contentPathLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
        }
    }
}
