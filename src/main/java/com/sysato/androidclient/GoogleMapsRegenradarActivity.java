/*
 * Shows an animated rain radar over a Google map: onCreate centres the map, asks RWDS for the
 * radar image list and adds an ImageOverlay fixed to a lat/lon box. handleRainRadarResponse keeps
 * weatherImages in step with the latest list and starts one RadarImageRequest per image it has not
 * seen, and each request stores the shrunk PNG bytes on its WeatherImage. An AnimationThread,
 * started in onResume and stopped in onPause, moves currentWeatherImage through weatherImages
 * every three seconds. The overlay then draws the matching part of that image onto the visible
 * map. The list is shared across threads and guarded by synchronizing on weatherImages.
 */
package com.sysato.androidclient;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.sysato.blackberryclient.RWDS;
import com.sysato.blackberryclient.RainRadarResponseHandler;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.domain.RainRadarInfo;
import com.sysato.blackberryclient.domain.WeatherImage;
import com.sysato.blackberryclient.logging.Log;
import com.sysato.blackberryclient.logging.LogFactory;
import com.sysato.blackberryclient.networking.HttpClient;
import com.sysato.blackberryclient.networking.HttpRequest;
import com.sysato.blackberryclient.networking.HttpResponse;
import com.sysato.blackberryclient.networking.RequestBatchContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoogleMapsRegenradarActivity extends MapActivity implements
		RainRadarResponseHandler {

	/**
	 * Passed both to the radar list query and to every image request, so both use the same map
	 * size.
	 */
	private static final String MAP_SIZE_NAME = "l";
	/**
	 * Cache lifetime for each radar image request: 60 * 60 * 5 = 18000 seconds, i.e. five hours.
	 */
	private static final int RAINRADAR_IMAGE_CACHE_SECONDS = (60 * 60 * 5);
	private AnimationThread animationThread;
	private MapView mapView;
	private Overlay radarOverlay;
	protected Log log = LogFactory.getLog(this.getClass().getSimpleName(), 0);

	/**
	 * Written by the animation thread and read by ImageOverlay.draw on the UI thread. Null until
	 * the first tick that finds images, so nothing is drawn before then.
	 */
	private WeatherImage currentWeatherImage = null;
	/**
	 * Built when the activity object is constructed, so runnables posted to it run on that
	 * thread's looper, which is where the map may be invalidated.
	 */
	protected Handler uiThreadCallback = new Handler();
	/**
	 * Order of entries is the order in which images were first seen. It is also the lock object
	 * for every read and write by the response handler and the animation thread.
	 */
	List<WeatherImage> weatherImages = new ArrayList<WeatherImage>();

	@Override
	protected void onPause() {
		super.onPause();
		// The thread only checks this flag after its sleep, so it may run one more tick up to
		// three seconds after pausing.
		this.animationThread.setStop(true);
		this.animationThread = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A fresh thread each time, because a Java Thread that has finished cannot be started
		// again.
		this.animationThread = new AnimationThread();
		this.animationThread.start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.regenradar);

		this.mapView = this.findViewById(R.id.googlemaps_regenradar);
		this.mapView.setStreetView(false);
		this.mapView.setTraffic(false);

		// Startposition Hannover
		float lat = 52.371574f;
		float lon = 9.732055f;
		// GeoPoint takes microdegrees, so each value is multiplied by one million: 52.371574
		// becomes 52371574.
		GeoPoint hannover = new GeoPoint((int) (lat * 1000000),
				(int) (lon * 1000000));

		this.mapView.setBuiltInZoomControls(true);
		this.mapView.getController().setCenter(hannover);

		// Failures of the batch are reported to the user through the application-wide alert.
		RequestBatchContext batchContext = new RequestBatchContext(
"Regenradar") {
			@Override
			protected void handleActionFailedInternal(Throwable ex) {
				String message = "Abruf der Radarbilder ist fehlgeschlagen";
				WetterApplicationContext.getInstance().alert(message);
			}
		};

		// The result comes back through handleRainRadarResponse with this batch context, which the
		// image requests then reuse.
		RWDS.getInstance().queryRainRadar("EU-DE", MAP_SIZE_NAME, this,
				batchContext, null);

		// Geographic bounds that the radar image is assumed to cover, in decimal degrees.
		float overlayTopLat = 55.183758f;
		float overlayLeftLon = 1.930000f;
		float overlayBottomLat = 46.420820f;
		float overlayRightLon = 15.850000f;

		// 450 x 450 is the assumed radar image size in pixels, from which the overlay derives its
		// pixels-per-degree factors.
		this.radarOverlay = new ImageOverlay(450, 450, overlayTopLat,
				overlayLeftLon, overlayBottomLat, overlayRightLon);

		this.mapView.getOverlays().add(radarOverlay);
	}

	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void handleRainRadarRequestError(Throwable ex) {

	}

	/**
	 * Merges a new radar list into weatherImages, with identity decided by equal getUpdated
	 * values. Unknown images are added and downloaded. Known ones are left as they are, keeping
	 * any bitmap already loaded. Then every stored image missing from the new list is dropped.
	 */
	@Override
	public void handleRainRadarResponse(RainRadarInfo rainRadarInfo,
			RequestBatchContext batchContext) {
		WeatherImage[] images = rainRadarInfo.getImages();

		// Erzeuge Requests nach den Radarbildern
		for (int i = 0; i < images.length; i++) {
			WeatherImage image = images[i];

			// The check and the later add use separate synchronized blocks. Two responses handled
			// at the same time could both see an image as new.
			boolean imageAlreadyDownloaded = false;
			// Synchronized access to weatherImages List
			synchronized (this.weatherImages) {
				for (int j = 0; j < this.weatherImages.size(); j++) {
					WeatherImage weatherImage = this.weatherImages.get(j);
					if (weatherImage.getUpdated()
							.equals(image.getUpdated())) {
						// bild ist schon bekannt!
						imageAlreadyDownloaded = true;
						break;
					}
				}
			}

			// The image is listed before its bytes arrive. Until then the overlay skips it because
			// getBitmap is still null.
			if (!imageAlreadyDownloaded) {
				synchronized (this.weatherImages) {
					this.weatherImages.add(image);
				}

				// The image path is appended to the list's base URL. String.valueOf turns a null
				// base into the text "null".
				String url = new StringBuilder(String.valueOf(rainRadarInfo.getUrl())).append(
						image.getImage()).toString();

				HttpRequest request = new RadarImageRequest(MAP_SIZE_NAME, url,
						image, batchContext, RAINRADAR_IMAGE_CACHE_SECONDS);
				request.getHeaders().put("Accept", "image/png");
				HttpClient.request(request);
			}
		}

		// Synchronized access to weatherImages List
		synchronized (this.weatherImages) {
			// Bilder im Store entfernen, die nicht mehr aktuell sind
			for (int i = this.weatherImages.size() - 1; i >= 0; i--) {
				// Walking from the end means removing index i leaves the indices still to be
				// visited unchanged. With 3 entries where index 1 is stale, 2 is kept, 1 is
				// removed, then 0 is checked.
				WeatherImage weatherImage = this.weatherImages.get(i);
				// Bekomme Bild
				boolean imageFound = false;

				for (int j = 0; j < images.length; j++) {
					if (images[j].getUpdated().equals(
							weatherImage.getUpdated())) {
						// es gibt ein aktuelles
						imageFound = true;
						break;
					}

				}
				if (!imageFound) {
					this.weatherImages.remove(i);
				}

			}
		}

	}

	/**
	 * Creates the maps directory under external storage if needed and flattens the name, so
	 * "a/b.png" becomes "a_b.png" inside it.
	 */
	protected String getFilename(String imageFileName) {

		File sdcardRoot = Environment.getExternalStorageDirectory();

		File mapsDir = new File(sdcardRoot.getAbsolutePath() + "/maps");
		mapsDir.mkdirs();
		File imageFile = new File(mapsDir, imageFileName.replace("/", "_"));
		return imageFile.getAbsolutePath();

	}

	/**
	 * I/O errors are printed and swallowed, so callers get no sign of failure. Both streams are
	 * closed separately, each close ignoring its own exception.
	 */
	public static void serialize(Serializable obj, String filename) {

		FileOutputStream fileOut = null;
		ObjectOutputStream objectOut = null;
		try {
			fileOut = new FileOutputStream(filename);
			objectOut = new ObjectOutputStream(fileOut);
			objectOut.writeObject(obj);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (objectOut != null) {
				try {
					objectOut.close();
				} catch (IOException e) {
				}
			}
			if (fileOut != null) {
				try {
					fileOut.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * I/O and class-lookup errors are rethrown unchecked. Only the file stream is closed in
	 * finally.
	 */
	public static Object deserialize(String filename) {
		FileInputStream fileIn = null;
		try {
			fileIn = new FileInputStream(filename);
			ObjectInputStream objectIn = new ObjectInputStream(fileIn);
			return objectIn.readObject();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		} catch (ClassNotFoundException cnfe) {
			throw new RuntimeException(cnfe);
		} finally {
			if (fileIn != null) {
				try {
					fileIn.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Fetches one radar image and stores its re-encoded bytes on the WeatherImage it was created
	 * for.
	 */
	public final class RadarImageRequest extends HttpRequest {

		public RadarImageRequest(String mapSizeName, String url,
				WeatherImage weatherImage, RequestBatchContext batchContext,
				int secondsCacheable) {
			super(url, batchContext, secondsCacheable);

			this.weatherImage = weatherImage;

			super.setName(Resources
					.getResourceString(R.string.RainRadarScreen_Radarimage_Request_Name));
		}

		private final WeatherImage weatherImage;

		/**
		 * Alerts the user with the resource error text followed by the client's localized
		 * description of the exception.
		 */
		@Override
		public void handleException(Throwable ex) {
			String helpMessage = HttpClient.getLocalizedExceptionMessage(ex);
			WetterApplicationContext
					.getInstance()
					.alert(Resources
							.getResourceString(R.string.RainRadarScreen_RadarimageRequest_Error_Msg)
							+ helpMessage);

		}

		/**
		 * Runs off the UI thread. The map is only invalidated through uiThreadCallback.
		 */
		@Override
		public void handleResponse(HttpResponse response) {
			try {
                GoogleMapsRegenradarActivity.this.log
						.debug("RadarImageRequest.handleResponse(): Decoding Bitmap...");

				byte[] binaryContent = response.getBinaryContent();
				BitmapFactory.Options opts = new BitmapFactory.Options();
				// A sample size of 2 halves each dimension, so a 450 x 450 source decodes to 225 x
				// 225.
				opts.inSampleSize = 2;// shrink the original image

				// Locks the activity instance, which is separate from the weatherImages lock.
				// Setting the bytes is therefore not ordered against the animation thread.
				synchronized (GoogleMapsRegenradarActivity.this) {
					Bitmap bitmap = BitmapFactory.decodeByteArray(
							binaryContent, 0, binaryContent.length, opts);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// PNG is lossless, so Android ignores the quality argument. The bitmap is
					// turned back into compressed bytes so that only the smaller byte array is
					// kept.
					bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
					// Frees the decoded pixels right away, since only the PNG bytes are kept. If
					// decoding returned null, the compress call above throws and the catch below
					// handles it.
					bitmap.recycle();
					this.weatherImage.setBitmap(baos.toByteArray());
					// Redraws the map so an image that is currently selected shows up as soon as
					// its bytes arrive.
					GoogleMapsRegenradarActivity.this.uiThreadCallback
							.post(new Runnable() {
								@Override
								public void run() {
									GoogleMapsRegenradarActivity.this.mapView
											.invalidate();
								}
							});
				}

                GoogleMapsRegenradarActivity.this.log
						.debug("RadarImageRequest.handleResponse(): Bitmap decoded successfully.");

			} catch (Exception e) {
				String message = new StringBuilder(e.getClass().getName()).append(
						" in RadarImageRequest.handleResponse(): ").append(
						e.getMessage()).toString();
                GoogleMapsRegenradarActivity.this.log.error(message);
				// Rethrown unchecked after logging, with the exception class name and message as
				// text.
				throw new RuntimeException(message);
			}

		}

	}

	/**
	 * Slideshow timer: every three seconds, while the list is not empty, it selects the next image
	 * and requests a redraw.
	 */
	private final class AnimationThread extends Thread {

		/**
		 * Volatile because setStop is called from the UI thread while run loops on this thread.
		 */
		private volatile boolean stop = false;
		private boolean pause = false;
		private int curindex = 0;

		public void setStop(boolean stop) {
			this.stop = stop;
		}

		@Override
		public void run() {
			while (!this.stop) {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
                    GoogleMapsRegenradarActivity.this.log
							.warn("AnimationThread was interrupted");
					// finished
					return;
				}
				synchronized (GoogleMapsRegenradarActivity.this.weatherImages) {
				if (!this.pause
						&& GoogleMapsRegenradarActivity.this.weatherImages
								.size() != 0) {
					// The index is raised before use, so with 3 images the order is 1, 2, 0, 1.
					// The modulo keeps it in range when the list shrinks.
					this.curindex++;
					// aktuell anzuzeigendes Bild
					GoogleMapsRegenradarActivity.this.currentWeatherImage = GoogleMapsRegenradarActivity.this.weatherImages
							.get(this.curindex
									% GoogleMapsRegenradarActivity.this.weatherImages
											.size());
					// Aktualisiere mapView
					GoogleMapsRegenradarActivity.this.uiThreadCallback
							.post(new Runnable() {
								@Override
								public void run() {
									GoogleMapsRegenradarActivity.this.mapView
											.invalidate();
								}
							});
				}
				}
			}
		}
	}

	/**
	 * Works in a shifted degree space: X = lon + 180, Y = 90 - lat, so Y grows southward like
	 * screen pixels and a RectF's top is its northern edge.
	 */
	private class ImageOverlay extends Overlay {

		WeatherImage lastWeatherImage;
		Bitmap bitmap = null;
		private RectF overlayGeoRect;
		private float overlayXFactor;
		private float overlayYFactor;

		public ImageOverlay(int radarImageWidth, int radarImageHeight,
				float overlayTopLat, float overlayLeftLon,
				float overlayBottomLat, float overlayRightLon) {

			// For the bounds used in onCreate this yields left 181.93, right 195.85, top about
			// 34.816 and bottom about 43.579.
			float overlayLeft = this.lon2X(overlayLeftLon);
			float overlayTop = this.lat2Y(overlayTopLat);
			float overlayRight = this.lon2X(overlayRightLon);
			float overlayBottom = this.lat2Y(overlayBottomLat);

			this.overlayGeoRect = new RectF(overlayLeft, overlayTop,
					overlayRight, overlayBottom);

			float overlayGeoWidthDif = overlayRightLon - overlayLeftLon;
			float overlayGeoHeightDif = overlayTopLat - overlayBottomLat;

			// Pixels per degree. 450 / (15.85 - 1.93) is about 32.3 horizontally, and 450 / (55.18
			// - 46.42) is about 51.4 vertically.
			this.overlayXFactor = radarImageWidth / overlayGeoWidthDif;
			this.overlayYFactor = radarImageHeight / overlayGeoHeightDif;

		}

		/**
		 * Decodes the current image when it changes, clips the overlay box to the visible map box
		 * in the shifted space, then maps the clip to image pixels (src) and to screen pixels
		 * (dst).
		 */
		@Override
		public void draw(Canvas canvas, MapView mapView, boolean shadow) {
			super.draw(canvas, mapView, shadow);

			if (GoogleMapsRegenradarActivity.this.currentWeatherImage == null) {
				return;
			}

			// check if the current weather image has a bitmap
			if (GoogleMapsRegenradarActivity.this.currentWeatherImage
					.getBitmap() == null) {
				return;
			}

			// convert byte[] to Bitmap

			if (this.lastWeatherImage != GoogleMapsRegenradarActivity.this.currentWeatherImage) {
				// recycle old bitmap
				if (this.bitmap != null) {
					// The previous bitmap is freed before a new image is decoded, so only one
					// decoded bitmap is held at a time.
					this.bitmap.recycle();
				}

				// Decoding only happens when the selected image object changes. Identity is
				// compared, not content.
				long decodeStarted = new Date().getTime();
				this.bitmap = BitmapFactory
						.decodeByteArray(
								GoogleMapsRegenradarActivity.this.currentWeatherImage
										.getBitmap(),
								0,
								GoogleMapsRegenradarActivity.this.currentWeatherImage
										.getBitmap().length);
				// lastWeatherImage is not updated on failure, so decoding is tried again on the
				// next draw.
				if (this.bitmap == null) {
					return;
				}
                GoogleMapsRegenradarActivity.this.log.info("Bitmap decode took " + (new Date().getTime() - decodeStarted));

				this.lastWeatherImage = GoogleMapsRegenradarActivity.this.currentWeatherImage;
			}

			long calculationStarted = new Date().getTime();
			// Berechne latSpan und LonSpan in geo-Koordinaten
			int latSpanE6 = mapView.getLatitudeSpan();
			int lonSpanE6 = mapView.getLongitudeSpan();

			float latSpan = ((float) latSpanE6) / 1E6f;
			float lonSpan = ((float) lonSpanE6) / 1E6f;

			// Berechne mapLeft, mapTop, mapBottom und mapRight in geo-
			// Koordinaten
			GeoPoint center = mapView.getMapCenter();
			// The E6 overloads are used here because the center comes as microdegrees.
			float centerLon = lon2X(center.getLongitudeE6());
			float centerLat = lat2Y(center.getLatitudeE6());

			// The visible box is centred on the map center. Subtracting half the Y span gives the
			// northern edge because Y grows southward.
			float mapLeft = centerLon - (lonSpan / 2f);
			float mapTop = centerLat - (latSpan / 2f);
			float mapRight = centerLon + (lonSpan / 2f);
			float mapBottom = centerLat + (latSpan / 2f);

			// Berechne die Geo-Bounding Box des aktuellen Bildschirms (in
			// Geo-Koordinaten)
			RectF canvasGeoRect = new RectF(mapLeft, mapTop, mapRight,
					mapBottom);

			// z.Z. nur Logging
			if (canvasGeoRect.isEmpty()) {
				// An empty box means zero span or edges in the wrong order. Nothing is drawn.
				GoogleMapsRegenradarActivity.this.log
						.debug("canvasGeoRect.isEmpty()");
				return;
			}
			if (this.overlayGeoRect.isEmpty()) {
				GoogleMapsRegenradarActivity.this.log
						.debug("overlayGeoRect.isEmpty()");
				return;
			}

			// berechne die schnittmenge der X/Y Position des radarOverlays und
			// der aktuellen
			// sichtbaren position

			// Pruefe, ob es eine Schnittmenge gibt
			if (!canvasGeoRect.intersect(this.overlayGeoRect)) {
				// RectF.intersect returns false when there is no overlap. When there is overlap it
				// also shrinks canvasGeoRect in place to the overlap.
				GoogleMapsRegenradarActivity.this.log
						.debug("keine schnittmenge");
				return;
			}

			// Berechne Schnittmenge
			RectF schnittmenge = new RectF();
			// Computes the same overlap again into a new rectangle. Neither input is changed by
			// setIntersect.
			if (!schnittmenge.setIntersect(canvasGeoRect, this.overlayGeoRect)) {
				GoogleMapsRegenradarActivity.this.log
						.debug("keine schnittmenge (2)");
				return;
			}

			// Position der Schnittmenge im Overlay/Radarbild (in Geo-
			// Koordinaten)
			float schnittmengeInOverlayLeftGeo = schnittmenge.left
					- this.overlayGeoRect.left;
			// Offsets of the overlap from the overlay's top-left corner in degrees. Right and
			// bottom are also measured from left and top.
			float schnittmengeInOverlayTopGeo = schnittmenge.top
					- this.overlayGeoRect.top;
			float schnittmengeInOverlayRightGeo = schnittmenge.right
					- this.overlayGeoRect.left;
			float schnittmengeInOverlayBottomGeo = schnittmenge.bottom
					- this.overlayGeoRect.top;

            // Position der Schnittmenge im Overlay/Radarbild (umgerechnet in
            // Pixel-Koordinaten)
            int leftOverlayPixel = Math
                    .round(this.overlayXFactor * schnittmengeInOverlayLeftGeo);
            // Example: an overlap starting at lon 5 (X 185) lies 3.07 degrees right of the
            // overlay's left edge, giving about 99 pixels.
            int topOverlayPixel = Math.round(this.overlayYFactor
                    * schnittmengeInOverlayTopGeo);
            int rightOverlayPixel = Math
                    .round(this.overlayXFactor * schnittmengeInOverlayRightGeo);
            int bottomOverlayPixel = Math
                    .round(this.overlayYFactor * schnittmengeInOverlayBottomGeo);

            // Prepare Rectangle, in dem das Bild auf dem Bildschirm gezeichnet
            // wird
            Rect src = new Rect(leftOverlayPixel, topOverlayPixel,
                    rightOverlayPixel, bottomOverlayPixel);

			// The overlap corners are turned back into microdegree lat/lon, and the map projection
			// gives their screen pixel positions.
			Point leftTopCanvasPixel = mapView.getProjection().toPixels(
					new com.google.android.maps.GeoPoint(y2LatE6(schnittmenge.top),
							x2LonE6(schnittmenge.left)),
					null);
			Point rightBottomCanvasPixel = mapView.getProjection().toPixels(
					new com.google.android.maps.GeoPoint(y2LatE6(schnittmenge.bottom),
							x2LonE6(schnittmenge.right)),
					null);
			RectF dst = new RectF(leftTopCanvasPixel.x, leftTopCanvasPixel.y,
					rightBottomCanvasPixel.x, rightBottomCanvasPixel.y);

			Paint p = new Paint();
			// 128 of 255 draws the radar at about half opacity, so the map shows through.
			p.setAlpha(128);

			GoogleMapsRegenradarActivity.this.log.info("Calculations took " + (new Date().getTime() - calculationStarted));

			long drawStarted = new Date().getTime();
			// drawBitmap scales the src pixels of the decoded bitmap to fill the dst rectangle on
			// screen.
			canvas.drawBitmap(this.bitmap, src, dst, p);
			GoogleMapsRegenradarActivity.this.log.info("Drawing took " + (new Date().getTime() - drawStarted));

		}

		/**
		 * Inverse of lat2Y: Y 34.816242 gives lat 55.183758, or 55183758 in microdegrees.
		 */
		private int y2LatE6(float y) {
			return Math.round(y2Lat(y) * 1E6f);
		}

		private float y2Lat(float y) {
			return -(y - 90f);
		}

		private int x2LonE6(float x) {
			return Math.round(x2Lon(x) * 1E6f);
		}

		/**
		 * Inverse of lon2X: X 181.93 gives lon 1.93.
		 */
		private float x2Lon(float x) {
			return x - 180f;
		}

		private float lat2Y(int latitudeE6) {
			float floatVal = ((float) latitudeE6) / 1E6f;
			return lat2Y(floatVal);
		}

		/**
		 * Example: lat 55.183758 becomes Y 34.816242, and lat 46.42082 becomes Y 43.57918.
		 */
		private float lat2Y(float lat) {
			return -lat + 90f;
		}

		private float lon2X(int longitudeE6) {
			float floatVal = ((float) longitudeE6) / 1E6f;
			return lon2X(floatVal);
		}

		private float lon2X(float lon) {
			return lon + 180f;
		}

	}

}
