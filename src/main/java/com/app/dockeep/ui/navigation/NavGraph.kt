package com.app.dockeep.ui.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.app.dockeep.ui.screens.files.FilesScreen
import com.app.dockeep.ui.screens.onboard.OnboardingScreen
import com.app.dockeep.ui.screens.settings.SettingsScreen

// Defines the navigation graph of the app, specifying all the screens and how they are connected.
@Composable
fun NavGraph(navController: NavHostController, firstStart: Boolean) {
    // Navigate to onboarding screen if it's the first time the app starts, else go to main screen
    val firstRoute = if (firstStart) {
        "guide"
    } else {
        "files/Dockeep/"
    }

    NavHost(navController = navController, startDestination = firstRoute) {
        // The Main screen, showing the list of files in a specific path
        composable(route = "files/{path}/{uri}") {
            // Get the relative file path argument
            val encodedRelativeFilePath =
                it.arguments?.getString("path") ?: ""

            // Get the uri argument and restore the base file path (the root directory)
            val encodedBaseFilePath =
                it.arguments?.getString("uri") ?: ""
            // Reverses the '|' substitution made before navigating, so a base URI sent as
            // "tree/primary|3ADockeep" is restored to "tree/primary%3ADockeep". A missing argument
            // gives an empty base path.
            val baseFilePath = Uri.parse(encodedBaseFilePath.replace('|', '%')).toString()

            // The base URI and the path go into the route as separate segments, so the URI's '%'
            // is swapped for '|' before encoding; the route pattern above undoes the swap.
            FilesScreen(encodedRelativeFilePath, baseFilePath, navController) { uri, path ->
                // Encode the base uri to a route-safe format
                val safeUri = Uri.encode(uri.replace('%', '|'))

                // Navigate to the files main screen with the given path and encoded uri
                navController.navigate("files/$path/$safeUri")
            }
        }

        // The Settings screen, allowing users to configure app settings
        composable(route = "settings") {
            // Settings only pops itself, returning to whichever screen opened it.
            SettingsScreen {
                // Navigate back
                navController.popBackStack()
            }
        }

        // The Onboarding screen, shown on first start
        composable(route = "guide") {
            OnboardingScreen {
                // Navigate to the main screen and remove the guide screen from the back stack
                navController.navigate("files/Dockeep/") {
                    popUpTo("guide") {
                        inclusive = true
                    }
                }
            }
        }
    }
}
