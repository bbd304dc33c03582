package com.app.dockeep.ui.screens.files

object NullContentType : (Any?) -> Nothing? {
    /**
     * Every item gets the same content type, null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
