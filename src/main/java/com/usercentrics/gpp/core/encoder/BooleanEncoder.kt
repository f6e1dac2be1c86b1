package com.usercentrics.gpp.core.encoder

import com.usercentrics.tcf.core.encoder.field.BooleanEncoder as TcfBooleanEncoder

/**
 * Delegates to the TCF boolean encoder so GPP and TCF fields share one bit form.
 */
public object BooleanEncoder {
    /**
     * Encodes a boolean to a bit string
     * @param value The boolean value to encode
     */
    fun encode(value: Boolean): String {
        return TcfBooleanEncoder.encode(value)
    }

    /**
     * Decodes a bit string back to a boolean
     * @param bitString The bit string to decode
     */
    fun decode(bitString: String): Boolean {
        return TcfBooleanEncoder.decode(bitString)
    }

    /**
     * Decodes a bit Char back to a boolean
     * @param bit The bit to decode
     */
    fun decode(bit: Char): Boolean {
        // Lets array decoding map each character directly, without building a one-character string
        // per bit.
        return TcfBooleanEncoder.decode(bit)
    }
}
