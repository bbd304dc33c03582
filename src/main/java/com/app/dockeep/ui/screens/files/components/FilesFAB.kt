/*
 * Floating button with a plus icon whose tap calls onAddFiles; the icon's text is its
 * accessibility description.
 */
package com.app.dockeep.ui.screens.files.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun FilesFAB(onAddFiles: () -> Unit) {
    FloatingActionButton(onClick = onAddFiles) {
        Icon(Icons.Filled.Add, "Add files")
    }
}
