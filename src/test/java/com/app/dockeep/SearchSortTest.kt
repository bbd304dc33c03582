package com.app.dockeep

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test

class SearchSortTest : AppTest() {

    @Test
    fun searchFindsItemsAnywhereAndBlankQueryShowsFolder() {
        write("Dockeep/Work/2024/Taxes.txt")
        write("Dockeep/Work/Projects/p.txt")
        write("Dockeep/notes.txt")
        launchPastGuide("Work", "notes.txt")
        val search = compose.onNode(hasSetTextAction())
        search.performTextReplacement("tax")
        // The search reaches two levels deep and ignores case.
        waitForRows("Taxes.txt")
        search.performTextReplacement("PROJ")
        // A folder name matches too. p.txt inside Projects does not contain "proj".
        waitForRows("Projects")
        search.performTextReplacement("")
        waitForRows("Work", "notes.txt")
    }

    @Test
    fun sortsInEachOrderFoldersFirst() {
        storage.resolve("zdir").mkdirs()
        // Sizes are a 10, b 1 and c 5 bytes. Dates are a 2,000,000, b 3,000,000 and c 1,000,000
        // ms.
        write("Dockeep/a.txt", "aaaaaaaaaa").setLastModified(2_000_000)
        write("Dockeep/b.txt", "b").setLastModified(3_000_000)
        write("Dockeep/c.txt", "ccccc").setLastModified(1_000_000)
        launchPastGuide("zdir", "a.txt", "b.txt", "c.txt")
        mapOf(
            "Name (Z to A)" to arrayOf("zdir", "c.txt", "b.txt", "a.txt"),
            "Size (smallest first)" to arrayOf("zdir", "b.txt", "c.txt", "a.txt"),
            "Size (largest first)" to arrayOf("zdir", "a.txt", "c.txt", "b.txt"),
            "Date (oldest first)" to arrayOf("zdir", "c.txt", "a.txt", "b.txt"),
            "Date (newest first)" to arrayOf("zdir", "b.txt", "a.txt", "c.txt"),
            "Name (A to Z)" to arrayOf("zdir", "a.txt", "b.txt", "c.txt")
        ).forEach { (order, rows) ->
            click("Sort")
            click(order)
            // zdir stays first in every order, though its name sorts last.
            waitForRows(*rows)
        }
    }
}
