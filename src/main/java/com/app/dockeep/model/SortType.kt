/*
 * The six list orders the user can choose, each carrying the label that the sort sheet shows.
 */
package com.app.dockeep.model

enum class SortType(val label: String) {
    NAME_ASC("Name (A to Z)"),
    NAME_DESC("Name (Z to A)"),
    SIZE_ASC("Size (smallest first)"),
    SIZE_DESC("Size (largest first)"),
    DATE_ASC("Date (oldest first)"),
    DATE_DESC("Date (newest first)")
}
