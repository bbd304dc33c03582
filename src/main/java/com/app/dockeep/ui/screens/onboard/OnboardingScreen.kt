/*
 * Column of welcome text with one button. The button records the first-start guide as done through
 * MainViewModel, then calls onFinish so the caller can move on.
 */
package com.app.dockeep.ui.screens.onboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.dockeep.ui.MainViewModel

// The guide shown on the first start
@Composable
fun OnboardingScreen(onFinish: () -> Unit) {
    // The view model is scoped to the hosting activity rather than the navigation entry, so
    // screens that ask for it this way share one MainViewModel. The cast fails if the host is not
    // a ComponentActivity.
    val viewModel: MainViewModel = hiltViewModel(LocalActivity.current as ComponentActivity)
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        Text("Welcome to Dockeep", style = MaterialTheme.typography.headlineMedium)
        Text("Dockeep keeps your documents in one folder that you pick on your device.")
        Text("Add files, organise them in folders, search, and open, share, copy or move them.")
        Button(onClick = {
            viewModel.setFirstStartDone()
            onFinish()
        }) {
            Text("Get started")
        }
    }
}
