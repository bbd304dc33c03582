// Robolectric's ContentResolver calls a provider's pre-Android-O query forms, which DocumentsProvider
// refuses; this shadow hands them to its Bundle form, as Android's ContentResolver does.
package stubs

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import android.provider.DocumentsProvider
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(DocumentsProvider::class)
class ShadowDocumentsProvider {

    @RealObject
    private lateinit var realObject: DocumentsProvider

    @Implementation
    fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? =
        query(uri, projection, selection, selectionArgs, sortOrder, null)

    @Implementation
    fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?,
        cancellationSignal: CancellationSignal?
    ): Cursor? = realObject.query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), cancellationSignal)
}
