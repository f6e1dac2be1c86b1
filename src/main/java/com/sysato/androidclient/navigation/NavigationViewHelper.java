/*
 * Builds the navigation drawer's view. inflateLayout picks one of two layouts; with the beta
 * layout it also wires a feedback button to open a mail chooser. The mail has a fixed subject and
 * a body built from app info and device details.
 */
package com.sysato.androidclient.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kupferwerk.android.tool.AppInfoUtils;
import com.sysato.androidclient.R;

public class NavigationViewHelper {

	private static final int VIEW_ID_BETA = R.layout.fragment_navigation_drawer_beta;
	private static final int VIEW_ID_DEFAULT = R.layout.fragment_navigation_drawer;

	private static final String MAIL_SUBJECT = "Feedback: ";
	private static final String MAIL_RECIPIENT = "support+HOCKEYAPP_APP_ID@feedback.hockeyapp.net";

	/**
	 * Inflates with attachToRoot false, so the caller must add the returned view itself;
	 * navigationViewHost only supplies the layout params.
	 */
	public static View inflateLayout(Activity activity, ViewGroup navigationViewHost) {
		// the current build type compared with the public beta build type
		final boolean isPublicBeta = "release".equals("publicBeta");
		final LayoutInflater inflater = LayoutInflater.from(activity);
		View view;
		if (isPublicBeta) {
			view = inflater.inflate(VIEW_ID_BETA, navigationViewHost, false);
			// Only the beta branch wires a feedback listener; the default layout gets none.
			view.findViewById(R.id.btn_feedback).setOnClickListener(new EmailOnClickListener(activity));
		} else {
			view = inflater.inflate(VIEW_ID_DEFAULT, navigationViewHost, false);
		}
		return view;
	}

	/**
	 * Holds the Activity so that onClick can both build the body text and start the chooser from
	 * it.
	 */
	private static class EmailOnClickListener implements View.OnClickListener {

		private final Activity activity;

		public EmailOnClickListener(final Activity a) {
			this.activity = a;
		}

		@Override
		public void onClick(final View v) {
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			// A mailto URI on an ACTION_SENDTO intent aims the intent at mail-sending apps, with
			// the fixed recipient already filled in.
			Uri uri = Uri.fromParts("mailto", MAIL_RECIPIENT, null);
			intent.setData(uri);
			intent.putExtra(Intent.EXTRA_SUBJECT, MAIL_SUBJECT);
			intent.putExtra(Intent.EXTRA_TEXT, buildText(activity));
			activity.startActivity(Intent.createChooser(intent, "E-Mail:"));
		}

	}

	/**
	 * Fills the four format arguments of feedback_email_body in order: app info, manufacturer,
	 * model, Android release.
	 */
	private static String buildText(Context context) {
		String appInfo = AppInfoUtils.getAppInfo(context);
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		String androidVersion = Build.VERSION.RELEASE;
		return context.getString(R.string.feedback_email_body, appInfo, manufacturer, model, androidVersion);
	}

}
