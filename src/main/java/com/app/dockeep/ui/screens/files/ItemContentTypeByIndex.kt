package com.app.dockeep.ui.screens.files

class ItemContentTypeByIndex(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * This adapts a per-item function to the per-index form. index must lie within items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
