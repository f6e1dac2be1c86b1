/*
 * Shows a test screen that renders sample pollen push messages for the user's current pollen
 * regions and subscribed pollen types. On resume or a tap on the refresh button, updateUi lists
 * the regions and types, clears the message container, adds a fixed first item and then one item
 * per test result. createTestResults turns each raw JSON change set from generateChangeSets into
 * three variants, applying the current subscriptions before building the message content. The
 * faulty-data switch only sets includeFaulty, so its effect shows on the next refresh.
 */
package com.sysato.androidclient.content.pollen.impl

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.data.PollenType
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature
import com.sysato.androidclient.databinding.ActivityPollenPushTestBinding
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.api.corelegacy.WeatherGson
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class PollenPushTestActivity : BaseVBActivity<ActivityPollenPushTestBinding>() {
  @Inject lateinit var pollenFeature: PollenFeature
  @Inject lateinit var weatherGson: WeatherGson
  /**
   * Read by generateChangeSets. It is not saved in savedInstanceState, so it resets to false if
   * the activity is recreated.
   */
  private var includeFaulty: Boolean = false

  override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityPollenPushTestBinding {
    return ActivityPollenPushTestBinding::inflate
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.pollenPushTestChangeSubscriptions.setOnClickListener { goToSettings() }
    binding.pollenPushTestIncludeFaulty.setOnCheckedChangeListener { _, valueNew -> onFaultyChanged(valueNew) }
    binding.pollenPushTestUpdateUiBtn.setOnClickListener { updateUi() }
  }

  override fun onResume() {
    super.onResume()

    updateUi()
  }

  private fun onFaultyChanged(valueNew: Boolean) {
    includeFaulty = valueNew
  }

  private suspend fun createTestResults(): List<PollenPushTestItemData> {
    // Only the first location's region is used; with no locations or no region, an empty name is
    // passed on.
    val regional = pollenFeature.getPollenLocations().getOrNull(0)?.region?.name.orEmpty()
    return generateChangeSets().flatMap { changeSetEntry ->
      List(3) {
        PollenPushTestItemData().also { result ->
          result.raw = changeSetEntry.key
          // The same change set object is updated once per variant, before content is built. A set
          // that failed to parse is null and skips this step.
          changeSetEntry.value?.updateForSubscribedTypes(PollenType.getSubscribedPollenTypes(this@PollenPushTestActivity))
          // If no content is produced, result.content keeps its default value.
          createPollenPushMessageContent(this@PollenPushTestActivity, changeSetEntry.value, it, regional)?.let { content ->
            result.content = content
          }
          result.variant = it
        }
      }
    }
  }

  private fun generateChangeSets(): Map<String, PollenChangeSet?> {
    return buildMap<String, PollenChangeSet?> {
      // The keys are raw JSON and the values are placeholders that mapValues replaces. buildMap
      // keeps insertion order, so items appear in this order. A duplicate key would replace the
      // earlier entry.
      put("{\"ragweed\":0,\"mugwort\":0,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null)
      put("{\"ragweed\":0,\"mugwort\":0,\"ash\":1,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null)

      put("{\"ragweed\":1,\"mugwort\":1,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null)
      put("{\"ragweed\":1,\"mugwort\":1,\"ash\":1,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null)

      put("{\"ragweed\":-1,\"mugwort\":0,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null)

      put("{\"ragweed\":-1,\"mugwort\":-1,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null)
      put("{\"ragweed\":-1,\"mugwort\":-1,\"ash\":-1,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null)

      put("{\"ragweed\":-1,\"mugwort\":+1,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null)
      put("{\"ragweed\":+1,\"mugwort\":-1,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null)

      // These sets carry only three pollen keys.
      put("{\"ragweed\":0,\"mugwort\":0,\"ash\":0}", null)
      put("{\"ragweed\":+1,\"mugwort\":-1,\"ash\":0}", null)

      if (includeFaulty) {
        // Added only when includeFaulty is set: a value outside -1..+1 and an unknown key.
        put("{\"ragweed\":7}", null)
        put("{\"fubar\":+1}", null)
      }
    }.mapValues { PollenChangeSet.fromRawData(it.key, weatherGson) }
  }

  private fun goToSettings() {
    startActivity(PollenPushSettingsActivityController.buildIntent(this))
  }

  private fun updateUi() {
    lifecycleScope.launch {
      val regionNames = StringBuilder()
      // Locations without a region are skipped. Every name is followed by " | ", so the text ends
      // with a separator.
      pollenFeature.getPollenLocations().forEach { loc ->
        if (loc.region != null) {
          regionNames.append(loc.region?.name).append(" | ")
        }
      }
      binding.pollenPushTestPollenRegionsCurrentlyTextView.setText(regionNames.toString())

      val pollenNames = StringBuilder()
      PollenType.getSubscribedPollenTypes(this@PollenPushTestActivity).forEach { type ->
        pollenNames.append(type.getName(this@PollenPushTestActivity))
          .append("(").append(type.name.lowercase(Locale.getDefault())).append(")")
          .append(" | ")
      }
      binding.pollenPushTestPollenTypesCurrentlyTextView.setText(pollenNames.toString())

      val inflater = layoutInflater
      // Without this, each refresh would append a second copy of every item.
      binding.pollenPushTestMessagesContainer.removeAllViews()

      // Inflated with attachToRoot false and added by hand. The cast requires the layout's root to
      // be a PollenPushTestItemView.
      var view = inflater.inflate(R.layout.item_pollen_push_test_evaluation, binding.pollenPushTestMessagesContainer, false) as PollenPushTestItemView
      view.bind(PollenPushTestItemData.createFixedFirst())
      binding.pollenPushTestMessagesContainer.addView(view)

      // Runs inside lifecycleScope, so the suspending location lookup and the inflation stop if
      // the activity is destroyed.
      createTestResults().forEach { result ->
        view = inflater.inflate(R.layout.item_pollen_push_test_evaluation, binding.pollenPushTestMessagesContainer, false) as PollenPushTestItemView
        view.bind(result)
        binding.pollenPushTestMessagesContainer.addView(view)
      }
    }
  }
}
