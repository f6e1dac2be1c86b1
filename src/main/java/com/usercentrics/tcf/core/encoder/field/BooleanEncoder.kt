package com.usercentrics.tcf.core.encoder.field

/**
 * One bit of a TCF string: "1" is true, "0" is false.
 */
public object BooleanEncoder {

    public fun encode(value: Boolean): String = if (value) "1" else "0"

    /**
     * Any text other than "1" reads as false.
     */
    public fun decode(bitString: String): Boolean = bitString == "1"

    public fun decode(bit: Char): Boolean = bit == '1'
}
