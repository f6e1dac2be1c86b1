package com.usercentrics.gpp.core.encoder

import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppEncodingError

public object IntArrayEncoder {
    /**
     * Encodes a list of integers into a concatenated string of fixed-length bit strings
     */
    @Throws(GppEncodingError::class)
    fun encode(values: List<Int>, numBitsPerElement: Int): String {
        return values.joinToString("") { IntEncoder.encode(it, numBitsPerElement) }
    }

    /**
     * Decodes a bit string into a list of integers
     */
    @Throws(GppDecodingError::class)
    fun decode(bitString: String, arrayLength: Int, numBitsPerElement: Int): List<Int> {
        // For example, 3 elements of 6 bits need exactly 18 characters; checking first keeps every
        // substring in range.
        val expectedLength = arrayLength * numBitsPerElement
        if (bitString.length != expectedLength) {
            throw GppDecodingError("Invalid bit string length: expected $expectedLength, got ${bitString.length}")
        }

        return (0 until arrayLength).map { i ->
            val start = i * numBitsPerElement
            val end = start + numBitsPerElement
            IntEncoder.decode(bitString.substring(start, end), numBitsPerElement)
        }
    }
}
