/*
 * Entry activity. It reads once whether the first-start guide is still due, then shows the
 * navigation graph in a Material theme and passes that flag in.
 */
package com.app.dockeep.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.compose.rememberNavController
import com.app.dockeep.data.preferences.DataStoreRepository
import com.app.dockeep.ui.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var prefRepo: DataStoreRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks until DataStore yields its first value, so the flag is known before any UI is
        // set.
        val firstStart = runBlocking { prefRepo.firstStart.first() }
        setContent {
            MaterialTheme {
                NavGraph(rememberNavController(), firstStart)
            }
        }
    }
}
