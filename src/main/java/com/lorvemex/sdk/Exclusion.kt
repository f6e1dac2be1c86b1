/*
 * Groups exclusion types: EnvironmentMatching tests a URL's text against a list of regexes, and
 * Policy names two rule orders by their serialized strings.
 */
package com.lorvemex.sdk

import java.net.URL
import java.util.regex.Pattern
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class Exclusion {
    @Serializable
    class EnvironmentMatching(val urlRegexes: List<URLRegex>) {

        @Serializable(with = JsonCodec.URLRegexSerializer::class)
        class URLRegex(val regex: Pattern) {
            /**
             * find() accepts a match anywhere in the string, so a pattern need not span the whole
             * URL.
             */
            fun matches(string: String): Boolean = regex.matcher(string).find()
        }

        /**
         * A null URL, or an empty list as in EMPTY, yields false.
         */
        fun matches(url: URL?): Boolean =
            url
                ?.toString()
                ?.let { str ->
                    urlRegexes.any { it.matches(str) }
                }
                ?: false

        companion object Companion {
            val EMPTY = EnvironmentMatching(listOf())
        }
    }

    @Serializable
    enum class Policy {
        @SerialName("allow<-exclude<-include")
        AllowExcludeInclude,

        @SerialName("disallow<-include<-exclude")
        DisallowIncludeExclude,
    }
}
