/*
 * Turns an incoming pollen push into a display notification by looking up the region named in the
 * push, parsing the pollen changes from the push's custom data and picking localized title and
 * text. buildPollenPushMessage handles the push plumbing and delegates wording to
 * createPollenPushMessageContent, which picks string arrays by how many pollen types changed and
 * in which direction. A random variant index chooses among parallel phrasings, so the same index
 * selects matching title and text entries. Either function returns null when no message should be
 * shown, and unexpected cases are reported to WeatherExceptionHandler.
 */
package com.sysato.androidclient.content.pollen.impl

import android.content.Context
import com.pushwoosh.notification.PushMessage
import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.data.PollenType
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController
import com.sysato.androidclient.push.PushMessageWrapper
import com.sysato.data.api.corelegacy.WeatherGson
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import java.util.Random

/**
 * Variants run from 0 to this value inclusive, so every pollen push string array used below needs
 * at least three entries or indexing throws.
 */
const val POLLEN_PUSH_MAX_VARIANT_INDEX = 2

suspend fun buildPollenPushMessage(
    pushMessageWrapper: PushMessageWrapper,
    context: Context,
    weatherGson: WeatherGson,
    pollenPushController: PollenPushController
): PushMessage? {
    val pushMessage = pushMessageWrapper.getPushMessageOriginal()
    val regionIdFromPush = pushMessageWrapper.getString("pollenregion")

    // The region id comes straight from the push extras and may not match any known region, which
    // is handled in the else branch.
    val pollenRegion = pollenPushController.getPollenRegionById(regionIdFromPush)
    if (pollenRegion != null) {
        val pollenRegionName = pollenRegion.name
        // nextInt(3) yields 0, 1 or 2, and this single index is reused for both the title array
        // and the text array.
        val variant = Random().nextInt(POLLEN_PUSH_MAX_VARIANT_INDEX + 1)
        val subscribedPollenTypes = PollenType.getSubscribedPollenTypes(context)
        // The parsed change set is narrowed with the user's subscribed pollen types before
        // counting, so the wording is chosen from the narrowed set rather than the raw push data.
        val pollenPushMessageChangeSet = PollenChangeSet.fromRawData(pushMessage.customData, weatherGson)
            .also { it.updateForSubscribedTypes(subscribedPollenTypes) }
        val pollenMessageContent = createPollenPushMessageContent(
            context,
            pollenPushMessageChangeSet,
            variant,
            pollenRegionName
        ) ?: return null

        // The push header carries the title, the push title carries the content text
        val extras = pushMessage.toBundle()
        extras.putString("header", pollenMessageContent.title)
        extras.putString("title", pollenMessageContent.content)

        // A new PushMessage is built from the modified bundle, leaving the original message object
        // untouched by these two keys.
        return PushMessage(extras)
    } else {
        // A push for an unknown region is reported and suppressed rather than shown with a missing
        // region name.
        WeatherExceptionHandler.trackException("pollenRegion == null | regionIdFromPush == $regionIdFromPush | ")
        return null
    }
}

fun createPollenPushMessageContent(
    context: Context,
    pollenChangeSet: PollenChangeSet?,
    variant: Int,
    regionName: String?
): PollenPushMessageContent? {
    val resources = context.resources
    // A null change set gives a null count, which is not 0, so it skips the early return and falls
    // to the generic else branch below.
    val changeCount = pollenChangeSet?.getChangeCount()

    if (changeCount == 0) {
        return null
    }

    val pushTitle: String
    val pushContent: String

    when (changeCount) {
        1 -> {
            // With exactly one change, index 0 is the only changed type, and its direction alone
            // decides the up or down wording.
            val pollenType = pollenChangeSet.getPollenTypeOfChangeAt(0)
            val pollenChange = pollenChangeSet[pollenType]
            when (pollenChange) {
                PollenChange.NOT_PRESENT, PollenChange.NO_CHANGE -> return null
                PollenChange.DECREASED -> {
                    pushTitle = resources.getStringArray(R.array.pollen_push_one_or_two_down_title)[variant]
                    pushContent = String.format(
                        resources.getStringArray(R.array.pollen_push_one_down_text)[variant],
                        pollenType.getName(context), regionName
                    )
                }
                PollenChange.INCREASED -> {
                    pushTitle = resources.getStringArray(R.array.pollen_push_one_or_two_up_title)[variant]
                    pushContent = String.format(
                        resources.getStringArray(R.array.pollen_push_one_up_text)[variant],
                        pollenType.getName(context), regionName
                    )
                }
                else -> {
                    // Empty strings here are caught by the blank check at the end, which reports
                    // them and returns null.
                    pushTitle = ""
                    pushContent = ""
                }
            }
        }
        2 -> {
            val pollenType1 = pollenChangeSet.getPollenTypeOfChangeAt(0)
            val pollenType2 = pollenChangeSet.getPollenTypeOfChangeAt(1)
            val pollenChange1 = pollenChangeSet[pollenType1]
            val pollenChange2 = pollenChangeSet[pollenType2]

            // Wording depends on the order of the two types. For example, type1 DECREASED and
            // type2 INCREASED uses the up/down text with type2 named first, while the reverse
            // order names type1 first.
            when (pollenChange1) {
                PollenChange.DECREASED -> when (pollenChange2) {
                    PollenChange.DECREASED -> {
                        pushTitle = resources.getStringArray(R.array.pollen_push_one_or_two_down_title)[variant]
                        pushContent = String.format(
                            resources.getStringArray(R.array.pollen_push_two_down_text)[variant],
                            pollenType1.getName(context), pollenType2.getName(context), regionName
                        )
                    }
                    // Only type1 moved, so the single-type down text is used and type2 is not
                    // mentioned.
                    PollenChange.NO_CHANGE -> {
                        pushTitle = resources.getStringArray(R.array.pollen_push_one_or_two_down_title)[variant]
                        pushContent = String.format(
                            resources.getStringArray(R.array.pollen_push_one_down_text)[variant],
                            pollenType1.getName(context), regionName
                        )
                    }
                    PollenChange.INCREASED -> {
                        // The increased type is named first
                        pushTitle = resources.getStringArray(R.array.pollen_push_two_or_many_title)[variant]
                        pushContent = String.format(
                            resources.getStringArray(R.array.pollen_push_two_up_down_text)[variant],
                            pollenType2.getName(context), pollenType1.getName(context), regionName
                        )
                    }
                    else -> {
                        pushTitle = ""
                        pushContent = ""
                    }
                }
                PollenChange.INCREASED -> when (pollenChange2) {
                    PollenChange.DECREASED -> {
                        pushTitle = resources.getStringArray(R.array.pollen_push_two_or_many_title)[variant]
                        // Here type1 is the increased one, so it is already in the first position
                        // expected by the up/down text.
                        pushContent = String.format(
                            resources.getStringArray(R.array.pollen_push_two_up_down_text)[variant],
                            pollenType1.getName(context), pollenType2.getName(context), regionName
                        )
                    }
                    PollenChange.INCREASED -> {
                        pushTitle = resources.getStringArray(R.array.pollen_push_one_or_two_up_title)[variant]
                        pushContent = String.format(
                            resources.getStringArray(R.array.pollen_push_two_up_text)[variant],
                            pollenType1.getName(context), pollenType2.getName(context), regionName
                        )
                    }
                    PollenChange.NO_CHANGE -> {
                        pushTitle = resources.getStringArray(R.array.pollen_push_one_or_two_up_title)[variant]
                        pushContent = String.format(
                            resources.getStringArray(R.array.pollen_push_one_up_text)[variant],
                            pollenType1.getName(context), regionName
                        )
                    }
                    else -> {
                        pushTitle = ""
                        pushContent = ""
                    }
                }
                // When the first type is unchanged, only the second type's direction matters, and
                // two unchanged types produce no message.
                PollenChange.NO_CHANGE -> when (pollenChange2) {
                    PollenChange.INCREASED -> {
                        pushTitle = resources.getStringArray(R.array.pollen_push_one_or_two_up_title)[variant]
                        pushContent = String.format(
                            resources.getStringArray(R.array.pollen_push_one_up_text)[variant],
                            pollenType2.getName(context), regionName
                        )
                    }
                    PollenChange.DECREASED -> {
                        pushTitle = resources.getStringArray(R.array.pollen_push_one_or_two_down_title)[variant]
                        pushContent = String.format(
                            resources.getStringArray(R.array.pollen_push_one_down_text)[variant],
                            pollenType2.getName(context), regionName
                        )
                    }
                    PollenChange.NO_CHANGE -> return null
                    else -> {
                        pushTitle = ""
                        pushContent = ""
                    }
                }
                else -> {
                    pushTitle = ""
                    pushContent = ""
                }
            }
        }
        else -> {
            // Three or more changes, or a null count, use a generic text that names only the
            // region and no pollen types.
            pushTitle = resources.getStringArray(R.array.pollen_push_two_or_many_title)[variant]
            pushContent = String.format(
                resources.getStringArray(R.array.pollen_push_many_text)[variant],
                regionName
            )
        }
    }

    // Content that is blank, whether from an else branch or an empty resource string, is reported
    // with the change set for diagnosis, and no notification is built.
    if (pushTitle.isNotBlank() && pushContent.isNotBlank()) {
        return PollenPushMessageContent(pushTitle, pushContent)
    } else {
        WeatherExceptionHandler.trackException("Check parsing for $pollenChangeSet title: ${pushTitle}content: $pushContent")
        return null
    }
}
