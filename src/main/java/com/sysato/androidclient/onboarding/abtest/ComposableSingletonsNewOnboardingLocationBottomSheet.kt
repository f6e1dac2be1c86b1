/*
 * Holds composable lambdas created once, each rendering NewOnboardingLocationState with a fixed
 * country code and an empty callback, so every caller shares the same instance.
 */
package com.sysato.androidclient.onboarding.abtest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsNewOnboardingLocationBottomSheet {
    /**
     * The cast lets callers invoke the lambda directly with a Composer and an Int of change flags.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val franceLocationState: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1774890403,
        tracked = false,
        block = @Composable { NewOnboardingLocationState("FR", {}) },
    ) as Function2<Composer, Int, Unit>

    /**
     * Same shape as the France lambda, differing only in the "DE" code and its key.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val germanyLocationState: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 655550429,
        tracked = false,
        block = @Composable { NewOnboardingLocationState("DE", {}) },
    ) as Function2<Composer, Int, Unit>
}
