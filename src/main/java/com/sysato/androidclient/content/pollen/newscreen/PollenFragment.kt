package com.sysato.androidclient.content.pollen.newscreen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sysato.androidclient.content.pollen.newscreen.screen.PollenScreen
import com.sysato.androidclient.databinding.FragmentPollenBinding
import com.sysato.shared.theme.WetterComTheme

/**
 * Hosts the Compose [PollenScreen] for the place in its [PollenFragmentArgs].
 */
class PollenFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = readArgs()
        return FragmentPollenBinding.inflate(inflater, container, false).root.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WetterComTheme {
                    Surface(color = MaterialTheme.colorScheme.surfaceVariant) {
                        PollenScreen(
                            cityCode = args?.cityCode,
                            latitudeLongitude = args?.latitude?.toDouble() to args?.longitude?.toDouble()
                        )
                    }
                }
            }
        }
    }

    private fun readArgs(): PollenFragmentArgs? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_POLLEN, PollenFragmentArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_POLLEN)
        }

    companion object {
        private const val ARG_POLLEN = "pollen_fragment_args"

        fun newInstance(args: PollenFragmentArgs): PollenFragment =
            PollenFragment().apply { arguments = bundleOf(ARG_POLLEN to args) }
    }
}
