/*
 * Resolves deep links that can point either at the website or at a hybrid menu entry. Only a
 * non-null data URI is handled. An http or https URL on the website host opens either the ski area
 * screen or an in-app web view, chosen by the first path argument. Any other URI is matched by its
 * deep link host against the persisted menu, and only a match yields an intent. In every other
 * case the method returns null.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ski.SkiAreaActivity;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.rwds.RwdsMenuPersistenceHelper;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.shared.url.DeeplinkRoutes;

import java.util.Locale;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import org.koin.mp.KoinPlatformTools;

public class HybridResolver extends DeepLinkResolverBase implements KoinComponent {

	/**
	 * Resolved through Koin only on the first getValue call, which happens only in the branch for
	 * URIs that are not website URLs.
	 */
	Lazy<RwdsMenuPersistenceHelper> rwdsMenuPersistenceHelper = KoinJavaComponent.inject(RwdsMenuPersistenceHelper.class);

	private final Context context;

	public HybridResolver(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public Intent resolveIntent(String deepLinkHost, String argument1, String argument2, Uri dataUri) {

		if (dataUri != null) {

			String scheme = dataUri.getScheme();
			// The scheme and host are compared case-insensitively, so "HTTPS" with the host in
			// upper case still counts as a website URL; any other scheme, such as the app's own,
			// falls through to the menu lookup.
			boolean isWettercomUrl = ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
					&& DeeplinkRoutes.WETTER_COM_HOST.equalsIgnoreCase(dataUri.getHost());

			// The first path argument must exactly equal one of the two ski area path strings; the
			// comparison is case-sensitive.
			boolean isSkiArea = context.getString(R.string.deeplink_host_ski_areas).equals(argument1)
					|| context.getString(R.string.deeplink_host_ski_areas_pogoda_second_path).equals(argument1);

			if (isWettercomUrl && isSkiArea) {
				// Only the URI path is passed on; the other two arguments are null.
				return SkiAreaActivity.Companion.createIntent(context, null, dataUri.getPath(), null);
			} else if (isWettercomUrl) {
				// Uri.getQueryParameter returns null when there is no title parameter, so the web
				// view may receive a null title.
				String title = dataUri.getQueryParameter("title");
				return IntentUtils.buildWebAppIntent(context, dataUri.toString(), title);
			} else {
				// The menu is keyed by the deep link host; an unknown host gives a null item,
				// which buildIntent turns into a null result.
				NavigationItem navigationItem = rwdsMenuPersistenceHelper.getValue().getNavigationItem(deepLinkHost);
				return buildIntent(context, navigationItem, deepLinkHost);
			}
		}
		return null;
	}

	@Nullable
	private Intent buildIntent(final Context context, NavigationItem hybridNavigationItem, final String deepLinkHost) {
		if (hybridNavigationItem == null) {
			return null;
		}
		return createIntent(context, deepLinkHost, hybridNavigationItem);
	}

	@NonNull
	private Intent createIntent(Context context, String deepLinkHost, NavigationItem hybridNavigationItem) {
		// The scheme resource string and the host are joined directly with no separator, so the
		// scheme string must already end with whatever separator the URI needs.
		String deepLinkSchemeUrl = String.format(Locale.ROOT, "%s%s", context.getString(R.string.deeplink_wettercom_scheme), deepLinkHost);
		Intent intent = IntentUtils.buildNavigationItemIntent(context, hybridNavigationItem);
		// The intent carries the menu item's target, and its data is replaced with the rebuilt
		// scheme URI, not the URI that came in.
		intent.setData(Uri.parse(deepLinkSchemeUrl));
		return intent;
	}

	@NonNull
	@Override
	public Koin getKoin() {
		// Satisfies KoinComponent by returning the Koin instance from the default global context.
		return KoinPlatformTools.INSTANCE.defaultContext().get();
	}
}
