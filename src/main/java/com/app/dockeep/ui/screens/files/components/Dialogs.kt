/*
 * Draws the files screen's dialogs from flags that the caller holds. Each shown dialog reports
 * dismissal or confirmation through callbacks, and hiding it is up to the caller. New-folder and
 * rename share one private name dialog, which keeps the typed text locally and hands it over only
 * on confirm. The folder picker lists the given folders except the one named by navTreeUriStr and
 * any folder that is itself selected.
 */
package com.app.dockeep.ui.screens.files.components

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.app.dockeep.model.DocumentItem

// The dialogs of the files screen: delete, new folder, rename and the copy/move folder picker
@Composable
fun Dialogs(
    showDeleteDialog: Boolean,
    onDismissDeleteDialog: () -> Unit,
    onDeleteConfirm: () -> Unit,
    showNewFolderDialog: Boolean,
    onDismissNewFolderDialog: () -> Unit,
    onNewFolderCreateConfirm: (String) -> Unit,
    showRenameDialog: Boolean,
    onDismissRenameDialog: () -> Unit,
    onRenameConfirm: (String) -> Unit,
    showFolderPicker: Boolean,
    onDismissFolderPicker: () -> Unit,
    onFolderSelected: (Uri) -> Unit,
    isCopyMode: Boolean,
    folders: List<DocumentItem>,
    navTreeUriStr: String,
    selectedItems: List<DocumentItem>
) {
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = onDismissDeleteDialog,
            title = { Text("Delete ${selectedItems.size} item(s)?") },
            confirmButton = { TextButton(onClick = onDeleteConfirm) { Text("Delete") } },
            dismissButton = { TextButton(onClick = onDismissDeleteDialog) { Text("Cancel") } }
        )
    }
    if (showNewFolderDialog) {
        NameDialog("New folder", "", "Create", onDismissNewFolderDialog, onNewFolderCreateConfirm)
    }
    if (showRenameDialog) {
        // Rename starts from the first selected item's name, or from an empty field when nothing
        // is selected.
        NameDialog("Rename", selectedItems.firstOrNull()?.name.orEmpty(), "Save", onDismissRenameDialog, onRenameConfirm)
    }
    if (showFolderPicker) {
        // A blank uri is the root, which comes first in folders
        val current = navTreeUriStr.ifBlank { folders.firstOrNull()?.uri.toString() }
        // Example: browsing the root R with folder A selected and folders [R, A, B] leaves choices
        // [B].
        val choices = folders.filter { folder ->
            folder.uri.toString() != current && selectedItems.none { it.uri == folder.uri }
        }
        AlertDialog(
            onDismissRequest = onDismissFolderPicker,
            title = { Text(if (isCopyMode) "Copy to" else "Move to") },
            text = {
                LazyColumn {
                    // A tap only reports the folder's uri; the dialog stays open until the caller
                    // clears showFolderPicker.
                    items(choices) { folder ->
                        ListItem(
                            headlineContent = { Text(folder.name) },
                            modifier = Modifier.clickable { onFolderSelected(folder.uri) }
                        )
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = onDismissFolderPicker) { Text("Cancel") } }
        )
    }
}

@Composable
private fun NameDialog(
    title: String,
    initialName: String,
    confirmText: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // remember has no key, so the typed text survives recomposition while the dialog is shown. A
    // dialog shown again later starts from initialName.
    var name by remember { mutableStateOf(initialName) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true) },
        confirmButton = { TextButton(onClick = { onConfirm(name) }) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}
