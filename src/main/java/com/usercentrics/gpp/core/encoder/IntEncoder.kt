package com.usercentrics.gpp.core.encoder

import com.usercentrics.gpp.core.errors.GppDecodingError
import com.usercentrics.gpp.core.errors.GppEncodingError

/**
 * Writes an integer as a fixed number of bits, most significant first; e.g. 5 in 6 bits is
 * "000101".
 */
public object IntEncoder {

    @Throws(GppEncodingError::class)
    fun encode(value: Int, numBits: Int): String {
        if (value < 0 || (numBits < 31 && value >= (1 shl numBits))) {
            throw GppEncodingError("$value does not fit in $numBits bits")
        }
        return Integer.toBinaryString(value).padStart(numBits, '0')
    }

    @Throws(GppDecodingError::class)
    fun decode(bitString: String, numBits: Int): Int {
        if (bitString.length != numBits || bitString.any { it != '0' && it != '1' }) {
            throw GppDecodingError("Invalid bit string for $numBits bits: $bitString")
        }
        return bitString.fold(0) { acc, bit -> (acc shl 1) or (bit - '0') }
    }
}
