package com.usercentrics.gpp.core.encoder

import com.usercentrics.gpp.core.errors.GppDecodingError

public object BooleanArrayEncoder {
    /**
     * Encodes a list of booleans into a concatenated string of bits
     */
    fun encode(values: List<Boolean>): String {
        // An empty list gives an empty string; each boolean adds exactly one character.
        return values.joinToString("") { BooleanEncoder.encode(it) }
    }

    /**
     * Decodes a bit string into a list of booleans
     */
    @Throws(GppDecodingError::class)
    fun decode(bitString: String, arrayLength: Int): List<Boolean> {
        // Each flag is one character, so the length must equal arrayLength before any decoding.
        if (bitString.length != arrayLength) {
            throw GppDecodingError("Invalid bit string length: expected $arrayLength, got ${bitString.length}")
        }

        return bitString.map { BooleanEncoder.decode(it) }
    }
}
