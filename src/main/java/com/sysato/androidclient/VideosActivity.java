/*
 * Lists a fixed set of regional weather videos, each shown with an icon and a name. Tapping one
 * opens the video in any app that handles an mp4 view intent. Each entry's short code selects both
 * its icon drawable and its video file name. The network state decides between the full file and
 * the "_s" variant.
 */
package com.sysato.androidclient;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sysato.blackberryclient.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VideosActivity extends WetterComActivity {

	private ListView listView;
	/**
	 * Built with the activity object, so the list contents exist before onCreateInternal attaches
	 * the adapter.
	 */
	private BaseAdapter listAdapter = new VideosListAdapter();

	@Override
	public void onCreateInternal(Bundle savedInstanceState) {

		setTitle(Resources.getResourceString(R.string.VideosActivity_Title));

		setContentView(R.layout.videos);

		this.listView = findViewById(R.id.videosListView);

		this.listView.setAdapter(this.listAdapter);

		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Video video = (Video) VideosActivity.this.listAdapter
						.getItem(position);
				Intent i = new Intent(Intent.ACTION_VIEW);

				// The code is upper-cased with Locale.ROOT, so the file name is the same in every
				// device locale.
				String url = "http://videos.media-host.example/"
						+ video.url.toUpperCase(Locale.ROOT) + ".mp4";

				// Prüfen ob man im Roaming ist oder im WLAN und dann HD
				// nehmen. Ansonsten
				// klein
				ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				TelephonyManager mTelephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

				// With no active network the info is null and the full file is kept.
				NetworkInfo info = connectivityManager.getActiveNetworkInfo();
				if (info != null) {
					int netType = info.getType();
					int netSubtype = info.getSubtype();
					// The full file is kept on WiFi, and on mobile only when the subtype is UMTS
					// and the phone is not roaming. All other cases get the "_s" file.
					if (netType == ConnectivityManager.TYPE_WIFI) {
						// WLAN: HD
					} else if (netType == ConnectivityManager.TYPE_MOBILE
							&& netSubtype == TelephonyManager.NETWORK_TYPE_UMTS
							&& !mTelephony.isNetworkRoaming()) {
						// Nicht im Roaming: HD
					} else {
						// Sonst: Kleines Video
						url = "http://videos.media-host.example/"
								+ video.url.toUpperCase(Locale.ROOT) + "_s.mp4";
					}
				}

				Uri u = Uri.parse(url);
				i.setDataAndType(u, "video/mp4");
				VideosActivity.this.startActivity(i);
			}
		});

	}

	private class VideosListAdapter extends BaseAdapter {

		List<Video> videos = new ArrayList<Video>();

		public VideosListAdapter() {
			// Several regions share a code, such as "b" or "h". Those entries use the same icon
			// and the same video.
			videos.add(new Video("Baden-W\u00fcrttemberg", "s"));
			videos.add(new Video("Bayern", "m"));
			videos.add(new Video("Berlin", "b"));
			videos.add(new Video("Brandenburg", "b"));
			videos.add(new Video("Bremen", "k"));
			videos.add(new Video("Hamburg", "h"));
			videos.add(new Video("Hessen", "f"));
			videos.add(new Video("Mecklenburg-Vorpommern", "h"));
			videos.add(new Video("Niedersachsen", "k"));
			videos.add(new Video("Nordrhein-Westfalen", "k"));
			videos.add(new Video("Rheinland-Pfalz", "f"));
			videos.add(new Video("Saarland", "f"));
			videos.add(new Video("Sachsen", "b"));
			videos.add(new Video("Sachsen-Anhalt", "b"));
			videos.add(new Video("Schleswig-Holstein", "h"));
			videos.add(new Video("Th\u00fcringen", "b"));
			videos.add(new Video(Resources
					.getResourceString(R.string.VideosActivity_Reisewetter),
					"reisewetter"));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = convertView;
			if (view == null) {
				// Inflated from the application context only when no recycled row is passed in.
				// Otherwise the existing row is reused.
				view = LayoutInflater.from(
						WetterApplicationContext.getInstance()).inflate(
						R.layout.video_row, parent, false);
			}

			Video video = this.videos.get(position);

			ImageView videoIconView = (ImageView) view
					.findViewById(R.id.video_icon);

			// The drawable is looked up by name, so each code needs a matching drawable called
			// "video_icon_" plus the code.
			videoIconView.setImageResource(WetterApplicationContext
					.getDrawableId("video_icon_" + video.url));

			TextView videoNameView = (TextView) view
					.findViewById(R.id.video_name);

			videoNameView.setText(video.name);

			return view;
		}

		@Override
		public long getItemId(int position) {

			// The ID comes from the code's hash, so entries with the same code report the same ID.
			return this.videos.get(position).url.hashCode();
		}

		@Override
		public Object getItem(int position) {
			return this.videos.get(position);
		}

		@Override
		public int getCount() {
			return this.videos.size();
		}

	}

	@Override
	protected void prepareSavedState(Map<String, Object> savedState) {

	}

	@Override
	protected void onRestoreSavedState(Map<String, Object> savedState) {

	}

	/**
	 * The url field holds only the short code. The full address is built when an entry is tapped.
	 */
	private static class Video {
		String name;
		String url;

		public Video(String name, String url) {
			this.name = name;
			this.url = url;
		}
	}
}
