/*
 * Builds a click handler that reports a LearnMoreClicked action, carrying the given context, to
 * the callback.
 */
package com.sysato.androidclient.shop.pur

import android.content.Context

class LearnMoreAction(
    private val onUserAction: Function1<ShopUserAction, Unit>,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        onUserAction(LearnMoreClicked(context))
    }
}
