/*
 * Draws the fixed heading "Files" in the small title style, padded 16 dp at the sides and 8 dp
 * above and below.
 */
package com.app.dockeep.ui.screens.files

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FilesListHeader() {
    Text(
        text = "Files",
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    )
}
