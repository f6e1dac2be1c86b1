/*
 * Shows one widget instance's update history in a list and lets the user send a support attachment
 * or clear the stored entries. onCreate passes the launch intent to onNewIntent, which resolves
 * the widget instance from the intent's identifier in a coroutine and builds the adapter from its
 * update info. onResume and the clear action refill that adapter from the same instance. The
 * instance and adapter are shared mutable state, set in the shown code only by onNewIntent, so a
 * refresh that runs before it finishes does nothing. The intent must carry an identifier, because
 * the result of fromIntent is forced non-null.
 */
package com.sysato.widget.update.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.datasource.updateentry.UpdateEntryDataSource
import com.sysato.widget.GlobalWidgetResolver
import com.sysato.widget.R
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetInstance
import com.sysato.widget.databinding.ActivityWidgetUpdateHistoryBinding
import com.sysato.widget.general.settings.WidgetSettingsHelper
import com.sysato.widget.tracking.WidgetForegroundTracking
import com.sysato.widget.utils.WidgetMailAttachmentCreator
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class WidgetUpdateHistoryActivity : BaseVBActivity<ActivityWidgetUpdateHistoryBinding>() {

    private val resolver by inject<GlobalWidgetResolver>()
    private val updateEntryDataSource by inject<UpdateEntryDataSource>()
    private val widgetPreferences by inject<WidgetPreferencesImpl>()
    private val tracking by inject<WidgetForegroundTracking>()
    private val mailAttachmentCreator by inject<WidgetMailAttachmentCreator>()
    private val widgetUpdateHistoryNavigator by inject<WidgetUpdateHistoryNavigator>()

    private var widgetInstance: WidgetInstance? = null
    private var updateEntryAdapter: UpdateEntryAdapter? = null

    override val bindingInflater: (LayoutInflater) -> ActivityWidgetUpdateHistoryBinding =
        ActivityWidgetUpdateHistoryBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(WidgetSettingsHelper.TITLE_HISTORY)
        // Routes the launch intent through the same setup path that later intents take.
        onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share -> {
                lifecycleScope.launch {
                    // Reads the activity's current intent, which onNewIntent replaces, so the
                    // attachment is built for the last delivered widget; the forced non-null
                    // throws if that intent has no identifier.
                    val attachment = mailAttachmentCreator.createWidgetSupportAttachment(WidgetUtils.fromIntent(intent)!!)
                    startActivity(widgetUpdateHistoryNavigator.buildSupportEmailIntent(attachment))
                }
                true
            }
            R.id.clear -> {
                lifecycleScope.launch {
                    // If no instance has been resolved yet, nothing is deleted and no timestamp is
                    // stored, but the list is still refreshed.
                    widgetInstance?.identifier?.let { identifier ->
                        updateEntryDataSource.onDelete(identifier)
                        widgetPreferences.setLastUpdateHistoryClearTimestamp(identifier)
                    }
                    updateItems()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Empties and refills the existing adapter instead of creating a new one; it returns early
     * while no adapter exists, and an instance without update info leaves the list empty.
     */
    private suspend fun updateItems() {
        val adapter = updateEntryAdapter ?: return
        adapter.clear()
        adapter.addAll(widgetInstance?.updateInfo?.getUiData() ?: emptyList())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.widget_popup, menu)
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The share entry reads the activity's intent, so it follows the widget delivered last.
        setIntent(intent)
        lifecycleScope.launch {
            widgetInstance = resolver.resolveInstance(WidgetUtils.fromIntent(intent)!!)
            // The adapter stays null when the instance or its update info is null, so the list
            // gets no adapter and updateItems skips its work.
            updateEntryAdapter = widgetInstance?.updateInfo?.getUiData()?.let {
                UpdateEntryAdapter(this@WidgetUpdateHistoryActivity, it)
            }
            binding.activityWidgetUpdateHistoryRecyclerView.apply {
                adapter = updateEntryAdapter
                setHasFixedSize(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        tracking.trackHistoryView()

        // Refreshes each time the screen comes to the front, so entries added while it was in the
        // background are shown.
        lifecycleScope.launch { updateItems() }
    }

    companion object {
        @JvmStatic
        fun buildIntent(context: Context, identifier: WidgetIdentifier): Intent {
            return Intent(context, WidgetUpdateHistoryActivity::class.java).also {
                WidgetUtils.putInIntent(identifier, it)
            }
        }
    }
}
