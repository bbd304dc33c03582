package com.app.dockeep.ui.screens.files

class ItemKeyByIndex(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * This adapts a per-item key function to the per-index form. index must lie within items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
