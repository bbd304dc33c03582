package com.app.dockeep

import android.content.ClipData
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FileOpsTest : AppTest() {

    /**
     * The last text field is the dialog's, drawn over the search field.
     */
    private fun typeName(name: String) = compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement(name)

    @Test
    fun addsPickedFilesToCurrentFolder() {
        val picked = listOf(write("Other/x.txt", "x bytes"), write("Other/y.txt", "y bytes"))
        write("Dockeep/Sub/s.txt")
        launchPastGuide("Sub")
        click("Sub")
        waitForRows("s.txt")
        click("Add files")
        val request = answerPicker {
            // Two clip items take the multiple-pick branch.
            Intent().apply { clipData = ClipData.newRawUri("", uri(picked[0])).apply { addItem(ClipData.Item(uri(picked[1]))) } }
        }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
        // The picked files join s.txt in the open folder, not the root.
        waitForRows("s.txt", "x.txt", "y.txt")
        assertEquals("x bytes", storage.resolve("Sub/x.txt").readText())
        assertEquals("y bytes", storage.resolve("Sub/y.txt").readText())
    }

    @Test
    fun createsFolderButNotWithBlankName() {
        write("Dockeep/a.txt")
        launchPastGuide("a.txt")
        click("Add folder")
        // Create with a blank name leaves the storage folder unchanged.
        click("Create")
        compose.waitForIdle()
        assertEquals(listOf("a.txt"), storage.list()!!.toList())

        click("Add folder")
        typeName("Letters")
        click("Create")
        waitForRows("Letters", "a.txt")
        assert(storage.resolve("Letters").isDirectory)
    }

    @Test
    fun renamesItem() {
        write("Dockeep/a.txt", "content")
        launchPastGuide("a.txt")
        click("Options")
        click("Rename")
        typeName("b.txt")
        click("Save")
        waitForRows("b.txt")
        assertEquals("content", storage.resolve("b.txt").readText())
        assertFalse(storage.resolve("a.txt").exists())
    }

    @Test
    fun deletesFileAndFolderWithContent() {
        write("Dockeep/a.txt")
        write("Dockeep/b.txt")
        write("Dockeep/Docs/d.txt")
        launchPastGuide("Docs", "a.txt", "b.txt")
        // A long click starts selection mode. The click on Docs then adds it.
        nodes("a.txt").onLast().performTouchInput { longClick() }
        click("Docs")
        click("Options")
        click("Delete")
        waitFor("Delete 2 item(s)?")
        click("Delete")
        waitForRows("b.txt")
        // The folder is removed along with its content.
        assertEquals(listOf("b.txt"), storage.list()!!.toList())
    }
}
