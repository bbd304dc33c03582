package com.app.dockeep.ui.screens.files

class FilesScreenFilesScreenLambdaLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure115x114x113x112x111x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
