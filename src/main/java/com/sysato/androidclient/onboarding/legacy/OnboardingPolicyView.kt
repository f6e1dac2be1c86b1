package com.sysato.androidclient.onboarding.legacy

import android.content.Context
import android.util.AttributeSet
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.utils.LegalType
import com.sysato.androidclient.views.PolicyWebView
import com.sysato.tracking.db.ViewTrackingDataBase
import org.koin.core.component.inject

/**
 * Legal page of the consent flow (privacy policy, imprint, terms); OnboardingPolicyFragment sets
 * the page before loading it.
 */
class OnboardingPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PolicyWebView(context, attrs, defStyleAttr) {

    private val trackingManager: TrackingManager by inject()

    public override var legalType: LegalType = LegalType.PRIVACY

    override fun trackView() {
        trackingManager.trackView(ViewTrackingDataBase(legalType.name.lowercase()))
    }
}
