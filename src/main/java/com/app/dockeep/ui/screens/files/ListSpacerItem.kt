package com.app.dockeep.ui.screens.files

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Spacer used as a list item in the files list
internal val listSpacerItem: @Composable LazyItemScope.() -> Unit = {
	Spacer(modifier = Modifier.height(10.dp))
}
