/*
 * Renders one DocumentItem as a list row whose look and taps depend on selection mode. Outside it,
 * the row shows a type icon and an options button, opens on tap and reports a long press. Inside
 * it, the row shows a checkbox, and a tap toggles the item through onAdd or onRemove.
 */
package com.app.dockeep.ui.screens.files.components

import android.text.format.Formatter
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.app.dockeep.model.DocumentItem
import java.text.DateFormat
import java.util.Date

// One row of the files list; in selection mode a tap selects or deselects it instead of opening it
@Composable
fun FileListItem(
    item: DocumentItem,
    onOpen: () -> Unit,
    onOptions: () -> Unit,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    onAdd: (DocumentItem) -> Unit,
    onRemove: (DocumentItem) -> Unit,
    onLongClick: () -> Unit
) {
    val context = LocalContext.current
    ListItem(
        headlineContent = { Text(item.name) },
        supportingContent = if (item.isFolder) null else {
            {
                // item.date is read as milliseconds since the epoch and shown in the default
                // locale's medium date style. The size uses the platform's short file-size units.
                Text("${Formatter.formatShortFileSize(context, item.size)} · ${DateFormat.getDateInstance().format(Date(item.date))}")
            }
        },
        leadingContent = {
            if (isSelectionMode) {
                // The checkbox takes no clicks itself, so the row's click is the single place
                // where selection changes.
                Checkbox(checked = isSelected, onCheckedChange = null)
            } else {
                Icon(if (item.isFolder) Icons.Filled.AccountBox else Icons.Filled.Info, contentDescription = null)
            }
        },
        trailingContent = {
            if (!isSelectionMode) {
                IconButton(onClick = onOptions) { Icon(Icons.Filled.MoreVert, "Options") }
            }
        },
        modifier = Modifier.combinedClickable(
            onLongClick = if (isSelectionMode) null else onLongClick,
            onClick = {
                when {
                    !isSelectionMode -> onOpen()
                    isSelected -> onRemove(item)
                    else -> onAdd(item)
                }
            }
        )
    )
}
