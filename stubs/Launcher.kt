// The start: does the host's part around Dockeep under Robolectric. It serves the folder -Ddockeep.folder
// (a new temporary folder when absent) through the documents provider stand-in, launches MainActivity
// through the app's own manifest and Application, answers each storage folder picker with that folder,
// presses in order the buttons or rows whose text is in -Ddockeep.clicks (comma-separated), and prints
// the screen (the Compose semantics tree) after the start and after each press.
package stubs

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.app.dockeep.ui.activity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

@RunWith(AndroidJUnit4::class)
class Launcher {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val folder = System.getProperty("dockeep.folder")?.let { File(it).absoluteFile }
        ?: Files.createTempDirectory("dockeep").toFile()

    @Test
    fun run() {
        ExternalStorageProvider.register(folder.parentFile)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            show(scenario, "started")
            System.getProperty("dockeep.clicks").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
                compose.onAllNodes(hasText(it) or hasContentDescription(it)).onLast().performClick()
                show(scenario, "pressed $it")
            }
        }
    }

    // Answers the folder picker and waits until the screen has stayed the same for a second
    private fun show(scenario: ActivityScenario<MainActivity>, step: String) {
        var screen = ""
        var unchanged = 0
        while (unchanged < 4) {
            var request: Intent? = null
            scenario.onActivity { activity ->
                request = ExternalStorageProvider.answerPicker(activity) {
                    if (it.action == Intent.ACTION_OPEN_DOCUMENT_TREE) Intent().setData(ExternalStorageProvider.treeUri(folder)) else null
                }
            }
            Thread.sleep(250)
            compose.waitForIdle()
            val now = compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)
            unchanged = if (now == screen && request == null) unchanged + 1 else 0
            screen = now
        }
        println("== $step\n$screen")
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { println("started: $it") }
    }
}
