/*
 * Packs files into a zip archive, writes JSON text to the cache directory, and attaches files to a
 * share or mail intent as FileProvider content URIs. A typical flow writes with saveToFile,
 * optionally zips the results, then passes the files to addFilesToIntent.
 */
package com.sysato.shared.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import timber.log.Timber

private const val BUFFER = 1024

/**
 * Returns zipFile on success, or null after logging any failure; each entry is named by file.name
 * only, so two files with the same name make ZipOutputStream throw and the result is null.
 */
fun List<File>.zip(zipFile: File) = runCatching {
    val data = ByteArray(BUFFER)

    val dest = FileOutputStream(zipFile)
    val out = ZipOutputStream(dest)
    forEach { file ->
        val entry = ZipEntry(file.name)
        out.putNextEntry(entry)

        val origin = FileInputStream(file)
        var count: Int
        // read returns -1 at end of file, so copying stops once count is no longer positive.
        while (origin.read(data).also { count = it } > 0) {
            out.write(data, 0, count)
        }
        origin.close()
    }
    out.closeEntry()
    out.close()
    dest.close()
    zipFile
}.getOrElse {
    Timber.w(it)
    null
}


@Throws(IOException::class)
fun Context.saveToFile(fileName: String, jsonString: String?): File {
    val file = File(this.cacheDir, fileName)
    // A null jsonString is written as the literal text null.
    file.writeText(jsonString ?: "null")
    return file
}

fun Context.addFilesToIntent(mailIntent: Intent, vararg files: File?) {
    // A call with only null files still puts an empty list on the intent.
    if (files.isEmpty()) return
    val uris = files.filterNotNull().map {
        // getUriForFile throws unless a FileProvider with this authority exists and its paths
        // cover the file.
        val authority = "$packageName.fileprovider"
        FileProvider.getUriForFile(
            this,
            authority,
            it
        )
    }.toCollection(ArrayList())

    Timber.i("Attachment count: %s", uris.size)
    mailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
    // Lets the receiving app read the content URIs.
    mailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}
