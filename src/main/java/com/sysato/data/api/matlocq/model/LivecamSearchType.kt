package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

enum class LivecamSearchType(val value: String) {
    @Json(name = "country") country("country"),
    @Json(name = "region") region("region");

    /**
     * Returns the raw value, which encode relies on to produce the wire string.
     */
    override fun toString(): String{
        return value
    }

    companion object {
        /**
         * Encodes to raw value String
         * @param data  The object to convert to String
         * @return      The raw value String of the given LivecamSearchType or null
         */
        fun encode(data: Any?): String?{
            return when (data) {
                is LivecamSearchType -> data.toString()
                else -> null
            }
        }

        /**
         * Decodes to LivecamSearchType object
         * @param data  The object to convert to LivecamSearchType
         * @return      LivecamSearchType object represented by the given object or null
         */
        fun decode(data: Any?): LivecamSearchType?{
            // The is Any branch matches every non-null input, so only null takes else.
            return when (data){
                is Any -> {

                    // Matching ignores case, so "Country" or "REGION" decode; unmatched input
                    // gives null.
                    val value = data.toString().lowercase()
                    for (v in values()) {
                        // data == v returns an enum instance passed in as is.
                        if (data == v || value == v.toString().lowercase())
                            return v
                    }

                    null
                }
                else -> null
            }
        }
    }
}
