/*
 * Shows the update history of one widget instance, identified by the identifier stored in the
 * launching intent. onCreate sets the layout and title, then passes the launch intent through
 * onNewIntent, so a first launch and a relaunch follow the same path: read the identifier, resolve
 * the instance, and attach a new adapter built from its update info. onResume and the clear action
 * both reload the list from the instance. widgetInstance and updateEntryAdapter are lateinit and
 * only set in onNewIntent, so the menu handlers and updateItems rely on onCreate having run first.
 */
package com.sysato.androidclient.widgets.update.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.MailUtils
import com.sysato.androidclient.widgets.GlobalWidgetResolver
import com.sysato.androidclient.widgets.base.WidgetInstance
import com.sysato.androidclient.widgets.preferences.WidgetPreferences
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking
import com.sysato.androidclient.widgets.utils.WidgetUtils
import com.sysato.base.activity.BaseActivity
import com.sysato.data.database.appdatabase.common.WidgetIdentifier
import javax.inject.Inject

/**
 * The detail update history for a single widget instance.
 */
class WidgetUpdateHistoryActivity : BaseActivity() {

    @Inject
    lateinit var tracking: WidgetForegroundTracking

    @Inject
    lateinit var updateEntryBO: UpdateEntryBO

    @Inject
    lateinit var resolver: GlobalWidgetResolver

    @Inject
    lateinit var widgetPreferences: WidgetPreferences

    private lateinit var updateEntryAdapter: UpdateEntryAdapter
    private lateinit var widgetInstance: WidgetInstance

    /**
     * @suppress
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_update_history)

        supportActionBar?.setTitle(R.string.prefs_widget_title_update_history)
        // Here the call also passes the launch intent to setIntent, which sets it again and does
        // nothing else.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls, such as the one the share action makes, must return the newest
        // intent and not the one that first started the activity.
        setIntent(intent)

        val widgetIdentifier = WidgetUtils.fromIntent(intent)
        // On a relaunch the instance is replaced, so clear and reload then act on the new widget.
        widgetInstance = resolver.resolveInstance(widgetIdentifier)
        val updateInfoData = widgetInstance.updateInfo.uiData
        // A new adapter is built for each intent, so a relaunch for another widget drops the old
        // rows.
        updateEntryAdapter = UpdateEntryAdapter(this, updateInfoData)
        findViewById<RecyclerView>(R.id.activity_widget_update_history_recyclerView).adapter = updateEntryAdapter
        // Tells RecyclerView that changes to its items never change its own size.
        findViewById<RecyclerView>(R.id.activity_widget_update_history_recyclerView).setHasFixedSize(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.widget_popup, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.clear -> {
                // The order matters: entries are deleted and the clear timestamp is stored before
                // updateItems reads uiData again, so the refreshed list reflects both.
                updateEntryBO.onDelete(widgetInstance.identifier)
                widgetPreferences.setLastUpdateHistoryClearTimestamp(widgetInstance.identifier)
                updateItems()
                return true
            }
            R.id.share -> {
                // This reads the activity's intent, which onNewIntent replaces.
                MailUtils.openSupportEmail(this, WidgetUtils.fromIntent(intent))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun updateItems() {
        // uiData is read again from the instance on every call, so the list shows the instance's
        // current state.
        updateEntryAdapter.setItems(widgetInstance.updateInfo.uiData, true)
    }

    /**
     * @suppress
     */
    override fun onResume() {
        super.onResume()
        tracking.trackHistoryView()
        // onResume runs after onCreate and each time the activity returns, so the list is reloaded
        // on every return.
        updateItems()
    }

    companion object {
        /**
         * Creates an intent to open this activity for the given [identifier].
         * @param context The given context
         * @param identifier The widget identifier
         * @return The created intent
         */
        @JvmStatic
        fun buildIntent(context: Context, identifier: WidgetIdentifier): Intent {
            val intent = Intent(context, WidgetUpdateHistoryActivity::class.java)
            // WidgetUtils.fromIntent in onNewIntent reads this identifier back.
            WidgetUtils.putInIntent(identifier, intent)
            return intent
        }
    }
}
