package com.sysato.androidclient.onboarding.abtest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Built once and shared; untracked because the block captures no changing values that would need
 * it recomposed.
 */
internal object ComposableSingletonsNewOnboardingMinimisedState {
    // The first parameter keeps its default value; only the action callback is passed.
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val minimisedState: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1062564522,
        tracked = false,
        block = @Composable { NewOnboardingMinimisedState {} },
    ) as Function2<Composer, Int, Unit>
}
