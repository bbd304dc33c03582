/*
 * Centered full-width message saying the folder has no entries, padded 24 dp on every side.
 */
package com.app.dockeep.ui.screens.files.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun FilesEmptyState() {
    Text(
        text = "This folder is empty",
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        textAlign = TextAlign.Center
    )
}
