/*
 * Lists the livecams already chosen for one widget, or shows a message when there are none.
 * onCreate starts a coroutine that resolves the widget instance from the intent identifier and
 * then builds the UI from that instance's selection. The adapter is handed createResolveInstance
 * as a callback, so it can re-run the whole resolve-and-rebuild cycle, which replaces both the
 * instance and the adapter.
 */
package com.sysato.widget.livecam.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.database.livecamwidgetselection.model.SelectableLivecam
import com.sysato.widget.R
import com.sysato.widget.databinding.ViewWidgetSettingsLivecamListBinding
import com.sysato.widget.general.settings.WidgetSettingsExtras
import com.sysato.widget.livecam.LivecamWidgetInstance
import com.sysato.widget.livecam.LivecamWidgetResolver
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class WidgetSettingsChosenLivecamsActivity : BaseVBActivity<ViewWidgetSettingsLivecamListBinding>(),
    WidgetSettingsExtras {
    /**
     * Null until the first resolve finishes, and replaced on every reload.
     */
    private var instance: LivecamWidgetInstance? = null

    private val resolver by inject<LivecamWidgetResolver>()

    override val bindingInflater: (LayoutInflater) -> ViewWidgetSettingsLivecamListBinding =
        ViewWidgetSettingsLivecamListBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createResolveInstance()
    }

    private fun createResolveInstance() {
        lifecycleScope.launch {
            val widgetIdentifier = WidgetUtils.fromIntent(intent)
            instance = resolver.resolveInstance(widgetIdentifier)

            // Runs only after resolveInstance returns, so buildUI always sees the newly resolved
            // instance.
            buildUI()
        }
    }

    /**
     * A null instance, a null selection and an empty selection all fall through to the empty view.
     * initRecyclerView returns Unit, which is non-null, so the elvis branch never runs once the
     * list is set up.
     */
    private fun buildUI() {
        instance
            ?.getSelected(null)
            ?.takeIf { it.isNotEmpty() }
            ?.let { initRecyclerView(it) }
            ?: showEmptyView()
    }

    private fun initRecyclerView(selectableLivecams: List<SelectableLivecam>) {
        binding.txtEmptyList.visibility = View.GONE
        instance?.let {
            binding.listLivecams.apply {
                visibility = View.VISIBLE

                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(false)
                // Each rebuild creates a fresh layout manager and adapter instead of updating the
                // old ones.
                adapter =
                    ChooseLivecamAdapter(it, selectableLivecams, ::createResolveInstance)
            }
        }
    }

    private fun showEmptyView() = with(binding) {
        listLivecams.visibility = View.GONE
        txtEmptyList.run {
            visibility = View.VISIBLE
            setText(R.string.widget_no_livecams_chosen)
        }
    }
}
