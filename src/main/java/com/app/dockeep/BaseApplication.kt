/*
 * Marks the application class so that Hilt builds the app-wide dependency graph when the process
 * starts.
 */
package com.app.dockeep

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication()
