package com.app.dockeep

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.app.dockeep.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ExternalStorageProvider
import java.io.File

// Runs MainActivity over a storage folder "Dockeep" in a temporary folder served by the provider stand-in
@RunWith(AndroidJUnit4::class)
abstract class AppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val temp = TemporaryFolder()

    /**
     * This is lazy because temp.root exists only once the rule has run.
     */
    val storage: File by lazy { File(temp.root, "Dockeep") }

    lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * By default a file's content is its own path. Missing parent folders are created.
     */
    fun write(path: String, text: String = path) = File(temp.root, path).apply {
        parentFile!!.mkdirs()
        writeText(text)
    }

    fun uri(file: File) = ExternalStorageProvider.documentUri(temp.root, file)

    fun launch() {
        storage.mkdirs()
        // The folder and provider must exist before launch, so the picker answer resolves.
        ExternalStorageProvider.register(temp.root)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    // A first start: through the guide, and the storage folder picked
    fun launchPastGuide(vararg rows: String) {
        launch()
        click("Get started")
        answerPicker { Intent().setData(ExternalStorageProvider.treeUri(storage)) }
        waitForRows(*rows)
    }

    fun answerPicker(result: (Intent) -> Intent?): Intent {
        var request: Intent? = null
        // The picker request shows up only after composition, so this polls for it on the main
        // thread.
        compose.waitUntil(5000) {
            scenario.onActivity { request = ExternalStorageProvider.answerPicker(it, result) }
            request != null
        }
        return request!!
    }

    fun nodes(text: String) = compose.onAllNodes(hasText(text) or hasContentDescription(text))

    fun waitFor(text: String) = compose.waitUntil(5000) { nodes(text).fetchSemanticsNodes().isNotEmpty() }

    // The last match: a dialog's or sheet's over the screen, or the lowest row
    fun click(text: String) {
        // click waits up to 5000 ms for the text to appear.
        waitFor(text)
        nodes(text).onLast().performClick()
    }

    // The names in the files list, top to bottom
    fun rows() = compose.onNode(hasScrollToIndexAction()).onChildren().fetchSemanticsNodes()
        .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text } - setOf("Files", "Select all")

    fun waitForRows(vararg names: String) {
        // A timeout is swallowed, so assertEquals reports the row difference instead.
        runCatching { compose.waitUntil(5000) { rows() == names.toList() } }
        assertEquals(names.toList(), rows())
    }

    /**
     * Each call takes the next started intent, so a second call does not see the same one.
     */
    fun startedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
