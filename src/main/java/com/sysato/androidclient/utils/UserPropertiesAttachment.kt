package com.sysato.androidclient.utils

import android.content.Context
import com.sysato.androidclient.user.UserPropertyProvider
import java.io.File

private const val USER_PROPERTIES_FILE_NAME = "user-properties.txt"

/**
 * Writes the app's user properties (the support mail's property block) into a text file in the
 * cache directory, for attaching to a report; the file is replaced on each call.
 */
suspend fun Context.createUserPropertiesAttachmentFile(): File =
    File(cacheDir, USER_PROPERTIES_FILE_NAME).also { UserPropertyProvider(this).writeToFile(it) }
