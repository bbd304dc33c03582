package com.app.dockeep

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.core.content.IntentCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SelectionTest : AppTest() {

    private fun select(first: String, vararg more: String) {
        // A long click starts selection with the first item. The later clicks add the others.
        nodes(first).onLast().performTouchInput { longClick() }
        more.forEach { click(it) }
    }

    private fun sharedIds(): List<String> {
        compose.waitForIdle()
        // The started intent carries the send intent in EXTRA_INTENT.
        val send = IntentCompat.getParcelableExtra(startedActivity()!!, Intent.EXTRA_INTENT, Intent::class.java)!!
        val uris = if (send.action == Intent.ACTION_SEND) {
            listOf(IntentCompat.getParcelableExtra(send, Intent.EXTRA_STREAM, Uri::class.java)!!)
        } else {
            IntentCompat.getParcelableArrayListExtra(send, Intent.EXTRA_STREAM, Uri::class.java)!!
        }
        // The result is the action, the type, then each shared document id.
        return listOf(send.action!!, send.type!!) + uris.map { DocumentsContract.getDocumentId(it) }
    }

    @Test
    fun selectionGrowsShrinksAndClears() {
        listOf("a.txt", "b.txt", "c.txt").forEach { write("Dockeep/$it") }
        launchPastGuide("a.txt", "b.txt", "c.txt")
        select("a.txt", "b.txt")
        waitFor("2 selected")
        // Clicking a selected item removes it from the selection.
        click("a.txt")
        waitFor("1 selected")
        click("Select all")
        waitFor("3 selected")
        click("Deselect all")
        // Search shows again once selection mode has ended.
        waitFor("Search")
        assert(nodes("3 selected").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun sharesOneOrSeveralDocuments() {
        write("Dockeep/a.txt")
        write("Dockeep/b.pdf")
        launchPastGuide("a.txt", "b.pdf")
        // click takes the last Options, which is the one on the b.pdf row.
        click("Options")
        click("Share")
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf", "primary:Dockeep/b.pdf"), sharedIds())

        select("a.txt", "b.pdf")
        click("Options")
        click("Share")
        assertEquals(
            listOf(Intent.ACTION_SEND_MULTIPLE, "*/*", "primary:Dockeep/a.txt", "primary:Dockeep/b.pdf"),
            sharedIds()
        )
    }

    @Test
    fun movesThenCopiesIntoAnotherFolder() {
        write("Dockeep/a.txt", "a")
        write("Dockeep/b.txt", "b")
        write("Dockeep/Docs/d.txt", "d")
        storage.resolve("Target").mkdirs()
        launchPastGuide("Docs", "Target", "a.txt", "b.txt")

        select("a.txt")
        click("Options")
        click("Move to")
        click("Target")
        waitForRows("Docs", "Target", "b.txt")
        assertEquals("a", storage.resolve("Target/a.txt").readText())
        // The move removed a.txt from the root.
        assertFalse(storage.resolve("a.txt").exists())

        select("b.txt", "Docs")
        click("Options")
        click("Copy to")
        click("Target")
        // A copy leaves the listing unchanged, so the test waits for the copied file instead.
        waitFor("Add files")
        compose.waitUntil(5000) { storage.resolve("Target/Docs/d.txt").exists() }
        assertEquals("b", storage.resolve("Target/b.txt").readText())
        assertEquals("d", storage.resolve("Target/Docs/d.txt").readText())
        assertEquals("b", storage.resolve("b.txt").readText())
        assertEquals("d", storage.resolve("Docs/d.txt").readText())
    }

    @Test
    fun keepsItemWhenMoveFails() {
        write("Dockeep/a.txt", "a")
        storage.resolve("Target").mkdirs()
        launchPastGuide("Target", "a.txt")
        select("a.txt")
        click("Options")
        click("Move to")
        waitFor("Target")
        // Removed by another app while the picker is open, so nothing can be created in it
        storage.resolve("Target").delete()
        click("Target")
        // The copy failed, so the move keeps a.txt in place.
        waitForRows("a.txt")
        assertEquals("a", storage.resolve("a.txt").readText())
    }
}
