/*
 * Turns an incoming pollen push into a localized notification. build looks up the region named by
 * the push's "pollenregion" value and reads the pollen changes from the push's custom data. It
 * updates them for the subscribed pollen types and picks one of three text variants at random.
 * createMessageContent chooses title and body string arrays by how many changes there are and in
 * which direction. build then copies the original push bundle and overwrites its "header" and
 * "title" entries. Both methods return null when there is nothing to announce or the region or
 * text is missing.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pushwoosh.notification.PushMessage;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.data.PollenType;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.push.PushMessageWrapper;
import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.data.database.common.PollenRegion;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;
import java.util.Random;

public class PollenPushMessageBuilder {

	/**
	 * The variant is drawn from 0 up to this value inclusive, so each pollen_push_* string array
	 * must hold at least three entries or indexing throws ArrayIndexOutOfBoundsException.
	 */
	static final int MAX_VARIANT_INDEX = 2;

	@Nullable
	public static PushMessage build(PushMessageWrapper pushMessageWrapper, Context context,
			WeatherGson gson, PollenPushController pollenPushController) {

		PushMessage originalPushMessage = pushMessageWrapper.getPushMessageOriginal();
		String pushRegionId = pushMessageWrapper.getString("pollenregion");
		PollenRegion pollenRegion = pollenPushController.getPollenRegionById(pushRegionId);

		if (pollenRegion != null) {
			String regionName = pollenRegion.getName();

			// nextInt excludes its bound, hence the +1: nextInt(3) yields 0, 1 or 2.
			int variantIndex = new Random().nextInt(MAX_VARIANT_INDEX + 1);
			List<PollenType> subscribedPollenTypes = PollenType.getSubscribedPollenTypes(context);

			PollenChangeSet pollenChangeSet =
					PollenChangeSet.fromRawData(originalPushMessage.getCustomData(), gson);
			// The change set is updated for the subscribed types before createMessageContent reads
			// its count and entries.
			pollenChangeSet.updateForSubscribedTypes(subscribedPollenTypes);

			PollenPushMessageContent content = createMessageContent(context, pollenChangeSet, variantIndex, regionName);

			if (content == null) {
				return null;
			}

			// The rest of the original bundle is kept; only the displayed texts are replaced, with
			// the title under "header" and the body under "title".
			Bundle originalBundle = originalPushMessage.toBundle();
			originalBundle.putString("header", content.getTitle());
			originalBundle.putString("title", content.getContent());

			return new PushMessage(originalBundle);
		} else {
			// An unknown region yields no notification and is reported with the id taken from the
			// push, which may be null.
			WeatherExceptionHandler.trackException("pollenRegion == null "
					+ "| regionIdFromPush == " + pushRegionId + " | ");
			return null;
		}
	}

	static PollenPushMessageContent createMessageContent(Context context, PollenChangeSet changeSet, int variant,
			String regionName) {

		String title = "";
		String content = "";
		Resources res = context.getResources();

		// 0 changes give no message, 1 or 2 changes get texts naming each pollen type, and 3 or
		// more fall to a generic text that names only the region, whatever the directions.
		switch (changeSet.getChangeCount()) {
			case 0:
				return null;
			case 1:
				PollenType subscribedItem = changeSet.getPollenTypeOfChangeAt(0);
				switch (changeSet.get(subscribedItem)) {
					case INCREASED:
						content = String.format(res.getStringArray(R.array.pollen_push_one_up_text)[variant],
												subscribedItem.getName(context), regionName);
						title = res.getStringArray(R.array.pollen_push_one_or_two_up_title)[variant];
						break;
					case DECREASED:
						content = String.format(res.getStringArray(R.array.pollen_push_one_down_text)[variant],
												subscribedItem.getName(context), regionName);
						title = res.getStringArray(R.array.pollen_push_one_or_two_down_title)[variant];
						break;
					// A single entry that did not move gives nothing to announce.
					case NO_CHANGE:
					case NOT_PRESENT:
						return null;
				}
				break;
			case 2:
				PollenType firstOfTwo = changeSet.getPollenTypeOfChangeAt(0);
				PollenType secondOfTwo = changeSet.getPollenTypeOfChangeAt(1);

				PollenChange firstOfTwoChange = changeSet.get(firstOfTwo);
				PollenChange secondOfTwoChange = changeSet.get(secondOfTwo);
				// note that we switch on a PollenChange tuple, not PollenType
				switch (firstOfTwoChange) {
					case INCREASED:
						switch (secondOfTwoChange) {
							case INCREASED:
								content = String.format(res.getStringArray(R.array.pollen_push_two_up_text)[variant],
														firstOfTwo.getName(context), secondOfTwo.getName(context), regionName);
								title = res.getStringArray(R.array.pollen_push_one_or_two_up_title)[variant];
								break;
							case DECREASED:
								content = String.format(res.getStringArray(R.array.pollen_push_two_up_down_text)[variant],
														firstOfTwo.getName(context), secondOfTwo.getName(context), regionName);
								title = res.getStringArray(R.array.pollen_push_two_or_many_title)[variant];
								break;
							// If only one of the two moved, the one-type text for the moved type
							// is used.
							case NO_CHANGE:
								content = String.format(res.getStringArray(R.array.pollen_push_one_up_text)[variant],
														firstOfTwo.getName(context), regionName);
								title = res.getStringArray(R.array.pollen_push_one_or_two_up_title)[variant];
								break;
						}
						break;
					case DECREASED:
						switch (secondOfTwoChange) {
							case INCREASED:
								content = String.format(res.getStringArray(R.array.pollen_push_two_up_down_text)[variant],
														secondOfTwo.getName(context), firstOfTwo.getName(context), regionName);
								title = res.getStringArray(R.array.pollen_push_two_or_many_title)[variant];
								break;
							case DECREASED:
								content = String.format(res.getStringArray(R.array.pollen_push_two_down_text)[variant],
														firstOfTwo.getName(context), secondOfTwo.getName(context), regionName);
								title = res.getStringArray(R.array.pollen_push_one_or_two_down_title)[variant];
								break;
							case NO_CHANGE:
								content = String.format(res.getStringArray(R.array.pollen_push_one_down_text)[variant],
														firstOfTwo.getName(context), regionName);
								title = res.getStringArray(R.array.pollen_push_one_or_two_down_title)[variant];
								break;
						}
						break;
					case NO_CHANGE:
						switch (secondOfTwoChange) {
							case INCREASED:
								content = String.format(res.getStringArray(R.array.pollen_push_one_up_text)[variant],
														secondOfTwo.getName(context), regionName);
								title = res.getStringArray(R.array.pollen_push_one_or_two_up_title)[variant];
								break;
							case DECREASED:
								content = String.format(res.getStringArray(R.array.pollen_push_one_down_text)[variant],
														secondOfTwo.getName(context), regionName);
								title = res.getStringArray(R.array.pollen_push_one_or_two_down_title)[variant];
								break;
							// Neither type moved, so no message.
							case NO_CHANGE:
								return null;
						}
						break;
				}
				break;
			// Direction is ignored here; only the region name fills the format.
			default:
				content = String.format(res.getStringArray(R.array.pollen_push_many_text)[variant],
										regionName);
				title = res.getStringArray(R.array.pollen_push_two_or_many_title)[variant];
				break;
		}

		// Catches combinations not handled above, such as NOT_PRESENT in the two-change case,
		// which leave title and content empty, as well as empty resource strings; the change set
		// is reported for diagnosis.
		if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
			WeatherExceptionHandler.trackException("Check parsing for " + changeSet + " title: " + title + "content: " + content);
			return null;
		}

		return new PollenPushMessageContent(title, content);
	}
}
