/*
 * Breaks ties left by the base comparator with the largest file first.
 */
package com.app.dockeep.ui

import com.app.dockeep.model.DocumentItem

class ThenBySizeDescending(
    private val base: Comparator<DocumentItem>
) : Comparator<DocumentItem> {

    override fun compare(a: DocumentItem, b: DocumentItem): Int {

        val firstCompare = base.compare(a, b)

        if (firstCompare != 0) return firstCompare

        val sizeB =
            if (!b.isFolder) b.size else 0L

        val sizeA =
            if (!a.isFolder) a.size else 0L

        // Passing b first reverses the order: sizes 10 and 30 put the 30-byte file first.
        return compareValues(
            sizeB,
            sizeA
        )
    }
}
