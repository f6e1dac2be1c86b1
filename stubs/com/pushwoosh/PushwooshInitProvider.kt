// Stand-in for the Pushwoosh SDK's start-up (the push SDK is not on Maven Central): the provider,
// named in the manifest, runs before the Application at each app start, gives the SDK the
// application context and a fresh instance for this process.
package com.pushwoosh

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri

class PushwooshInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        Pushwoosh.start(context?.applicationContext)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
