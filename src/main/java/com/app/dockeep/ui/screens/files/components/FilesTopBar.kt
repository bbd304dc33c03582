/*
 * Top app bar of the files screen, with the path as its title and a back arrow only when
 * canNavigateUp is true. It has three actions, for a new folder, sorting and settings, and each
 * button only calls its callback. The bar reacts to scrolling through the caller's scrollBehavior,
 * which must also be connected to the scrolling content.
 */
package com.app.dockeep.ui.screens.files.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@Composable
fun FilesTopBar(
    path: String,
    canNavigateUp: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    onAddFolder: () -> Unit,
    onNavigateUp: () -> Unit,
    onNavigateSettings: () -> Unit,
    onSortClick: () -> Unit
) {
    TopAppBar(
        title = { Text(path) },
        navigationIcon = {
            if (canNavigateUp) {
                IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            }
        },
        actions = {
            IconButton(onClick = onAddFolder) { Icon(Icons.Filled.AddCircle, "Add folder") }
            IconButton(onClick = onSortClick) { Icon(Icons.AutoMirrored.Filled.List, "Sort") }
            IconButton(onClick = onNavigateSettings) { Icon(Icons.Filled.Settings, "Settings") }
        },
        scrollBehavior = scrollBehavior
    )
}
