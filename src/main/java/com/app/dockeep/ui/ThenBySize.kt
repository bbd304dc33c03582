/*
 * Breaks ties left by the base comparator with ascending file size.
 */
package com.app.dockeep.ui

import com.app.dockeep.model.DocumentItem

class ThenBySize(

    private val base: Comparator<DocumentItem>

) : Comparator<DocumentItem> {

    override fun compare(a: DocumentItem, b: DocumentItem): Int {

        val firstCompare = base.compare(a, b)

        if (firstCompare != 0) return firstCompare

        // Folders take Long.MAX_VALUE, so they come after every file and tie with each other.
        val sizeA = if (!a.isFolder) a.size else Long.MAX_VALUE

        val sizeB = if (!b.isFolder) b.size else Long.MAX_VALUE

        return compareValues(

            sizeA,

            sizeB

        )
    }

}
