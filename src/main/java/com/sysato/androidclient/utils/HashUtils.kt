/*
 * Computes an MD5 digest of a string and renders it as hexadecimal text.
 */
package com.sysato.androidclient.utils

import java.security.MessageDigest

fun String.toMD5(): String {
    return MessageDigest
        .getInstance("MD5")
        .digest(toByteArray())
        .toHex()
}

/**
 * Each byte becomes exactly two lowercase hex digits, so a 16-byte MD5 digest yields 32
 * characters.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
