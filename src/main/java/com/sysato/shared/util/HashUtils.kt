/*
 * Hashes a string's bytes with MD5 and renders bytes as lowercase hex, e.g. byte 10 becomes 0a.
 */
package com.sysato.shared.util

import java.security.MessageDigest

fun String.toMD5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return bytes.toHex()
}

fun ByteArray.toHex(): String {
    return joinToString("") { "%02x".format(it) }
}
