/*
 * Ranks items by isFolder alone, so two folders or two files compare equal.
 */
package com.app.dockeep.ui

import com.app.dockeep.model.DocumentItem

// Folders before files
class FoldersFirst : Comparator<DocumentItem> {

    override fun compare(a: DocumentItem, b: DocumentItem): Int {

        // The arguments are swapped so that true sorts before false.
        return compareValues(

            b.isFolder,

            a.isFolder

        )
    }

}
