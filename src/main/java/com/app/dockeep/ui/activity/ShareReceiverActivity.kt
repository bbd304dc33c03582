/*
 * Collects the document uris from a share intent and hands them to MainViewModel's import in copy
 * mode. It closes itself once that import job finishes.
 */
package com.app.dockeep.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.app.dockeep.ui.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

// Saves the documents that other apps share into the root of the storage folder
@AndroidEntryPoint(ComponentActivity::class)
class ShareReceiverActivity : Hilt_ShareReceiverActivity() {

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ACTION_SEND_MULTIPLE carries a list of uris; any other action carries at most one. A
        // missing extra yields an empty list.
        val uris = if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
            IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
        } else {
            listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java))
        }
        lifecycleScope.launch {
            // With no storage folder saved yet, nothing is imported and the activity just
            // finishes.
            viewModel.getContentPathUri()?.let {
                viewModel.importFiles(uris, Uri.parse(it), isImport = true, isCopyMode = true, initialTreeUriStr = "").join()
            }
            finish()
        }
    }
}
