package com.sysato.androidclient;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sysato.androidclient.v2.chromecast.ChromecastServiceConnection;

/**
 * The application context as the older screens and the blackberryclient classes reach it:
 * statically, through getInstance(). Wraps the running {@link App}.
 */
public class WetterApplicationContext extends ContextWrapper {

	/** Set once the splash screen interstitial was shown in this process. */
	public static boolean splashScreenInterstitialShown = false;

	private static WetterApplicationContext instance;

	/** The connection to the cast service the media-route dialogs read; unbound until a screen binds it. */
	private final ChromecastServiceConnection chromecastConnection = new ChromecastServiceConnection();

	private WetterApplicationContext(Context base) {
		super(base);
	}

	public static synchronized WetterApplicationContext getInstance() {
		if (instance == null) {
			instance = new WetterApplicationContext(App.INSTANCE.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Id of the drawable with this name, or 0 when the app has none (an image view given 0 shows
	 * nothing).
	 */
	public static Integer getDrawableId(String name) {
		WetterApplicationContext context = getInstance();
		return Integer.valueOf(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
	}

	public ChromecastServiceConnection getChromecastConnection() {
		return chromecastConnection;
	}

	/** Shows the message as a long toast, on the main thread whichever thread calls. */
	public void alert(final String message) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast.makeText(WetterApplicationContext.this, message, Toast.LENGTH_LONG).show();
			}
		});
	}
}
