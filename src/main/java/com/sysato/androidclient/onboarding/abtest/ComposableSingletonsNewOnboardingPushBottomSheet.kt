/*
 * Keeps one reusable composable lambda that renders NewOnboardingPushBottomSheetState, created
 * when the object is first accessed.
 */
package com.sysato.androidclient.onboarding.abtest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Its lambda is built with tracked set to false and cast to a Composer-and-Int function so it can
 * be invoked directly.
 */
internal object ComposableSingletonsNewOnboardingPushBottomSheet {
    /**
     * The empty callback makes the action a no-op.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val pushBottomSheetState: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -349962777,
        tracked = false,
        block = @Composable { NewOnboardingPushBottomSheetState({}) },
    ) as Function2<Composer, Int, Unit>
}
