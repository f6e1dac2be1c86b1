/*
 * Tracks badges per navigation tag and remembers which temporary badges the user has already seen,
 * saving those ids as JSON in shared preferences. The seen list is loaded once at construction and
 * re-saved after each change made by drawerOpened or manageSeenIds. The getters derive each tag's
 * text and colours from its current badge list. Changes are signalled through a state flow whose
 * value is true only while the unseen temporary count is above zero.
 */
package com.sysato.androidclient.navigation.badge

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.sysato.androidclient.R
import com.sysato.androidclient.views.BadgeView
import com.sysato.data.api.corelegacy.WeatherGson
import com.sysato.data.api.corelegacy.badge.Badge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BadgeManager(
  private val context: Context,
  private val sharedPreferences: SharedPreferences,
  private val weatherGson: WeatherGson,
) {

  private var temporaryBadgeCount = 0
  /**
   * Ids of temporary badges already shown, restored from preferences in init and pruned by
   * removeInactiveBadges before each save.
   */
  private var badgeIdsViewedByUser = mutableListOf<String>()
  private val activeRwdsBadgeIds = mutableListOf<String>()
  /**
   * Null ids are never stored, so a lookup with a null id returns null.
   */
  private val badgeViewMap: MutableMap<String, BadgeView> = HashMap()

  /**
   * Maps a tag to its badge list; a tag with no entry is treated differently from one with an
   * empty list by the getters below.
   */
  private var badges: Map<String, List<Badge>> = HashMap()

  private val _badgeChangedStateFlow = MutableStateFlow<Boolean>(false)
  val badgeChangedStateFlow: StateFlow<Boolean> = _badgeChangedStateFlow.asStateFlow()

  init {
    sharedPreferences.getString(TEMPORARY_BADGES_SEEN, null)
      ?.takeIf { it.isNotEmpty() }
      ?.also {
        val type = object : TypeToken<ArrayList<String>>() {}.type
        badgeIdsViewedByUser = weatherGson.fromJson(it, type)
      }
  }

  fun setBadgeViewForId(id: String?, badgeView: BadgeView) {
    badgeViewMap[id ?: return] = badgeView
  }

  fun getBadgeViewForId(id: String?) = badgeViewMap[id]

  /**
   * Drops each temporary badge not yet seen from every tag's list and marks its id seen; a badge
   * with a null id is dropped but not recorded. Because the count is zeroed before notifying,
   * collectors receive false.
   */
  fun drawerOpened() {
    val newBadges: MutableMap<String, List<Badge>> = HashMap()
    for ((key, value) in badges) {
      val copy = mutableListOf<Badge>()
      for (badge in value) {
        val id: String? = badge.id()
        if ("temporary" == badge.type() && !badgeIdsViewedByUser.contains(id)) {
          id?.also { badgeIdsViewedByUser.add(it) }
        } else {
          copy.add(badge)
        }
      }
      newBadges[key] = copy
    }
    badges = newBadges
    temporaryBadgeCount = 0
    persist()
    notifyDataSetChanged()
  }

  fun getBadgeCount(tag: String?): Int {
    val tagBadges = badges[tag]
    // A missing tag yields 0.
    return tagBadges?.size.let { it ?: 0 }
  }

  fun getBadgeMessage(tag: String?): String? {
    // A missing tag gives an empty string, an empty list gives "0", one badge gives its own
    // message and three badges give "3".
    val tagBadges: List<Badge> = badges[tag] ?: return ""
    return if (tagBadges.size == 1) {
      tagBadges[0].message()
    } else {
      tagBadges.size.toString()
    }
  }

  fun getTextColor(tag: String?): Int {
    val tagBadges: List<Badge> = badges[tag] ?: return Color.WHITE
    return if (tagBadges.size == 1) {
      val textColor = tagBadges[0].textColor()
      // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
      return textColor?.let { Color.parseColor(it) }
        ?: getDefaultColor(false)
    } else {
      getDefaultColor(false)
    }
  }

  fun getBackgroundColor(tag: String?): Int {
    val tagBadges: List<Badge> = badges[tag] ?: return Color.WHITE
    return if (tagBadges.size == 1) {
      val bgColor = tagBadges[0].bgColor()
      return bgColor?.let { Color.parseColor(it) }
        ?: getDefaultColor(true)
    } else {
      getDefaultColor(true)
    }
  }

  /**
   * Red is the default background and white the default text colour.
   */
  private fun getDefaultColor(isBackground: Boolean): Int {
    return if (isBackground) {
      ContextCompat.getColor(context, R.color.red)
    } else {
      ContextCompat.getColor(context, android.R.color.white)
    }
  }

  fun notifyDataSetChanged() {
    badgeChangedState(temporaryBadgeCount > 0)
  }

  private fun badgeChangedState(populateBadges: Boolean) {
    // A StateFlow drops a value equal to its current one, so repeated true or false emissions
    // reach collectors only once.
    _badgeChangedStateFlow.tryEmit(populateBadges)
  }

  private fun removeInactiveBadges() {
    // With no active ids, every seen id is kept.
    if (activeRwdsBadgeIds.isEmpty()) return
    val iterator = badgeIdsViewedByUser.iterator()
    while (iterator.hasNext()) {
      val badgeId = iterator.next()
      if (!activeRwdsBadgeIds.contains(badgeId)) {
        iterator.remove()
      }
    }
  }

  /**
   * When activeRwdsBadgeIds is not empty, ids not in it are pruned before saving, so only those
   * ids are written to preferences.
   */
  private fun persist() {
    removeInactiveBadges()
    sharedPreferences
      .edit()
      .putString(TEMPORARY_BADGES_SEEN, weatherGson.toJson(badgeIdsViewedByUser))
      .apply()
  }

  fun manageSeenIds(
    badges: List<Badge>,
  ) {
    var isPersistedBadgeId = false
    for (badge in badges) {
      if ("temporary" == badge.type() && !badgeIdsViewedByUser.contains(badge.id())) {
        badge.id()?.also {
          badgeIdsViewedByUser.add(it)
        }
        // Set even when the id is null, so a save and recount still follow.
        isPersistedBadgeId = true
      }
    }
    if (isPersistedBadgeId) {
      persist()
      // Recount the unseen temporary badges still held in the badge map.
      temporaryBadgeCount = this.badges.values.sumOf { list ->
        list.count { "temporary" == it.type() && !badgeIdsViewedByUser.contains(it.id()) }
      }
      notifyDataSetChanged()
    }
  }

  /**
   * Keeps the input order; only temporary badges whose ids are already seen are left out.
   */
  fun getVisibleBadges(badges: List<Badge>): List<Badge> {
    val visibleBadges = mutableListOf<Badge>()
    for (badge in badges) {
      if ("temporary" == badge.type() && badgeIdsViewedByUser.contains(badge.id())) {
        continue
      }
      visibleBadges.add(badge)
    }
    return visibleBadges
  }

  fun onThemeChange() {
    // Leaves the seen ids and the count untouched and emits nothing.
    badges = HashMap()
  }

  companion object {
    // Preference key holding the ids of temporary badges the user has already seen
    private const val TEMPORARY_BADGES_SEEN = "badgesSeen"
  }
}
