/*
 * A ContentProvider base used only to run startup code. onCreate calls the subclass's initialize,
 * and every data operation returns null or 0. Subclasses must supply initialize and cannot
 * override onCreate.
 */
package droom.daro.mediation.sdk.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

abstract class BaseDaroContentProvider : ContentProvider() {

    /**
     * Final, so subclasses cannot bypass the try block. Any Exception from initialize is
     * swallowed, but Errors still propagate.
     */
    final override fun onCreate(): Boolean {
        try {
            initialize()
        } catch (e: Exception) {
            // Initialization errors are ignored
        }
        // Returning true reports a successful start even when initialize threw.
        return true
    }

    /**
     * Insert, query, getType, delete and update never touch data, and the delete and update counts
     * are always 0.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    abstract fun initialize()

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
