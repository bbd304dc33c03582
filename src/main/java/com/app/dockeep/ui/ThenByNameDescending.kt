/*
 * Breaks ties left by the base comparator with the first character of each file name, in
 * descending order.
 */
package com.app.dockeep.ui

import com.app.dockeep.model.DocumentItem

class ThenByNameDescending(
    private val base: Comparator<DocumentItem>
) : Comparator<DocumentItem> {

    override fun compare(a: DocumentItem, b: DocumentItem): Int {

        val firstCompare = base.compare(a, b)

        if (firstCompare != 0) return firstCompare

        val initialB =
            if (!b.isFolder) b.name.first() else ""

        val initialA =
            if (!a.isFolder) a.name.first() else ""

        // Passing b first reverses the order: "a.pdf" against "b.txt" returns positive, so b.txt
        // sorts first.
        return compareValues(
            initialB,
            initialA
        )
    }
}
