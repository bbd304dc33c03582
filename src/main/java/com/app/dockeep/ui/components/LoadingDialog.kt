/*
 * Full-width indeterminate progress bar; it draws in place and opens no dialog window.
 */
package com.app.dockeep.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingDialog() {
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
}
