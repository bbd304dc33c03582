package com.app.dockeep.ui.screens.files

object FilesScreenFilesScreenLambdaLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure115x114x113x112x111x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
