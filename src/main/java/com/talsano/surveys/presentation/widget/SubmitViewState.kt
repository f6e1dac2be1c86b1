package com.talsano.surveys.presentation.widget

/** What the submit row of a micro survey point shows: nothing, a submit button, or back and submit. */
internal sealed class SubmitViewState {

    abstract val forceCenter: Boolean

    object Hidden : SubmitViewState() {
        override val forceCenter: Boolean = false
    }

    data class Submit(
        val submitEnabled: Boolean,
        val submitText: String,
        override val forceCenter: Boolean,
    ) : SubmitViewState()

    data class Navigation(
        val backEnabled: Boolean,
        val backText: String,
        val submitEnabled: Boolean,
        val submitText: String,
        override val forceCenter: Boolean,
    ) : SubmitViewState()

    /** Receiver of the factory function `create` (MicroSubmitView.kt). */
    companion object Factory
}
