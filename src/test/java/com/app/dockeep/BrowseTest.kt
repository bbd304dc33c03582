package com.app.dockeep

import android.content.Intent
import android.provider.DocumentsContract
import org.junit.Assert.assertEquals
import org.junit.Test

class BrowseTest : AppTest() {

    @Test
    fun listsFoldersFirstOpensFolderAndFile() {
        write("Dockeep/b.pdf")
        write("Dockeep/a.txt")
        write("Dockeep/Work/inner.txt")
        // Folders come first, then files A to Z.
        launchPastGuide("Work", "a.txt", "b.pdf")

        click("Work")
        waitForRows("inner.txt")
        click("Back")
        waitForRows("Work", "a.txt", "b.pdf")

        click("b.pdf")
        compose.waitForIdle()
        val view = startedActivity()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The view intent points at the document's id under the primary volume.
        assertEquals("primary:Dockeep/b.pdf", DocumentsContract.getDocumentId(view.data))
        // The MIME type comes from the .pdf name.
        assertEquals("application/pdf", view.type)
    }

    @Test
    fun emptyFolderShowsEmptyState() {
        storage.resolve("Empty").mkdirs()
        launchPastGuide("Empty")
        click("Empty")
        waitFor("This folder is empty")
    }
}
