/*
 * Binds the rows of a widget settings screen. Each row layout is expected to contain
 * txt_settings_title and txt_settings_summary text views, and switch rows also need a
 * settings_switch. The bind methods fill those texts and attach click or toggle handlers that call
 * back into the caller's listener. They also send tracking events for toggles and reloads through
 * the injected TrackingInterface.
 */
package com.sysato.androidclient.widgets.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.help.HelpController;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;

import java.util.Date;

import javax.inject.Inject;

public class WidgetSettingsHelper {
	@Inject DayTimeUtils dayTimeUtils;
	@Inject HelpController helpController;
	@Inject TrackingInterface trackingInterface;
	/**
	 * Used for string and color lookups. It is set once after injection and never replaced.
	 */
	private final Context context;

	public interface ClickListener {
		public void onItemClicked();
	}

	public interface CheckedListener {
		public void onToggled(boolean isChecked);
	}

	public WidgetSettingsHelper(Context context) {
		Injector.inject(this);
		this.context = context;
	}

	public void setItemEnabled(boolean isEnabled, View itemLayout) {
		TextView txtSettingsTitle = (TextView) itemLayout.findViewById(R.id.txt_settings_title);
		TextView txtSettingsSummary = (TextView) itemLayout.findViewById(R.id.txt_settings_summary);

		itemLayout.setEnabled(isEnabled);
		txtSettingsTitle.setEnabled(isEnabled);
		txtSettingsSummary.setEnabled(isEnabled);
	}

	public void bindClickableItem(boolean isEnabled, View itemLayout, int titleId, int summaryId, final ClickListener listener) {
		TextView txtSettingsTitle = (TextView) itemLayout.findViewById(R.id.txt_settings_title);
		TextView txtSettingsSummary = (TextView) itemLayout.findViewById(R.id.txt_settings_summary);

		txtSettingsTitle.setText(titleId);
		txtSettingsSummary.setText(summaryId);

		itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onItemClicked();
			}
		});

		// Enabled state is applied after the listener is attached. A disabled View does not
		// deliver clicks, so the listener only fires while the row is enabled.
		itemLayout.setEnabled(isEnabled);
		txtSettingsTitle.setEnabled(isEnabled);
		txtSettingsSummary.setEnabled(isEnabled);
	}

	public void bindHelpItem(View itemLayout, final Activity activity) {
		TextView txtSettingsTitle = (TextView) itemLayout.findViewById(R.id.txt_settings_title);
		TextView txtSettingsSummary = (TextView) itemLayout.findViewById(R.id.txt_settings_summary);

		txtSettingsTitle.setText(R.string.prefs_widget_title_faq_help);
		txtSettingsSummary.setText(R.string.prefs_widget_summary_faq_help);

		itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				helpController.openHelp(ContentConstants.Type.WIDGET, activity);
			}
		});
	}

	public void bindSwitchItem(View itemLayout, int titleId, int summaryId, final String trackingFormat, Boolean isChecked, final CheckedListener listener) {
		TextView txtSettingsTitle = (TextView) itemLayout.findViewById(R.id.txt_settings_title);
		TextView txtSettingsSummary = (TextView) itemLayout.findViewById(R.id.txt_settings_summary);

		txtSettingsTitle.setText(titleId);
		txtSettingsSummary.setText(summaryId);

		CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean newState) {
				listener.onToggled(newState);

				trackToggle(trackingFormat, newState);
			}
		};

		// A null isChecked is shown as off.
		isChecked = isChecked != null && isChecked;
		final Switch toggle = (Switch) itemLayout.findViewById(R.id.settings_switch);
		// The initial state is set before the listener is attached, so binding neither calls the
		// listener nor sends a tracking event.
		toggle.setChecked(isChecked);
		toggle.setOnCheckedChangeListener(onCheckedChangeListener);

		itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping anywhere on the row flips the switch, which in turn runs the checked
				// listener.
				toggle.toggle();
			}
		});
	}

	public void bindUpdateItem(Long lastUpdate, View itemLayout, int titleId, boolean isUnsuccessful, final ClickListener listener) {
		String lastUpdateText = "-";
		int textColor;
		// lastUpdate is unboxed here, so it must not be null. A value of 0 means no update yet and
		// leaves the summary showing -.
		if (lastUpdate != 0) {
			lastUpdateText = dayTimeUtils.formatDateTime(new Date(lastUpdate));
		}
		if (isUnsuccessful) {
			textColor = context.getResources().getColor(R.color.widget_settings_unsuccessful_update);
		} else {
			textColor = context.getResources().getColor(R.color.grey_bright);
		}

		TextView txtSettingsTitle = (TextView) itemLayout.findViewById(R.id.txt_settings_title);
		TextView txtSettingsSummary = (TextView) itemLayout.findViewById(R.id.txt_settings_summary);

		txtSettingsTitle.setText(titleId);
		// The formatted time, or -, is inserted into the summary string. An unsuccessful update
		// uses the widget_settings_unsuccessful_update colour instead of grey_bright.
		txtSettingsSummary.setText(context.getString(R.string.prefs_widget_summary_update_now, lastUpdateText));
		txtSettingsSummary.setTextColor(textColor);

		itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onItemClicked();

				track("reload");
			}
		});
	}

	private String getToggleText(boolean isChecked) {
		return isChecked ? context.getString(R.string.toggle_on) : context.getString(R.string.toggle_off);
	}

	private void trackToggle(final String format, final boolean isChecked) {
		final String toggleText = getToggleText(isChecked);

		// format must contain one %s, which receives the localized on or off text. For example,
		// "sound_%s" becomes "sound_" followed by the toggle_on string when switched on.
		final String trackingEvent = String.format(format, toggleText);

		track(trackingEvent);
	}

	private void track(String trackingText) {
		// All events share the strings widget and widget_settings, and only the last argument
		// varies, such as reload from bindUpdateItem.
		trackingInterface.trackEvent("widget",
				"widget_settings",
				trackingText);
	}
}
