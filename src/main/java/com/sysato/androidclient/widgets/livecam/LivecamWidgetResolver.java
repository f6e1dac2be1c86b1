/*
 * Turns a widget identifier into a LivecamWidgetInstance. For an existing widget, resolveInstance
 * loads the stored settings. If the type is wrong or the row is missing, it returns an error
 * instance instead. createInstance first makes sure default settings exist. Both paths end in
 * createInstanceFromSettings, which picks the matching relation row from the DAO's
 * selected-livecam list and passes it, with the held collaborators, to LivecamWidgetInstanceImpl.
 * hasSettings answers the same settings lookup as a boolean for WidgetResolverBase.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.widgets.base.WidgetResolveAndHandler;
import com.sysato.androidclient.widgets.base.WidgetResolverBase;
import com.sysato.androidclient.widgets.error.ErrorCause;
import com.sysato.androidclient.widgets.livecam.settings.LivecamWidgetSettingsBO;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.update.history.UpdateEntryBO;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.common.WidgetType;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.LivecamWidgetSettingsDao;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettings;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettingsManyRelation;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/*
 * This class creates a LivecamWidgetInstance from a widget id:
 * (data from database & livecam service has then to be requested)
 */
@Singleton
public class LivecamWidgetResolver extends WidgetResolverBase<LivecamWidgetInstance> implements WidgetResolveAndHandler<LivecamWidgetInstance> {



	/**
	 * context, updateBO, livecamService and preferences are only passed on to the instances built
	 * here; settingsBO and the DAO are also queried directly.
	 */
	private final Context context;
	private final LivecamWidgetSettingsBO settingsBO;
	private final UpdateEntryBO updateBO;
	private final LivecamService livecamService;
	private final WidgetPreferences preferences;
	private final LivecamWidgetSettingsDao livecamWidgetSettingsDao;


	@Inject
	LivecamWidgetResolver(LivecamWidgetSettingsBO settingsBO, UpdateEntryBO updateBO, Context context, LivecamService livecamService, WidgetPreferences preferences,
						  LivecamWidgetSettingsDao livecamWidgetSettingsDao) {
		this.settingsBO = settingsBO;
		this.context = context;
		this.livecamService = livecamService;
		this.updateBO = updateBO;
		this.preferences = preferences;
		this.livecamWidgetSettingsDao = livecamWidgetSettingsDao;
	}

	@NonNull
	@Override
	public LivecamWidgetInstance resolveInstance(WidgetIdentifier widgetIdentifier) {
		// The type check comes before any database read, so a non-livecam identifier causes no
		// query and yields an error instance with UnsupportedType.
		if(widgetIdentifier.getType() != WidgetType.LIVECAM) {
			return new LivecamErrorInstance(widgetIdentifier, ErrorCause.UnsupportedType, context, preferences);
		}

		int widgetId = widgetIdentifier.getWidgetId();
		LivecamWidgetSettings settings = settingsBO.loadByWidgetId(widgetId);
		// A widget id with no settings row yields an error instance rather than null, which keeps
		// the @NonNull contract of this method.
		if(settings == null) {
			return new LivecamErrorInstance(widgetIdentifier, ErrorCause.NotFoundInDb, context, preferences);
		}

		return createInstanceFromSettings(settings);
	}

	@Override
	public boolean supportsType(WidgetType type) {
		return type == WidgetType.LIVECAM;
	}

	@NonNull
	@Override
	public LivecamWidgetInstance createInstance(WidgetIdentifier widgetIdentifier) {
		// No type check here; createWidgetSettings reuses a row that already exists, so calling
		// this for a known widget id does not insert a second row.
		LivecamWidgetSettings livecamWidgetSettings = createWidgetSettings(widgetIdentifier.getWidgetId());
		return createInstanceFromSettings(livecamWidgetSettings);
	}

	@NonNull
	private LivecamWidgetInstance createInstanceFromSettings(LivecamWidgetSettings settings) {
		// add relation objects
		LivecamWidgetSettingsManyRelation relation = getRelation(settings);

		// The relation may be null when no selected livecam row matches; it is handed to
		// LivecamWidgetInstanceImpl unchanged.
		return new LivecamWidgetInstanceImpl(settingsBO, updateBO, context, livecamService, preferences, relation);
	}

	/**
	 * Scans every relation the DAO returns and stops at the first whose settings carry the same
	 * widget id; Objects.equals compares the ids without throwing if one side is null, and
	 * relations with null settings are skipped.
	 */
	@Nullable
	private LivecamWidgetSettingsManyRelation getRelation(LivecamWidgetSettings livecamWidgetSettings) {

		for (LivecamWidgetSettingsManyRelation livecamWidgetSettingsManyRelation : livecamWidgetSettingsDao.getSelectedLivecams()) {
			final LivecamWidgetSettings relationSettings = livecamWidgetSettingsManyRelation.livecamWidgetSettings;
			if (relationSettings != null && Objects.equals(relationSettings.getWidgetId(), livecamWidgetSettings.getWidgetId())) {
				return livecamWidgetSettingsManyRelation;
			}
		}
		return null;
	}

	@Override
	protected boolean hasSettings(int widgetSettingsId) {
		return settingsBO.loadByWidgetId(widgetSettingsId) != null;
	}

	/**
	 * For example, widget id 42 gets a row with id 42, automatic update on, random livecam on, and
	 * no current livecam id or name. If a row for the id already exists, it is reported through
	 * trackException and returned as is, without an insert.
	 */
	private LivecamWidgetSettings createWidgetSettings(int appWidgetId) {
		LivecamWidgetSettings alreadyExists = settingsBO.loadByWidgetId(appWidgetId);
		if(alreadyExists != null) {
			WeatherExceptionHandler.trackException("createWidgetSettings() | found id in DB, check programming: " + appWidgetId);
			return alreadyExists;
		}

		LivecamWidgetSettings newWidget = new LivecamWidgetSettings();
		newWidget.setWidgetId(appWidgetId);
		newWidget.setAutomaticWidgetUpdate(true);
		newWidget.setLivecamRandom(true);
		newWidget.setLivecamCurrentId(null);
		newWidget.setLivecamCurrentName(null);

		settingsBO.insertWidgetSettings(newWidget);

		return newWidget;
	}




}
