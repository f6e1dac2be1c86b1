/*
 * Wraps the three screen changes of the privacy flow. One shows the consent manager's settings
 * view inside a given container. The other two are fragment transactions on R.id.container that go
 * onto the back stack, so Back undoes them. The opt-in screen replaces what the container holds,
 * while the no-connection screen is added on top of it.
 */
package com.sysato.androidclient.boarding.privacy

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sysato.androidclient.R
import com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment
import com.sysato.androidclient.content.privacy.consentmanager.ConsentManager
import com.sysato.shared.privacy.PrivacySource

object CmpNavHelper {

    /**
     * The source passed on is always SETTINGS, whichever flow the caller came from.
     */
    fun showCMP(consentManager: ConsentManager, activity: Activity, container: ViewGroup) {
        consentManager.displayPrivacySettings(
            activity = activity,
            container = container,
            privacySource = PrivacySource.SETTINGS
        )
    }

    fun showOptInFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction()
            .replace(
                R.id.container,
                OnBoardingOptInFragment.instance()
            )
            .addToBackStack("OnBoardingOptInFragment")
            .commit()
    }

    fun showNoConnectionFragment(fragmentManager: FragmentManager, source: PrivacySource) {
        fragmentManager.beginTransaction()
            .add(
                R.id.container,
                CmpNoConnectionFragment.newInstance(source)
            )
            .addToBackStack(CmpNoConnectionFragment.TAG)
            .commit()
    }
}
