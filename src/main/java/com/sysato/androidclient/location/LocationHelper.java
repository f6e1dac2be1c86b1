package com.sysato.androidclient.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.StatusMessageHandler;
import com.sysato.blackberryclient.TaskStatus;
import com.sysato.blackberryclient.logging.Log;
import com.sysato.blackberryclient.logging.LogFactory;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Worker thread that finds a location. It ends in handleFix, or in handleFixAquirationFailed when
 * no provider is enabled or the deadline passes.
 */
public class LocationHelper extends Thread implements LocationListener, TaskStatus {

	protected static Log log = LogFactory.getLog(LocationHelper.class.getSimpleName(), 0);

	private LocationResultHandler handler;
	private long maxAge;
	private long timeout;
	private volatile boolean stop;
	private Handler uiThreadCallback;
	private StatusMessageHandler statusMessageHandler;
	private long lastStatusUpdate;
	private String statusMessage;
	private int statusPercent;

	/**
	 * 
	 * @param statusMessageHandler
	 *            statusupdates gehen an diesen handler
	 * @param uiThreadCallback
	 *            aufruf von requestLocationUpdates weil der gemeinhin aus dem UI Thread gemacht werden muss
	 */
	private LocationHelper(StatusMessageHandler statusMessageHandler, Handler uiThreadCallback, LocationResultHandler handler, long maxAge,
			long timeout) {
		this.statusMessageHandler = statusMessageHandler;
		this.uiThreadCallback = uiThreadCallback;
		this.handler = handler;
		this.maxAge = maxAge;
		this.timeout = timeout;
	}

	/**
	 * Returns at once. Results arrive asynchronously, from this thread or from the thread that
	 * delivers location updates.
	 */
	public static void aquireFix(StatusMessageHandler statusMessageHandler, Handler uiThreadCallback, LocationResultHandler handler, long maxAge,
			long timeout) {
		log.info("aquireFix(maxAge=" + maxAge + ", timeout=" + timeout + ")");
		LocationHelper locationHelper = new LocationHelper(statusMessageHandler, uiThreadCallback, handler, maxAge, timeout);
		locationHelper.start();
	}

	@Override
	public void run() {

		final String ermitteleStandort = Resources.getResourceString(R.string.LocationHelper_ermittele_standort);

		updateStatus(ermitteleStandort, 10);

		// get location manager
		final LocationManager lm = (LocationManager) WetterApplicationContext.getInstance().getSystemService(Context.LOCATION_SERVICE);

		// try to abort if no provider is available
		final List<String> providers = lm.getProviders(true);

		// Without enabled providers nothing is registered, and failure is reported immediately.
		if (providers.size() == 0) {
			log.info("no providers enabled");

			String msg = Resources.getResourceString(R.string.LocationHelper_standortermittlung_unmgl);
			updateStatus(msg, 10);
			handler.handleFixAquirationFailed(msg);
			return;
		}

		// ok, wir haben mindestens einen provider

		// versuch mal zu schauen ob nicht irgendeiner vor kurzem einen fix hatte... wenn ja kann man das idR verwenden
		for (int i = providers.size() - 1; i >= 0; i--) {
			Location location = lm.getLastKnownLocation(providers.get(i));

			// maxAge is an absolute timestamp in ms, not a duration. A fix taken at or after it is
			// accepted.
			if (location != null && location.getTime() >= maxAge) {
				// wir haben was, das wir akzeptieren wuerden -> fertig

				final String msg = Resources.getResourceString(R.string.LocationHelper_standort_gefunden);
				updateStatus(msg, 100);
				log.info("Found valid LastKnownLocation from provider " + location.getProvider() + ", age: "
						+ new DateTime(location.getTime())
								.toString());
				// A recent cached fix is enough, and no updates are requested.
				handler.handleFix(location);
				return;
			}
		}

		updateStatus(ermitteleStandort, 33);

		// ok, wir haben keinen location fix, den wir als gut genug einschaetzen... also fordern wir einen an:

		log.info("start requesting location updates");

		// register to location updates on UI Thread
		uiThreadCallback.post(new Runnable() {

			@Override
			public void run() {
				for (int i = providers.size() - 1; i >= 0; i--) {
					// Minimum time and distance 0: every update is delivered until removeUpdates.
					lm.requestLocationUpdates(providers.get(i), 0, 0, LocationHelper.this);
				}
			}
		});

		updateStatus(ermitteleStandort, 40);

		final long timeStarted = new Date().getTime();
		// timeout is an absolute deadline in ms. If it has already passed, the wait loop is
		// skipped.
		final long timeToGo = timeout - timeStarted;
		// Spreads the remaining 65 points over the wait, per millisecond. Example: 30000 ms left
		// gives about 0.00217, so after 15000 ms the status shows 40 + 32 = 72.
		final float percentPerSecond = 65f / timeToGo;

		// jeden schritt mal ne sekunde warten bis ein timeout erreicht wird
		// (oder ein fix alles beendet)
		log.info("waiting...");
		// Checked once per second, so the loop may end up to 1 s after a fix. The handler has
		// already been called by then.
		while (!stop && new Date().getTime() < timeout) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			updateStatus(ermitteleStandort, (int) (40 + (new Date().getTime() - timeStarted) * percentPerSecond));
		}

		log.info("stop waiting... unregister from location updates...");

		// removed on the UI thread, after the posted registration has run
		uiThreadCallback.post(new Runnable() {

			@Override
			public void run() {
				lm.removeUpdates(LocationHelper.this);
			}
		});

		// Unless an accepted fix set stop, the deadline passed; setting stop here keeps a late fix
		// from reporting as well.
		synchronized (this) {
			if (!stop) {
				stop = true;
				log.info("no valid location found, timeout occured");
				// wenn wir nicht aus onLocationChanged gestoppt wurden, dann ist der timeout zugeschlagen

				handler.handleFixAquirationFailed(Resources.getResourceString(R.string.LocationHelper_kein_standort_gefunden));
			}
		}

		updateStatus("", 100);
	}

	@Override
	public synchronized void onLocationChanged(Location location) {
		// stop ensures handleFix is called at most once from here, even if several providers
		// report.
		if (!stop) {
			// wenn wir noch aktiv sind
			if (location != null && location.getTime() >= maxAge) {
				// und wenn der angebotene fix gueltig ist (juhu)
				log.info("onLocationChanged(provider: " + location.getProvider() + ", age: "
						+ new DateTime(location.getTime()).toString() + ")");
				stop = true;
				updateStatus(Resources.getResourceString(R.string.LocationHelper_standort_gefunden), 100);
				handler.handleFix(location);
			}
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	private void updateStatus(String msg, int percent) {
		lastStatusUpdate = new Date().getTime();
		statusMessage = msg;
		statusPercent = percent;
		statusMessageHandler.updateStatus(this);
	}

	public long getLastStatusUpdate() {
		return lastStatusUpdate;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public int getStatusPercent() {
		return statusPercent;
	}

	public long getStatusTimeout() {
		// Status stays valid 5000 ms past the location deadline.
		return timeout + 5000;
	}

}
