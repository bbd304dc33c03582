package com.app.dockeep.ui.screens.files

class FilesScreenFilesScreenLambdaLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure115x114x113x112x111x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
