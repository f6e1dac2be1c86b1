/*
 * Shows the onboarding consent flow as Compose content inside a view-binding fragment. When the
 * view is created, it first passes the activity, its launch intent and any saved state to the
 * session manager. It then draws a themed, full-size surface and starts a navigation host on one
 * of two routes, chosen by the device language. The fragment's view model is shared with that
 * host. The injected fields must be set before onViewCreated runs.
 */
package com.sysato.androidclient.boarding.optinboarding.pur

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import com.sysato.androidclient.R
import com.sysato.androidclient.boarding.newScreen.NavigationItem
import com.sysato.androidclient.databinding.PurOnboardingOptInPrivacyFragmentPlainBinding
import com.sysato.base.fragment.BaseVBFragment
import com.sysato.base.viewmodel.ViewModelFactory
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.util.locale.AppLocaleManager
import javax.inject.Inject

/*
 * Onboarding Screen
 *
 */
class CMPFragment : BaseVBFragment<PurOnboardingOptInPrivacyFragmentPlainBinding>() {

    @Inject
    internal lateinit var appSessionManager: AppSessionManager
    @Inject
    lateinit var appLocaleManager: AppLocaleManager
    /**
     * Built lazily on first access, so the injected factory only has to be present by the time the
     * composition first reads the view model.
     */
    private val viewModel: CMPViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CMPViewModel>

    companion object {
        const val TAG = "CMPFragment"
        fun newInstance() = CMPFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> PurOnboardingOptInPrivacyFragmentPlainBinding =
        PurOnboardingOptInPrivacyFragmentPlainBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the fragment is detached, and the non-null assertion throws if
        // that activity has no intent.
        appSessionManager.onCreate(requireActivity(), activity?.intent!!, savedInstanceState)
        // The binding's root is used as the Compose host, so its content comes only from this
        // block.
        binding.root.setContent {
            WetterComTheme(statusBarColor = R.color.surfaceVariant) {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surfaceVariant),
                    color = Color.Transparent
                ) {
                    // German users start on the CMP settings screen, all others on the CMP screen
                    if (appLocaleManager.isLanguageGerman()) {
                        // Both branches pass the same view model instance, so the flow's state
                        // lives in that view model whichever route it starts on.
                        CmpNavHost(NavigationItem.CMPSetting.route, rememberNavController(), viewModel)
                    } else {
                        CmpNavHost(NavigationItem.CMPScreen.route, rememberNavController(), viewModel)
                    }


                }

            }
        }

    }


}
