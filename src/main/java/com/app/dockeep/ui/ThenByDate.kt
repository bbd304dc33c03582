/*
 * Breaks ties left by the base comparator with ascending file date.
 */
package com.app.dockeep.ui

import com.app.dockeep.model.DocumentItem

class ThenByDate(

    private val base: Comparator<DocumentItem>

) : Comparator<DocumentItem> {

    override fun compare(a: DocumentItem, b: DocumentItem): Int {

        val firstCompare = base.compare(a, b)

        if (firstCompare != 0) return firstCompare

        // Folders take Long.MAX_VALUE, so they come after every file and tie with each other.
        val dateA = if (!a.isFolder) a.date else Long.MAX_VALUE

        val dateB = if (!b.isFolder) b.date else Long.MAX_VALUE

        return compareValues(

            dateA,

            dateB

        )
    }

}
