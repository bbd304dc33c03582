/*
 * Settings page that shows the chosen storage folder and a button to pick another. It reads the
 * folder uri as state from MainViewModel's flow and opens the system folder picker. The whole
 * activity result goes unchanged to the view model's setContentPathUri. The view model is the
 * activity-scoped instance shared with other screens.
 */
package com.app.dockeep.ui.screens.settings

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.dockeep.ui.MainViewModel

@Composable
fun SettingsScreen(onBack: () -> Unit) {
    val viewModel: MainViewModel = hiltViewModel(LocalActivity.current as ComponentActivity)
    // null is the value until the flow emits, so the first frame shows "None" even when a folder
    // is saved.
    val contentPathUri by viewModel.contentPathUri.collectAsState(null)
    val contentPathLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.setContentPathUri(result)
        }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Settings") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text("Storage folder", style = MaterialTheme.typography.titleMedium)
            // Shows the tree's document id rather than the full uri, for example
            // "primary:Documents" for a folder on shared storage. The saved value must be a tree
            // uri, or getTreeDocumentId throws.
            Text(contentPathUri?.let { DocumentsContract.getTreeDocumentId(Uri.parse(it)) } ?: "None")
            // The picker's result, whether a folder was chosen or the picker was cancelled, comes
            // back through the launcher callback above.
            Button(onClick = { contentPathLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)) }) {
                Text("Change folder")
            }
        }
    }
}
