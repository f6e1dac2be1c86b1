/*
 * Loads ski data for a location favorite and provides debug controls for that loading. getData
 * goes through getPrimaryData, which returns built-in dummy entries at once when the UseDummyData
 * flag is set and otherwise asks SkiRemote with arguments built from the preferences and the
 * favorite. On success the shared SkiOverview is appended before the list reaches the caller.
 * getDebugFields shows the preference toggles, the favorite count, buttons to create test
 * favorites and fill test data, and the debug fields of whatever fillTestData has collected so
 * far.
 */
package com.sysato.androidclient.snow.data;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.search.SearchActivityController;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.RemoteDataCallback;
import com.sysato.androidclient.dataservices.RemoteDataCallbackInterface;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.persistence.FavoriteType;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.snow.api.SkiRemote;
import com.sysato.androidclient.snow.api.SkiRemoteArguments;
import com.sysato.androidclient.snow.data.overview.SkiOverview;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.androidclient.utils.display.SimpleInfoField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;
import com.sysato.androidclient.webservices.SearchRemote;
import com.sysato.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class SkiDataProvider
{
	private final SkiPreferences skiPreferences;
	private final MyFavoriteBO favoriteBO;
	private final SearchRemote searchRemote;
	private final SkiRemote skiRemote;
	/**
	 * Filled by fillTestData callbacks and read whenever debug fields are rebuilt; its contents
	 * last until the next fill clears it.
	 */
	private final ArrayList<SkiData> debugDataResult = new ArrayList<>();
	/**
	 * One instance is reused for every getData call, so each successful result list ends with this
	 * same object.
	 */
	private final SkiOverview skiOverview = new SkiOverview();

	public SkiDataProvider(SkiPreferences skiPreferences, MyFavoriteBO favoriteBO,
			SearchRemote searchRemote, SkiRemote skiRemote)
	{
		this.skiPreferences = skiPreferences;
		this.favoriteBO = favoriteBO;
		this.searchRemote = searchRemote;
		this.skiRemote = skiRemote;
	}

	public DebugFields getDebugFields(Context context)
	{
		final DebugFields fields = new DebugFields();
		fields.addAll(skiPreferences.getDebugFields());

		fields.add(new SimpleInfoHeader("getData() - SkiAreas and SkiOverview"));
		List<MyFavorite> favorites = favoriteBO.getFavoritesByType(FavoriteType.TYPE_LOCATION);
		if (favorites.size() == 0)
		{
			fields.add(new SimpleInfoField("No Favorites",
					"There are no locations to use to query for data"));
			fields.add(new SimpleButtonField("Create test favorites",
					this::createTestFavorites));
			fields.add(new SimpleButtonField("RefreshUi", () -> {
			}));
		}
		else
		{
			// The fill button is offered only in this branch, where at least one favorite exists,
			// which fillTestData relies on.
			fields.add(new SimpleInfoField("Favorite Count: ", favorites.size()));
			fields.add(new SimpleButtonField("Create test favorites",
					this::createTestFavorites));
			fields.add(new SimpleButtonField("Fill test data",
					this::fillTestData));
			fields.add(new SimpleButtonField("RefreshUi", () -> {
			}));
		}

		fields.add(new SimpleInfoHeader("Debug Data Result", SimpleInfoHeader.Level.H2));
		for (final SkiData entry : debugDataResult) {
			fields.addAll(entry.createDebugFields(context));
		}

		return fields;
	}

	private void fillTestData()
	{
		// Cleared before new requests start, so entries from a previous fill do not mix with the
		// new ones.
		debugDataResult.clear();
		//only the first favorite is loaded unless parser test mode is on
		List<MyFavorite> allFavorites = favoriteBO.getFavoritesByType(FavoriteType.TYPE_LOCATION);
		if (!skiPreferences.isSet(SkiPreferences.DebugFlag.ParserTestMode)) {
			// subList(0, 1) needs at least one favorite; with none it would throw, which is why
			// the debug screen hides this action when the list is empty.
			allFavorites = allFavorites.subList(0, 1);
		}
		// One request per favorite; results are appended in callback order, which need not match
		// favorite order when data comes from the remote.
		for (final MyFavorite favorite : allFavorites) {
			getPrimaryData(favorite, new RemoteDataCallback<List<SkiData>>()
			{
				@Override
				public void failure(@NonNull DataFetchingError error)
				{
					// Failures are only logged; the debug list simply lacks this favorite's
					// entries.
					Timber.w("failure() %s | %s | %s", error, getUrl(),
							favorite.getName() + "_" + favorite.getCityCode());
				}

				@Override
				public void success(@NonNull List<SkiData> data)
				{
					debugDataResult.addAll(data);
					Timber.d("debugDataResult.size() == %d", debugDataResult.size());
				}
			});
		}
	}

	private void createTestFavorites()
	{
		Timber.i(false, "createTestFavorites() - START", new Object[0]);
		SearchActivityController.startSearchTest(searchRemote, favoriteBO);
		Timber.i(false, "createTestFavorites() - FINISH", new Object[0]);
	}

	public void getData(@NonNull final MyFavorite favorite,
			final RemoteDataCallbackInterface<List<SkiData>> dataCallback) {
		getPrimaryData(favorite, new RemoteDataCallback<List<SkiData>>()
		{
			@Override
			public void failure(@NonNull DataFetchingError error)
			{
				dataCallback.failure(error);
			}

			@Override
			public void success(@NonNull List<SkiData> data)
			{
				// Adds to the received list in place, so whatever list reaches success must accept
				// add; the overview always comes after the ski areas.
				data.add(skiOverview);
				dataCallback.success(data);
			}
		});
	}

	private void getPrimaryData(MyFavorite favorite,
			RemoteDataCallback<List<SkiData>> dataCallback) {
		// With dummy data the callback runs before getPrimaryData returns; otherwise the timing is
		// up to SkiRemote.
		if (skiPreferences
				.isSet(SkiPreferences.DebugFlag.UseDummyData)) {
			dataCallback.success(createDummyData());
		} else {
			final SkiRemoteArguments skiRemoteArguments =
					new SkiRemoteArguments(skiPreferences, favorite);
			skiRemote.getSkiAreas(skiRemoteArguments, dataCallback);
		}
	}

	/**
	 * Always three entries: with IncludeBroken the result is broken, A, B, and without it A, B, C,
	 * so the broken entry replaces C and comes first.
	 */
	private List<SkiData> createDummyData()
	{
		final ArrayList<SkiData> result = new ArrayList<>();

		if (skiPreferences.isSet(SkiPreferences.DebugFlag.IncludeBroken))
		{
			result.add(SkiData.Dummy.createBrokenDummy());
			result.add(SkiData.Dummy.createDummyA());
			result.add(SkiData.Dummy.createDummyB());
		}
		else
		{
			result.add(SkiData.Dummy.createDummyA());
			result.add(SkiData.Dummy.createDummyB());
			result.add(SkiData.Dummy.createDummyC());
		}

		return result;
	}
}
