package com.lorvemex.sdk

import kotlinx.serialization.Serializable

@Serializable(with = JsonCodec.PropertyIdSerializer::class)
class PropertyId private constructor(val idString: String) {

    companion object {


        /**
         * Accepts exactly 27 characters of letters, digits, '-' or '_'. Returns
         * PropertyIdCheckFailed only when the pattern itself fails to compile.
         */
        fun validate(string: String): Result<Nothing, LorvemexError> {
            return when (val result = JsonCodec.Patterns.compilePattern("^[0-9a-zA-Z-_]{27}$")) {
                is Result.Success ->
                    if (result.value.matcher(string).matches()) Result.Success(Nothing)
                    else Result.Failure(LorvemexError.PropertyIdInvalidFormat(string))
                is Result.Failure ->
                    Result.Failure(
                        LorvemexError.PropertyIdCheckFailed(
                            string,
                            result.error.description.orEmpty()
                        )
                    )
            }
        }

        fun parse(string: String): Result<PropertyId, LorvemexError> =
            when (val result = validate(string)) {
                is Result.Success -> Result.Success(PropertyId(string))
                is Result.Failure ->
                    Result.Failure(
                        LorvemexError.PropertyIdCreationFromStringFailed(string, result.error.description.orEmpty())
                    )
            }

        /**
         * Skips validation, so callers must pass a string that validate already accepted.
         */
        fun fromChecked(checkedString: String): PropertyId =
            PropertyId(checkedString)
    }
}
