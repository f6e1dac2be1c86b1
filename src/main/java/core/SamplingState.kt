package core

import com.lorvemex.sdk.Sampled

/**
 * Whether a WebView was picked for a sampling report.
 */
sealed class SamplingState {
    class Selected internal constructor(internal val sampled: Sampled) : SamplingState()

    object NotSampled : SamplingState()
}
