/*
 * Breaks ties left by the base comparator with the first character of each file name, in ascending
 * order.
 */
package com.app.dockeep.ui

import com.app.dockeep.model.DocumentItem

class ThenByName(

    private val base: Comparator<DocumentItem>

) : Comparator<DocumentItem> {

    override fun compare(a: DocumentItem, b: DocumentItem): Int {

        val firstCompare = base.compare(a, b)

        if (firstCompare != 0) return firstCompare

        // Only the first character counts; folders all share the same key
        val initialA = if (!a.isFolder) a.name.first() else ""

        // Files need a non-empty name, because first() throws on an empty one.
        val initialB = if (!b.isFolder) b.name.first() else ""

        // For example, "b.txt" against "a.pdf" compares 'b' with 'a' and returns a positive value,
        // so a.pdf sorts first.
        return compareValues(

            initialA,

            initialB

        )
    }

}
