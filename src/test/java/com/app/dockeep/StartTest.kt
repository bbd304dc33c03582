package com.app.dockeep

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import com.app.dockeep.ui.activity.MainActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.ExternalStorageProvider

class StartTest : AppTest() {

    @Test
    fun firstStartShowsGuideThenNextStartOpensStoredFolder() {
        write("Dockeep/a.txt")
        launch()
        waitFor("Welcome to Dockeep")
        click("Get started")
        answerPicker { Intent().setData(ExternalStorageProvider.treeUri(storage)) }
        waitForRows("a.txt")
        scenario.close()

        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForRows("a.txt")
        assert(nodes("Welcome to Dockeep").fetchSemanticsNodes().isEmpty())
        scenario.onActivity { assertNull(shadowOf(it).nextStartedActivityForResult) }
    }

    @Test
    fun cancelledFolderPickerIsNotLaunchedAgain() {
        launch()
        click("Get started")
        answerPicker { null }
        click("Settings")
        click("Back")
        waitFor("Add files")
        compose.waitForIdle()
        scenario.onActivity { assertNull(shadowOf(it).nextStartedActivityForResult) }
    }

    @Test
    fun settingsPicksAnotherFolder() {
        write("Other/o.txt")
        launchPastGuide()
        click("Settings")
        waitFor("primary:Dockeep")
        click("Change folder")
        answerPicker { Intent().setData(ExternalStorageProvider.treeUri(temp.root.resolve("Other"))) }
        waitFor("primary:Other")
        click("Back")
        waitForRows("o.txt")
    }
}
