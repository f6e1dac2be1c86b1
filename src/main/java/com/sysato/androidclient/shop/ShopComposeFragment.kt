/*
 * Hosts the Compose shop screen inside a fragment. onCreateView returns a ComposeView whose
 * content puts ShopNavHost, opened with the InApp screen type, inside the app theme and a Material
 * 3 Surface. The view model comes from Koin and the same instance goes to the navigation host.
 */
package com.sysato.androidclient.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.sysato.androidclient.shop.pur.ShopNavHost
import com.sysato.androidclient.shop.pur.ShopScreenType
import com.sysato.androidclient.shop.pur.ShopScreenViewModel
import com.sysato.base.fragment.BaseFragment
import com.sysato.shared.theme.WetterComTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopComposeFragment : BaseFragment() {
    /**
     * Koin creates this lazily on first access, inside setContent, and it follows the usual
     * ViewModel scoping to the fragment.
     */
    private val shopScreenViewModel: ShopScreenViewModel by viewModel()

    companion object {
        fun newInstance() = ShopComposeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it ends with the
            // fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShopScreenContent(shopScreenViewModel)
            }
        }
    }

    @Composable
    private fun ShopScreenContent(model: ShopScreenViewModel) {
        WetterComTheme {
            Surface {
                ShopNavHost(
                    ShopScreenType.InApp,
                    model
                )
            }
        }
    }
}
