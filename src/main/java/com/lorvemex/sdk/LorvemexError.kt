/*
 * Defines every error type the SDK reports. Each subclass fixes its numeric code and builds its
 * message once, at construction, using String.format with positional specifiers such as %1$s, so
 * argument order in the message can differ from constructor order. Errors that carry no context
 * have a private constructor and one shared companion instance, which Java code reads as a static
 * field. Errors that carry context take arguments, and only those marked val stay readable as
 * properties. The rest survive only inside the message text.
 */
package com.lorvemex.sdk

import java.net.URL
import java.net.URLConnection
import kotlin.reflect.KClass

/**
 * Every failure the SDK reports is a subclass of this sealed class, so a `when` over LorvemexError
 * can be exhaustive. Adding a subclass makes such `when` expressions non-exhaustive until they
 * handle it. `code` is the numeric identifier and `description` becomes the Throwable message, so
 * a null description gives a null message. The codes are not contiguous, and some classes share
 * code 0.
 */
@LorvemexAPI
@Suppress("unused")
sealed class LorvemexError(@LorvemexAPI val code: Int, @LorvemexAPI val description: String?) : Throwable(description) {

    /**
     * Only the companion instance can exist because the constructor is private, so callers can
     * match it with `is` or by identity. Since a Throwable records its stack trace when it is
     * constructed, throwing this shared object shows the stack from where the companion was first
     * initialized, not from where it is thrown.
     */
    @LorvemexAPI
    class LorvemexAlreadyInitialized private constructor(): LorvemexError(1, "Lorvemex SDK: SDK is already initialized") {

        companion object {
            @JvmField
            val instance = LorvemexAlreadyInitialized()
        }
    }

    /**
     * Singleton like the one above, with the same shared stack trace captured once at creation.
     */
    @LorvemexAPI
    class LorvemexIsAlreadyBeingInitialized private constructor(): LorvemexError(2, "Lorvemex SDK: SDK is already being initialized") {

        companion object {
            @JvmField
            val instance = LorvemexIsAlreadyBeingInitialized()
        }
    }

    /**
     * Singleton for calls made before the SDK is initialized, with the same private-constructor
     * and static-field pattern.
     */
    @LorvemexAPI
    class LorvemexNotInitialized private constructor(): LorvemexError(3, "Lorvemex SDK: SDK is not initialized") {

        companion object {
            @JvmField
            val instance = LorvemexNotInitialized()
        }
    }

    /**
     * A new object is built on each use. For example, exceptionDescription "timeout" gives the
     * message "Lorvemex SDK: initialization wait interrupted with error <timeout>".
     */
    @LorvemexAPI
    class InitializationInterrupted(@LorvemexAPI val exceptionDescription: String): LorvemexError(
        4,
        "Lorvemex SDK: initialization wait interrupted with error <%1\$s>".format(exceptionDescription)
    )

    /**
     * The template has no format specifiers, so calling format() with no arguments returns the
     * literal text unchanged.
     */
    @LorvemexAPI
    class RuntimeAlreadyInitialized private constructor(): LorvemexError(5, "Runtime: runtime already initialized".format()) {

        companion object {
            @JvmField
            val instance = RuntimeAlreadyInitialized()
        }
    }

    /**
     * The message lists manufacturer, model and then sdk, unlike the constructor order, and %3$d
     * needs the Int sdk. For example, sdk 30, manufacturer "maker" and model "m1" give "Runtime:
     * hardware blacklisted <maker> <m1> <30>".
     */
    @LorvemexAPI
    class HardwareBlacklisted(
        @LorvemexAPI val sdk: Int,
        @LorvemexAPI val manufacturer: String,
        @LorvemexAPI val model: String
    ): LorvemexError(6, "Runtime: hardware blacklisted <%1\$s> <%2\$s> <%3\$d>".format(manufacturer, model, sdk))

    /**
     * Singleton whose format() call has no arguments, so its message is the literal text.
     */
    @LorvemexAPI
    class RuntimeIntegrationFailed private constructor(): LorvemexError(7, "Runtime: integration failed error".format()) {

        companion object {
            @JvmField
            val instance = RuntimeIntegrationFailed()
        }
    }

    /**
     * The error description is embedded verbatim between angle brackets, and the same holds for
     * every "<%1$s>" slot in this file.
     */
    @LorvemexAPI
    class IntegrationLoadFailed(@LorvemexAPI val errorDescription: String): LorvemexError(
        8,
        "Runtime: integration load failed with error <%1\$s>".format(errorDescription)
    )

    /**
     * The whole input string goes into the message, so a large config gives a message just as
     * large.
     */
    @LorvemexAPI
    class ConfigInWebViewClosingBracketNotFound(@LorvemexAPI val string: String): LorvemexError(
        9,
        "InWebView Config: last closing bracket not found in <%1\$s>".format(string)
    )

    @LorvemexAPI
    class ConfigInWebViewGeneratingFailed(@LorvemexAPI val string: String): LorvemexError(
        10,
        "InWebView Config: error generating <%1\$s>".format(string)
    )

    /**
     * taskName and methodName are plain constructor parameters, not properties, so they can be
     * recovered only by reading the message.
     */
    @LorvemexAPI
    class HookError0(taskName: String, methodName: String): LorvemexError(
        11,
        "Hook <%1\$s>: error 0 parameter <%2\$s>".format(taskName, methodName)
    )

    /**
     * Same shape as HookError0 but with code 12. Codes 13 and 14 are not used by any class here,
     * and the next one is 15.
     */
    @LorvemexAPI
    class HookError1(taskName: String, methodName: String): LorvemexError(
        12,
        "Hook <%1\$s>: error 1 parameter <%2\$s>".format(taskName, methodName)
    )

    /**
     * Uses code 15 and carries only the task name, kept as a plain parameter.
     */
    @LorvemexAPI
    class HookError4(taskName: String): LorvemexError(15, "Hook <%1\$s>: error 4".format(taskName))

    @LorvemexAPI
    class HookError5: LorvemexError(0, throw NullPointerException())

    /**
     * Codes 17, 18 and 19 follow the same one-argument template, and each embeds taskName only in
     * the message.
     */
    @LorvemexAPI
    class HookError6(taskName: String): LorvemexError(17, "Hook <%1\$s>: error 6".format(taskName))

    @LorvemexAPI
    class HookError7(taskName: String): LorvemexError(18, "Hook <%1\$s>: error 7".format(taskName))

    @LorvemexAPI
    class HookError8(taskName: String): LorvemexError(19, "Hook <%1\$s>: error 8".format(taskName))

    /**
     * Wraps a decoding failure. Its description is kept as a property and is also embedded in the
     * message.
     */
    @LorvemexAPI
    class ParserDecodingError(@LorvemexAPI val errorDescription: String): LorvemexError(
        20,
        "Decoding: error <%1\$s>".format(errorDescription)
    )

    /**
     * The encoding counterpart of ParserDecodingError, with code 21.
     */
    @LorvemexAPI
    class ParserEncodingError(@LorvemexAPI val errorDescription: String): LorvemexError(
        21,
        "Encoding: error <%1\$s>".format(errorDescription)
    )

    /**
     * requiredType is rendered with KClass.toString(), so passing Int::class puts "class
     * kotlin.Int" into the second slot.
     */
    @LorvemexAPI
    class ParserDecodeSingleValueInvalidInputType(
        @LorvemexAPI val decodeErrorDescription: String,
        @LorvemexAPI val requiredType: KClass<*>
    ): LorvemexError(
        22,
        "Decoding: error with single value <%1\$s>; required type <%2\$s>".format(
            decodeErrorDescription,
            requiredType.toString()
        )
    )

    /**
     * The input string is embedded whole, so a long base64 payload makes an equally long message.
     */
    @LorvemexAPI
    class ParserDecodingBase64StringToDataFailed(
        @LorvemexAPI val base64EncodedString: String,
        @LorvemexAPI val errorDescription: String
    ): LorvemexError(
        23,
        "Decoding: converting base64 string <%1\$s> to data failed with error <%2\$s>".format(
            base64EncodedString,
            errorDescription
        )
    )

    /**
     * The property is named base64EncodedString, but its value fills the "data" slot of the
     * message.
     */
    @LorvemexAPI
    class ParserDecodingDataToUTF8Failed(
        @LorvemexAPI val base64EncodedString: String,
        @LorvemexAPI val errorDescription: String
    ): LorvemexError(
        24,
        "Decoding: converting data <%1\$s> to utf8 string failed with error <%2\$s>".format(
            base64EncodedString,
            errorDescription
        )
    )

    /**
     * Both the failing pattern and the regex engine's error text are kept as properties.
     */
    @LorvemexAPI
    class ParserRegexCreationFailed(
        @LorvemexAPI val pattern: String,
        @LorvemexAPI val regexErrorDescription: String
    ): LorvemexError(
        25,
        "Decoding: creating regex from pattern <%1\$s> failed with error <%2\$s>".format(
            pattern,
            regexErrorDescription
        )
    )

    /**
     * The description is null, so getMessage() returns null. The Kotlin class is final, so its
     * protected constructor can be called only from inside this class.
     */
    @LorvemexAPI
    class ParserSerializationToJSONError protected constructor(): LorvemexError(0, null) {

        // Reading this lateinit property before it has been assigned throws
        // UninitializedPropertyAccessException. The private setter means only code inside this
        // class can assign it.
        @LorvemexAPI
        lateinit var obj: Any
            private set

        // This property has the same lateinit rule: reading it before assignment throws
        // UninitializedPropertyAccessException.
        @LorvemexAPI
        lateinit var serializationErrorDescription: String
            private set
    }

    /**
     * The string that failed percent-escaping and the error text both stay available as
     * properties.
     */
    @LorvemexAPI
    class ParserPercentEscapingPathFailed(
        @LorvemexAPI val string: String,
        @LorvemexAPI val errorDescription: String
    ): LorvemexError(27, "Percent Escaping Path: failed for string <%1\$s> with error <%2\$s>".format(
        string,
        errorDescription
    ))

    /**
     * The encoding mirror of ParserDecodeSingleValueInvalidInputType, with code 28 and the same
     * KClass rendering in the second slot.
     */
    @LorvemexAPI
    class ParserEncodeSingleValueInvalidInputType(
        @LorvemexAPI val encodeErrorDescription: String,
        @LorvemexAPI val requiredType: KClass<*>
    ): LorvemexError(
        28,
        "Encoding: error with single value <%1\$s>; required type <%2\$s>".format(
            encodeErrorDescription,
            requiredType.toString()
        )
    )

    /**
     * Keeps only the error text, because no input value is passed in.
     */
    @LorvemexAPI
    class ParserEncodingBase64DataToStringFailed(
        @LorvemexAPI val errorDescription: String
    ): LorvemexError(
        29,
        "Encoding: converting base64 data to string failed with error <%1\$s>".format(errorDescription)
    )
    @LorvemexAPI
    class ParserEncodingBase64DataToDataFailed(@LorvemexAPI val errorDescription: String): LorvemexError(
        30,
        "Encoding: converting base64 data to data failed with error <%1\$s>".format(errorDescription)
    )
    /**
     * The source string is embedded in full next to the error text.
     */
    @LorvemexAPI
    class ParserEncodingUTF8ToDataFailed(
        @LorvemexAPI val string: String,
        @LorvemexAPI val errorDescription: String
    ): LorvemexError(
        31,
        "Encoding: converting utf8 string <%1\$s> to data failed with error <%2\$s>".format(
            string,
            errorDescription
        )
    )
    /**
     * This message is also null. underlyingErrorDescription throws
     * UninitializedPropertyAccessException if read before it is set, while value reads as null
     * until set.
     */
    @LorvemexAPI
    class ParserConvertJsonElementToTypedValue protected constructor(): LorvemexError(0, null) {

        @LorvemexAPI
        lateinit var underlyingErrorDescription: String
            private set

        @LorvemexAPI
        var value: Any? = null
            private set
    }

    /**
     * Adds valueType, which stays null until set, unlike the lateinit description.
     */
    @LorvemexAPI
    class ParserConvertTypedValueToJsonElement protected constructor(): LorvemexError(0, null) {

        @LorvemexAPI
        lateinit var underlyingErrorDescription: String
            private set

        @LorvemexAPI
        var value: Any? = null
            private set

        @LorvemexAPI
        var valueType: KClass<*>? = null
            private set
    }

    /**
     * Same field set and null-until-set behaviour as ParserConvertTypedValueToJsonElement, but for
     * generic values.
     */
    @LorvemexAPI
    class ParserConvertGenericValueToJsonElement  protected constructor(): LorvemexError(0, null) {

        @LorvemexAPI
        lateinit var underlyingErrorDescription: String
            private set

        @LorvemexAPI
        var value: Any? = null
            private set

        @LorvemexAPI
        var valueType: KClass<*>? = null
            private set
    }

    /**
     * Decoding errors for single typed fields take one description each, with codes 35 to 37.
     */
    @LorvemexAPI
    class TimeIntervalDecodingFailed(@LorvemexAPI val errorDescription: String): LorvemexError(
        35,
        "Time Interval: decoding failed with error <%1\$s>".format(errorDescription)
    )

    @LorvemexAPI
    class URLDecodingFailed(@LorvemexAPI val errorDescription: String): LorvemexError(
        36,
        "URL: decoding failed with error <%1\$s>".format(errorDescription)
    )

    @LorvemexAPI
    class PropertyIdDecodingFailed(@LorvemexAPI val errorDescription: String): LorvemexError(
        37,
        "Property ID: propertyId decoding failed with error <%1\$s>".format(errorDescription)
    )

    /**
     * The raw property ID string is kept next to the error so callers can see which input was
     * rejected.
     */
    @LorvemexAPI
    class PropertyIdCreationFromStringFailed(
        @LorvemexAPI val propertyIdValue: String,
        @LorvemexAPI val errorDescription: String
    ): LorvemexError(38, "Property ID: propertyId creation from string <%1\$s> failed with error <%2\$s>".format(
        propertyIdValue,
        errorDescription
    ))

    @LorvemexAPI
    class PropertyIdInvalidFormat(@LorvemexAPI val propertyIdValue: String): LorvemexError(
        39,
        "Property ID: invalid format <%1\$s>".format(propertyIdValue)
    )

    /**
     * Reports a failure while running the check itself, as distinct from PropertyIdInvalidFormat,
     * which carries no error text.
     */
    @LorvemexAPI
    class PropertyIdCheckFailed(
        @LorvemexAPI val propertyIdValue: String,
        @LorvemexAPI val regexErrorDescription: String
    ): LorvemexError(40, "Property ID: propertyId check for string <%1\$s> failed with error <%2\$s>".format(
        propertyIdValue,
        regexErrorDescription
    ))

    /**
     * The full payload is embedded in the message, so message size grows with payload size.
     */
    @LorvemexAPI
    class WerrorSubmissionFailed(@LorvemexAPI val payload: String, @LorvemexAPI val errorDescription: String): LorvemexError(
        41,
        "Werror: submission of werror with payload <%1\$s> failed with error <%2\$s>".format(
            payload,
            errorDescription
        )
    )

    @LorvemexAPI
    class OneOffScanResultSubmissionFailed(@LorvemexAPI val payload: String, @LorvemexAPI val errorDescription: String): LorvemexError(
        42,
        "OneOff Scan Result: submission of one off scan result with payload <%1\$s> failed with error <%2\$s>".format(
            payload,
            errorDescription
        )
    )

    /**
     * URL.toString() gives the URL's external form in the first slot.
     */
    @LorvemexAPI
    class ConfigCDNRetrievalError(@LorvemexAPI val url: URL, @LorvemexAPI val exceptionDescription: String): LorvemexError(
        43,
        "Config CDN Retrieval: retrieval from <%1\$s> failed with error <%2\$s>".format(
            url.toString(),
            exceptionDescription
        )
    )

    /**
     * Alternatives 1 and 2 differ only by code (44 or 45) and the trailing text, so callers tell
     * them apart by class or code.
     */
    @LorvemexAPI
    class ConfigCDNResolutionMissingAdditionalConfig1(@LorvemexAPI val additionalConfigName: String): LorvemexError(
        44,
        "Config CDN Resolution: missing additional config name <%1\$s>, alternative 1".format(additionalConfigName)
    )

    @LorvemexAPI
    class ConfigCDNResolutionMissingAdditionalConfig2(@LorvemexAPI val additionalConfigName: String): LorvemexError(
        45,
        "Config CDN Resolution: missing additional config name <%1\$s>, alternative 2".format(additionalConfigName)
    )

    @LorvemexAPI
    class IntegrationScriptError(@LorvemexAPI val url: URL, @LorvemexAPI val exceptionDescription: String): LorvemexError(
        46,
        "Integration Script: retrieval from <%1\$s> failed with error <%2\$s>".format(
            url.toString(),
            exceptionDescription
        )
    )

    @LorvemexAPI
    class DownloadFailed(@LorvemexAPI val url: URL, @LorvemexAPI val exceptionDescription: String): LorvemexError(
        47,
        "Download: retrieval from <%1\$s> failed with error <%2\$s>".format(
            url.toString(),
            exceptionDescription
        )
    )

    @LorvemexAPI
    class DownloadNoData(@LorvemexAPI val url: URL): LorvemexError(48, "Download: <%1\$s> returned no data".format(url.toString()))

    /**
     * headerFields is kept as a property but left out of the message, and %2$d needs the Int code.
     * For example, 404 with "Not Found" gives "... responded with failure code <404> and message
     * <Not Found>".
     */
    @LorvemexAPI
    class DownloadHTTPResponseNotOK(
        @LorvemexAPI val url: URL,
        @LorvemexAPI val responseCode: Int,
        @LorvemexAPI val responseMessage: String,
        @LorvemexAPI val headerFields: Map<String, List<String>>
    ): LorvemexError(
        49,
        "Download: <%1\$s> responded with failure code <%2\$d> and message <%3\$s>".format(
            url.toString(),
            responseCode,
            responseMessage
        )
    )

    /**
     * Code 50 is skipped. This class uses 51.
     */
    @LorvemexAPI
    class DownloadConnectionIsNull(@LorvemexAPI val url: URL): LorvemexError(
        51,
        "Download: retrieved from <%1\$s> content <null>".format(url.toString())
    )

    @LorvemexAPI
    class DownloadInputStreamIsNull(@LorvemexAPI val url: URL): LorvemexError(
        52,
        "Download: <%1\$s> input stream missing".format(url.toString())
    )

    /**
     * Codes 54 and 55 are not used by any class here. The next class uses 56.
     */
    @LorvemexAPI
    class UploadFailed(@LorvemexAPI val url: URL, @LorvemexAPI val exceptionDescription: String): LorvemexError(
        53,
        "Upload: <%1\$s> failed with error: <%2\$s>".format(url.toString(), exceptionDescription)
    )

    @LorvemexAPI
    class UploadConnectionIsNull(@LorvemexAPI val url: URL): LorvemexError(
        56,
        "Upload: <%1\$s> could not connect".format(url.toString())
    )

    @LorvemexAPI
    class UploadOutputStreamIsNull(@LorvemexAPI val url: URL): LorvemexError(
        57,
        "Upload: <%1\$s> output stream missing".format(url.toString())
    )

    @LorvemexAPI
    class UploadInputStreamIsNull(@LorvemexAPI val url: URL): LorvemexError(
        58,
        "Upload: <%1\$s> input stream missing".format(url.toString())
    )

    /**
     * canonicalName returns null for local or anonymous classes, and String.format prints a null
     * argument for %s as "null".
     */
    @LorvemexAPI
    class UploadConnectionUnexpectedType(
        @LorvemexAPI val url: URL,
        @LorvemexAPI val type: Class<out URLConnection>
    ): LorvemexError(
        59,
        "Upload: <%1\$s> connection has unexpected class <%2\$s>".format(url.toString(), type.canonicalName)
    )

    /**
     * Both the input URL and the rebuilt URI string that failed to compose are kept.
     */
    @LorvemexAPI
    class CacheBreakerCompositionError(
        @LorvemexAPI val url: URL,
        @LorvemexAPI val modifiedURIString: String
    ): LorvemexError(
        60,
        "Cache Breaker: composition error for <%1\$s> from <%2\$s>".format(url.toString(), modifiedURIString)
    )

    /**
     * Only the URL is kept, because decomposition has no second input.
     */
    @LorvemexAPI
    class CacheBreakerDecompositionError(@LorvemexAPI val url: URL): LorvemexError(
        61,
        "Cache Breaker: decomposition error for <%1\$s>".format(url.toString())
    )

    /**
     * Codes 62 and 63 wrap decoding failures and keep the description as a property.
     */
    @LorvemexAPI
    class IntegrationScriptVersionDecodingFailed(@LorvemexAPI val errorDescription: String): LorvemexError(
        62,
        "Integration Script Version: decoding failed with error <%1\$s>".format(errorDescription)
    )

    @LorvemexAPI
    class EnvironmentMatchingURLRegexDecodingFailed(@LorvemexAPI val string: String): LorvemexError(
        63,
        "Environment Matching URL Regex: decoding failed with error <%1\$s>".format(string)
    )

    /**
     * errorDescription is a plain parameter, so it survives only in the message.
     */
    @LorvemexAPI
    class SubmitNativeAdGC(errorDescription: String): LorvemexError(
        64,
        "Native Ad: GC error <%1\$s>".format(errorDescription)
    )

    /**
     * sourceClass is a property and targetClass is not. A null canonicalName becomes "" here, not
     * "null".
     */
    @LorvemexAPI
    class SubmitNativeAdUC(val sourceClass: Class<*>, targetClass: Class<*>): LorvemexError(
        65,
        "Native Ad: UC error <%1\$s> <%2\$s>".format(
            sourceClass.canonicalName ?: "",
            targetClass.canonicalName ?: ""
        )
    )

    /**
     * The message order is class, detail, target, then target class, which differs from the
     * constructor order. target.toString() runs during construction, so an exception it throws
     * escapes from this constructor.
     */
    @LorvemexAPI
    class SubmitNativeAdOT(clazz: Class<*>, val target: Any, detail: String): LorvemexError(
        66,
        "Native Ad: OT error <%1\$s> <%2\$s> <%3\$s> <%4\$s>".format(
            clazz.canonicalName ?: "",
            detail,
            target.toString(),
            target.javaClass.canonicalName ?: "",
        )
    )

    /**
     * Takes a single string argument that appears only in the message.
     */
    @LorvemexAPI
    class SubmitNativeAdLM(m: String): LorvemexError(67, "Native Ad: LM error <%1\$s>".format(m))

    /**
     * Codes 68 and 69 share one shape: the class name, with null turned into "", plus a detail
     * string.
     */
    @LorvemexAPI
    class SubmitNativeAdMM(clazz: Class<*>, detail: String): LorvemexError(
        68,
        "Native Ad: MM error <%1\$s> <%2\$s>".format(clazz.canonicalName ?: "", detail)
    )

    @LorvemexAPI
    class SubmitNativeAdMS(clazz: Class<*>, detail: String): LorvemexError(
        69,
        "Native Ad: MS error <%1\$s> <%2\$s>".format(clazz.canonicalName ?: "", detail)
    )

    /**
     * Takes a third text argument that fills a third slot.
     */
    @LorvemexAPI
    class SubmitNativeAdMC(clazz: Class<*>, detail: String, extraDetail: String): LorvemexError(
        70,
        "Native Ad: MC error <%1\$s> <%2\$s> <%3\$s>".format(clazz.canonicalName ?: "", detail, extraDetail)
    )

    /**
     * The order here is class, target, target class, then detail, so detail comes last, unlike in
     * SubmitNativeAdOT.
     */
    @LorvemexAPI
    class SubmitNativeAdILM(clazz: Class<*>, val target: Any, detail: String): LorvemexError(
        71,
        "Native Ad: ILM error <%1\$s> <%2\$s> <%3\$s> <%4\$s>".format(
            clazz.canonicalName ?: "",
            target.toString(),
            target.javaClass.canonicalName ?: "",
            detail
        )
    )

    /**
     * The fourth slot is a fixed literal, not a parameter, so every instance repeats it.
     */
    @LorvemexAPI
    class SubmitNativeAdIMS(clazz: Class<*>, val target: Any): LorvemexError(
        72,
        "Native Ad: IMS error <%1\$s> <%2\$s> <%3\$s> <%4\$s>".format(
            clazz.canonicalName ?: "",
            target.toString(),
            target.javaClass.canonicalName ?: "",
            "GURIM"
        )
    )

    /**
     * Same as SubmitNativeAdIMS, plus detail in a fifth slot.
     */
    @LorvemexAPI
    class SubmitNativeAdIMC(clazz: Class<*>, val target: Any, detail: String): LorvemexError(
        73,
        "Native Ad: IMC error <%1\$s> <%2\$s> <%3\$s> <%4\$s> <%5\$s>".format(
            clazz.canonicalName ?: "",
            target.toString(),
            target.javaClass.canonicalName ?: "",
            "GURIM",
            detail
        )
    )

    /**
     * Both targets are kept as properties, and each is rendered with toString() and its class name
     * at construction.
     */
    @LorvemexAPI
    class SubmitNativeAdIOT(clazz: Class<*>, val firstTarget: Any, val secondTarget: Any): LorvemexError(
        74,
        "Native Ad: OT error <%1\$s> <%2\$s> <%3\$s> <%4\$s> <%5\$s> <%6\$s>".format(
            clazz.canonicalName ?: "",
            firstTarget.toString(),
            firstTarget.javaClass.canonicalName ?: "",
            "GURIM",
            secondTarget.toString(),
            secondTarget.javaClass.canonicalName ?: ""
        )
    )

    /**
     * Codes 75 to 81 and 83 are not used by any class here.
     */
    @LorvemexAPI
    class SubmitNativeAdData(@LorvemexAPI val errorDescription: String): LorvemexError(82, "Native Ad Data: error <%1\$s>".format(errorDescription))

    /**
     * The wrapped throwable is kept only in `error`, not as the cause, so getCause() returns null.
     * If the message is null, the brackets are empty. For example, a wrapped error with message
     * "x" gives "Lorvemex: unexpected error <x>".
     */
    @LorvemexAPI
    class UnexpectedError(@LorvemexAPI val error: Throwable): LorvemexError(84, "Lorvemex: unexpected error <%1\$s>".format(error.message ?: ""))
}
