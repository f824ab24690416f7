package com.netflix.nfgsdk.internal.storage.cp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * This app's provider of the shared NGP store. Each store lives at `<authority>/<store name>`;
 * its value is kept in this app's preferences under the store name. The "deviceidmutex" store is
 * not kept: it answers whether this app holds the device ID mutex ([SharedStoreEvents]).
 * The manifest guards it with [PERMISSION] (signature level).
 */
class NgpContentProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val store = uri.lastPathSegment ?: ""
        val value = if (store == MUTEX_STORE) SharedStoreEvents.mutexMessage() else prefs().getString(store, null)
        return MatrixCursor(arrayOf(store)).apply {
            if (value != null) addRow(arrayOf<Any?>(value))
        }
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        update(uri, values, null, null)
        return uri
    }

    /**
     * Removes the store's value.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val store = uri.lastPathSegment ?: return 0
        if (!prefs().contains(store)) return 0
        prefs().edit().remove(store).apply()
        return 1
    }

    /**
     * Keeps the value written under the store's name.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val store = uri.lastPathSegment ?: return 0
        if (store == MUTEX_STORE || values == null || !values.containsKey(store)) return 0
        prefs().edit().putString(store, values.getAsString(store)).apply()
        return 1
    }

    private fun prefs() = context!!.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        /**
         * The permission that guards the providers of the shared store.
         */
        const val PERMISSION = "com.netflix.nfgsdk.permission.ngpstore"
        private const val MUTEX_STORE = "deviceidmutex"
        private const val PREFS = "nf_ngp_shared_store"
    }
}
