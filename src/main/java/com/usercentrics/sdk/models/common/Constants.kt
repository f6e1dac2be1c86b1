/*
 * Holds internal message texts for the SDK's error conditions, visible only inside the module.
 * They cover a null application context, use before initialization, a failed predefined UI view,
 * null or empty arguments and wrongly typed decision arguments.
 */
package com.usercentrics.sdk.models.common

internal const val NULL_APP_CONTEXT_ANDROID_ERROR = "The provided application context *must* not be null"
internal const val NOT_INITIALIZED_ERROR = "The UsercentricsSDK *must* be initialized before calling any method"
internal const val GET_VIEW_ERROR = "Something went wrong while creating PredefinedUI | Please make sure you have [installed UsercentricsUI](https://docs.sdk-vendor.example/cmp_in_app_sdk/latest/getting_started/install/))"
/**
 * Both conditions must hold: the predefinedUI option set to false and the TCF settings enabled.
 */
internal const val SET_CMP_ID_ERROR = "To set the CMP ID you *must* pass the predefinedUI Option as false and have the TCF settings enabled"
internal const val INVALID_PARAMETER = "You have passed an null or empty argument."
internal const val NOT_PREDEFINED_UI_ERROR = "To use the Usercentrics Predefined UI you *must* set the predefinedUI in UserOptions"
/**
 * This message and the next differ only in the decision type they name.
 */
internal const val MUST_BE_USER_DECISION = "Passed argument *decisions* must be of type UserDecision"
internal const val MUST_BE_TCF_USER_DECISIONS = "Passed argument *decisions* must be of type TCFUserDecisions"
internal const val REQUIRES_FROM_LAYER = "A TCF_DECISION_UI_LAYER *must* be passed as an argument in order to execute this method"
