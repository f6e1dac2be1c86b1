/*
 * Shows an animated rain radar map: a background picture, a city layer and a series of radar
 * frames are downloaded over HTTP and stacked in a frame layout, with a timeline view along the
 * bottom. On creation the location extra picks the map folder and the title. update() then
 * requests the two static layers and asks RWDS for the list of frames, and handleRainRadarResponse
 * merges that list into weatherImages and downloads each new frame's bytes. AnimationThread runs
 * from onResume to onPause, steps through weatherImages once per second and posts the current
 * frame and its index to the UI thread, where setScaledImage decodes and places it and Timeline
 * redraws the times. The options menu switches between the two fixed countries by starting this
 * activity again.
 */
package com.sysato.androidclient.rainradar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.WetterComActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RegenradarActivity extends WetterComActivity implements RainRadarResponseHandler{

    /**
     * Tagged with the runtime class's simple name, so a subclass logs under its own name.
     */
    protected Log log = LogFactory.getLog(getClass().getSimpleName(), 0);
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run there;
     * every view change coming from network callbacks or the animation thread goes through it.
     */
    protected Handler uiThreadCallback = new Handler();

    /**
     * Parses the timestamp part of a radar file name, twelve digits from year down to minute, at a
     * fixed UTC+1 offset with no daylight-saving shift.
     */
    private static final DateTimeFormatter imageFileDateTimeFormat = DateTimeFormat
            .forPattern("yyyyMMddHHmm")
            .withZone(DateTimeZone.forOffsetHours(1));

    /**
     * Cache lifetimes in seconds given to each request: 604800 seconds is seven days for the
     * static layers, and 18000 seconds is five hours for radar frames.
     */
    private static final int CITIES_IMAGE_CACHE_SECONDS = 604800;
    private static final int BACKGROUND_IMAGE_CACHE_SECONDS = 604800;
    private static final int RAINRADAR_IMAGE_CACHE_SECONDS = 18000;
    private ImageView backgroundImage;
    private ImageView citiesImage;
    private ImageView radarOverlay;

    /**
     * Frames in the order they were first seen, with new ones appended at the end. All edits are
     * made while synchronized on this list, because network callbacks change it while
     * AnimationThread reads it.
     */
    private List<WeatherImage> weatherImages = new ArrayList<WeatherImage>();

    /**
     * The folder where the images are placed in.
     * e.g. "EU-DE" -> "EU/DE"
     */
    private String locationDir;
    /**
     * Exists only between onResume and onPause; a new thread is made on each resume because a
     * finished Thread cannot be started again.
     */
    private AnimationThread animationThread;
    private Timeline timeline;
    private MapCoords mapCoords;
    private FrameLayout mapView;
    private String regionName;
    /**
     * Receives region shapes only when the location is EU-DE.
     */
    private OverlayImageMap overlayImageMap;
	private String location;
   
	/**
	 * Menu item ids for the two country switches; onOptionsItemSelected lets the superclass handle
	 * items first, so these ids must not clash with the base menu's ids.
	 */
	private static final int DE_RADAR_ITEM = 49816;
	private static final int ES_RADAR_ITEM = 218945;

    @Override
    protected void onPause() {
        super.onPause();
        // The volatile flag ends the loop only when it is checked again, so a thread asleep at
        // this moment may still post one more frame after onPause returns.
        animationThread.setStop(true);
        animationThread = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started here rather than in onCreateInternal so the animation runs only while the
        // activity is in the foreground.
        animationThread = new AnimationThread();
        animationThread.start();
    }

    @Override
    protected void onCreateInternal(Bundle savedInstanceState) {
        setContentView(R.layout.regenradar);
        mapView = findViewById(R.id.rainradar_layout);
        backgroundImage = ((ImageView) findViewById(R.id.rainradar_background));
        backgroundImage.setFocusable(false);
        citiesImage = ((ImageView) findViewById(R.id.rainradar_cities));
        citiesImage.setFocusable(false);
        radarOverlay = ((ImageView) findViewById(R.id.rainradar_radarimage));
        radarOverlay.setFocusable(false);
        
        // Location codes have the form EU-DE; when the extra is missing, Germany is shown.
        this.location = getIntent().getStringExtra("location");
        if(this.location == null){
        	this.location = "EU-DE";
        }
        
        // Example: EU-ES becomes EU/ES, the path segment used in the image URLs built in update().
        locationDir = this.location.replace('-', '/');
        
        DisplayMetrics dm = super.getDisplayMetrics();
        // Picked from the screen's pixel size; its map size name goes into every image URL and
        // into the RWDS query.
        mapCoords = getMapCoords(dm.widthPixels, dm.heightPixels);
        
        overlayImageMap = findViewById(R.id.rainradar_regions_overlay);
        // Only the German map gets clickable regions; locations other than the two fixed ones take
        // their title from the regionName extra.
        if(location.equals("EU-DE")){
        	overlayImageMap.setRegions(mapCoords.getRegions());
        	this.regionName = Resources.getResourceString(R.string.Germany);
        }else if(location.equals("EU-ES")){
        	this.regionName = Resources.getResourceString(R.string.Spain);
        }else{
           this.regionName = getIntent().getStringExtra("regionName");
        }
        
        // Added after the layout's own children, so the frame layout draws it above the image
        // layers.
        timeline = new Timeline(this);
        mapView.addView(timeline);
        // On the first call no image view has a drawable yet, so both static layers are requested
        // along with the frame list.
        update(null);
       
        setTitle(Resources.getResourceString(R.string.RainRadarScreen_Title)+" - "+this.regionName);
        
    }
    
	@Override
	protected void requestWindowsFeatures() {
		//request no title
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
	}
	
	@Override
	protected void setWindowFeatures() {
		// Together with the no-title feature requested above, this makes the map cover the whole
		// screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

    @Override
    protected void onRestoreSavedState(Map<String, Object> outState) {
    }

    @Override
    protected void prepareSavedState(Map<String, Object> outState) {
    }

	@Override
	public void handleRainRadarRequestError(Throwable e) {
	}

	@Override
	public void handleRainRadarResponse(RainRadarInfo rainRadarInfo, RequestBatchContext batchContext) {
        // First pass: each listed frame is looked up by file name, and only unknown names are
        // appended and downloaded, so repeated responses do not fetch frames that are already
        // held. Example: held [a, b] and response [b, c] append and request only c.
        WeatherImage[] tmpWeatherImages = rainRadarInfo.getImages();
        for (int i = 0; i < tmpWeatherImages.length; i++) {
            WeatherImage tmpImg = tmpWeatherImages[i];
            boolean found = false;
            synchronized (this.weatherImages) {
                for (int h = 0; h < this.weatherImages.size(); h++) {
                    WeatherImage weatherImage2 = this.weatherImages.get(h);
                    if (weatherImage2.getImage().equals(tmpImg.getImage())) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                synchronized (this.weatherImages) {
                    this.weatherImages.add(tmpImg);
                }
                // The frame URL is the response's base URL followed by the file name.
                String url = rainRadarInfo.getUrl() + tmpImg.getImage();

                // The request keeps a reference to its own WeatherImage, so the response fills
                // that exact entry even if the list changes in the meantime.
                RadarImageRequest imagesDownload = new RadarImageRequest(mapCoords.getMapSizeName(),url, RadarImageRequest.RADAR_IMAGE,tmpImg, batchContext, RAINRADAR_IMAGE_CACHE_SECONDS);
                imagesDownload.getHeaders().put("Accept", "image/png");
                HttpClient.request(imagesDownload);
            }
        }
        // Second pass drops held frames that are no longer listed. Walking from the end keeps the
        // indices of unvisited entries stable when one is removed; in the example, a is removed,
        // which leaves [b, c].
        synchronized (this.weatherImages) {
			for (int h = this.weatherImages.size() - 1; h >= 0; h--) {
			    WeatherImage weatherImage2 = this.weatherImages.get(h);
			    boolean found = false;
			    for (int i = 0; i < tmpWeatherImages.length; i++) {
			        if (tmpWeatherImages[i].getImage().equals(weatherImage2.getImage())) {
			            found = true;
			            break;
			        }
			    }
			    if (!found) {
			        this.weatherImages.remove(h);
			    }
			}
        }
		
	}

    /**
     * A square screen counts as portrait.
     */
    protected MapCoords getMapCoords(int width, int height) {
    	if (width > height) {
    		return new MapCoordsFv(width, height);	
    	} else {
    		return new MapCoordsFh(width, height);
    	}
    	
    }
    
	/**
     * 
     * @param useCache passed to the batch context as "use cache if necessary" flag.
     */
    private final void update(Boolean useCache) {
        // One batch context is shared by the background, cities and radar requests, and its
        // failure handler shows an alert with the localized exception text.
        RequestBatchContext batchContext = new RequestBatchContext(Resources.getResourceString(R.string.RainRadarScreen_Request_BatchContext_Name)) {

            @Override
            protected void handleActionFailedInternal(Throwable e) {
                String localizedMessage = HttpClient.getLocalizedExceptionMessage(e);
                WetterApplicationContext.getInstance().alert(Resources.getResourceString(R.string.RainRadarScreen_Request_BatchContext_ErrorMsg) + localizedMessage);
            }
        };
        
        batchContext.setUseCacheIfNecessary(useCache);        

        // request background image
        if (backgroundImage.getDrawable() == null) {
            RadarImageRequest backgroundImageRequest =
                new RadarImageRequest(mapCoords.getMapSizeName(), "http://maps.radar-provider.example/maps/" + locationDir + "/8BB/" + mapCoords.getMapSizeName() + "/bg.jpg",
                                    RadarImageRequest.BACKGROUND_IMAGE, null, batchContext,
                                    BACKGROUND_IMAGE_CACHE_SECONDS);
            // The Accept header follows the layer format: JPEG for the background, PNG for the
            // cities layer and the radar frames.
            backgroundImageRequest.getHeaders().put("Accept", "image/jpeg");
            HttpClient.request(backgroundImageRequest);
        }

        // request city image
        if (citiesImage.getDrawable() == null) {
            RadarImageRequest citiesImageRequest =
                new RadarImageRequest(mapCoords.getMapSizeName(), "http://maps.radar-provider.example/maps/" + locationDir + "/8BB/" + mapCoords.getMapSizeName() + "/cities_wx_2.png",
                                    RadarImageRequest.CITIES_IMAGE, null, batchContext,
                                    CITIES_IMAGE_CACHE_SECONDS);
            citiesImageRequest.getHeaders().put("Accept", "image/png");
            HttpClient.request(citiesImageRequest);
        }

        // request rain radar overlays
        RWDS.getInstance().queryRainRadar(location, mapCoords.getMapSizeName(), this, batchContext, this);

    }
    
    
    private final class AnimationThread extends Thread {
        /**
         * Volatile because it is written from the UI thread in onPause and read by this thread's
         * loop.
         */
        private volatile boolean stop = false;
        private boolean pause = false;
        /**
         * Incremented before each use, so the first frame shown has index 1 modulo the list size;
         * with four frames the order is 1, 2, 3, 0, 1 and so on. The modulo keeps the index in
         * range after the list shrinks.
         */
        private int curindex = 0;

        public void setStop(boolean stop) {
            this.stop = stop;
        }

        @Override
        public void run() {
            while (!this.stop) {

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    RegenradarActivity.this.log.warn("AnimationThread was interrupted");
                    break;
                }
                if (this.pause) {
                    continue;
                }
                final WeatherImage currentWeatherImage;
                final int selected;
                // The size check and get run under the list lock, so a removal from another thread
                // cannot push selected out of range; an empty list skips the tick without
                // advancing.
                synchronized (RegenradarActivity.this.weatherImages) {
                if (weatherImages.size() == 0) {
                    continue;
                }
                this.curindex++;
                selected = this.curindex % RegenradarActivity.this.weatherImages.size();
                currentWeatherImage = RegenradarActivity.this.weatherImages.get(selected);
                }

                // Frames whose bytes have not arrived yet are skipped, but curindex has already
                // moved on, so the animation passes over them.
                if (currentWeatherImage.getBitmap() != null) {
                    RegenradarActivity.this.uiThreadCallback.post(new Runnable() {
                        @Override
                        public void run() {
                            // The previous overlay bitmap is recycled before the new one is set,
                            // so old frames do not pile up in memory; the new bitmap is decoded
                            // from the frame's bytes each time it is shown.
                            BitmapDrawable b = (BitmapDrawable) radarOverlay.getDrawable();
                            if(b!=null){
                                b.getBitmap().recycle();
                            }
                            
                            setScaledImage(radarOverlay, currentWeatherImage.getBitmap());
                            // Timeline reads this index in onDraw to highlight the matching time.
                            timeline.selectedIndex = selected;
                            mapView.invalidate();
                        }
                    });

                }

            }
        }
    }
   

    /**
     * A type tag sends each response to one of three handlers; weatherImage is set only for
     * RADAR_IMAGE and is null for the two static layers.
     */
    public final class RadarImageRequest extends HttpRequest {

        public static final int CITIES_IMAGE = 1;
        public static final int BACKGROUND_IMAGE = 2;
        public static final int RADAR_IMAGE = 3;
        private final WeatherImage weatherImage;
        private final int type;

        public RadarImageRequest(String mapSize, String url, int type, WeatherImage weatherImage, RequestBatchContext batchContext, int secondsCacheable) {
            super(url, batchContext, secondsCacheable);
            this.weatherImage = weatherImage;
            this.type = type;
            super.setName(Resources.getResourceString(R.string.RainRadarScreen_Radarimage_Request_Name));
            super.setStatusMessageHandler(RegenradarActivity.this);
        }

        @Override
        public void handleException(Throwable e) {
            String localizedMessage = HttpClient.getLocalizedExceptionMessage(e);
            WetterApplicationContext.getInstance().alert(Resources.getResourceString(R.string.RainRadarScreen_RadarimageRequest_Error_Msg) + localizedMessage);
        }

        @Override
        public void handleResponse(final HttpResponse response) {
            // Type values other than the three constants are ignored.
            switch (this.type) {
                case CITIES_IMAGE: {
                    handleCitiesImage(response);
                    break;
                }
                case BACKGROUND_IMAGE: {
                    handleBackgroundImage(response);
                    break;
                }
                case RADAR_IMAGE: {
                    handleRadarImage(response);
                    break;
                }
            }
        }

        private void handleCitiesImage(final HttpResponse response) {
            RegenradarActivity.this.log.debug("RadarImageRequest.handleCitiesImage(): Decoding Bitmap...");
            // Only the post happens under the activity's monitor; the bytes are decoded and scaled
            // later in the posted task on the UI thread, after the second log line has been
            // written.
            synchronized (RegenradarActivity.this) {
                RegenradarActivity.this.uiThreadCallback.post(new Runnable() {
                    @Override
                    public void run() {
                        setScaledImage(citiesImage, response.getBinaryContent());
                        RegenradarActivity.this.mapView.invalidate();
                    }
                });

            }
            RegenradarActivity.this.log.debug("RadarImageRequest.handleCitiesImage(): Bitmap decoded successfully.");
        }

        private void handleBackgroundImage(final HttpResponse response) {
            RegenradarActivity.this.log.debug("RadarImageRequest.handleBackgroundImage(): Decoding Bitmap...");
            // Same pattern as the cities layer: decoding and scaling happen on the UI thread once
            // the task runs.
            synchronized (RegenradarActivity.this) {
                RegenradarActivity.this.uiThreadCallback.post(new Runnable() {
                    @Override
                    public void run() {
                        setScaledImage(backgroundImage, response.getBinaryContent());
                        RegenradarActivity.this.mapView.invalidate();
                    }
                });
            }
            RegenradarActivity.this.log.debug("RadarImageRequest.handleBackgroundImage(): Bitmap decoded successfully.");
        }

        private void handleRadarImage(final HttpResponse response) {
            try {
                RegenradarActivity.this.log.debug("RadarImageRequest.handleRadarImage(): Decoding Bitmap...");
                synchronized (RegenradarActivity.this) {
                    RegenradarActivity.this.uiThreadCallback.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the raw bytes are stored here; AnimationThread turns them into
                            // a bitmap when this frame's turn comes, and the invalidate lets the
                            // timeline redraw.
                            RadarImageRequest.this.weatherImage.setBitmap(response.getBinaryContent());
                            RegenradarActivity.this.mapView.invalidate();
                        }
                    });
                }
                RegenradarActivity.this.log.debug("RadarImageRequest.handleRadarImage(): Bitmap decoded successfully.");
            } catch (Exception e) {
                // The failure is logged and then rethrown as an unchecked exception carrying the
                // exception's class name and message.
                String exceptionMsg = e.getClass().getName() + " in RadarImageRequest.handleResponse(): " + e.getMessage(); 
                RegenradarActivity.this.log.error(exceptionMsg);
                throw new RuntimeException(exceptionMsg);
            }
        }

    }

    /**
     * Scales the image uniformly so that 360 image pixels span the screen's shorter side, then
     * shifts it along the longer side. Landscape 800x480: scale 480/360 ≈ 1.333, ratio ≈ 1.667,
     * translate 320 − 360·1.667/2 = 20, so the image moves about 26.7 px left. Portrait 480x800
     * gives the same 26.7 px, moved up.
     */
    private void setScaledImage(ImageView imageView, byte[] binaryData) {
        DisplayMetrics dm = getDisplayMetrics();

        float screenRatio = ((float) dm.widthPixels) / dm.heightPixels;

        Matrix matrix = new Matrix();
        if (dm.widthPixels >= dm.heightPixels) {

            float matrixScale = dm.heightPixels / 360.0F;
            float matrixTranslate = 320.0F - 360.0F * screenRatio / 2.0F;
            
            matrix.setScale(matrixScale, matrixScale);
            matrix.postTranslate(-matrixTranslate * matrixScale, 0);

            imageView.setImageMatrix(matrix);
            imageView.setScaleType(ImageView.ScaleType.MATRIX);

        } else {
            float matrixScale = dm.widthPixels / 360.0F;
            float matrixTranslate = 320.0F - 360.0F / screenRatio / 2.0F;
            matrix.setScale(matrixScale, matrixScale);
            matrix.postTranslate(0, -matrixTranslate * matrixScale);

            imageView.setImageMatrix(matrix);
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        // The matrix is set before decoding; decodeByteArray returns null for bytes it cannot
        // decode, and the view then shows nothing.
        Bitmap bmp = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
        imageView.setImageBitmap(bmp);

    }

    private class Timeline extends View {

        /**
         * Null until the first animation frame is posted; while it is null no time is highlighted.
         */
        Integer selectedIndex;
        
        public Timeline(Context context) {
            super(context);
            this.setFocusableInTouchMode(false);
            this.setFocusable(true);
        }
        
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return super.onTouchEvent(event);
		}

        /**
         * Alternative drawing in which only full hours are written as text, and other minutes use
         * 15-pixel clock icons looked up by the name uhr_<minute>_us, or uhr_<minute>_sl for the
         * selected frame.
         */
        protected void backup_onDraw_With_Images(Canvas canvas){
            if (weatherImages == null) {
                return;
            }
            int timesCount = weatherImages.size();
            if (timesCount < 2) {
                return;
            }

            Rect rect = new Rect();

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);

            int fontSize = 15;
            paint.setTextSize(fontSize);

            String testString = "0";

            paint.getTextBounds(testString.toCharArray(), 0, testString.length(), rect);

            int timeLineHeight = rect.height() * 2;

            // draw frame background
            int frameBackground = 0x66FABB21;

            paint.setColor(frameBackground);

            canvas.drawRect(0, canvas.getHeight() - timeLineHeight, canvas.getWidth(), canvas.getHeight(), paint);

            // draw times

            // get maximum size
            int timeSumSize = 0;
            for (int i = 0; i < timesCount; i++) {
                WeatherImage weatherImage = weatherImages.get(i);
                String img = weatherImage.getImage();
                // The timestamp is the text between the last underscore and the last dot of the
                // file name.
                img = img.substring(img.lastIndexOf("_") + 1, img.lastIndexOf("."));
                DateTime dateTime = DateTimeFormat.forPattern("yyyyMMddHHmm").withZone(DateTimeZone.forOffsetHours(1)).parseDateTime(img);
                String time = null;
                if (dateTime.getMinuteOfDay() % 60 == 0) {
                    time = dateTime.toString("HH:mm");
                    // determine time size
                    paint.getTextBounds(time.toCharArray(), 0, time.length(), rect);
                    timeSumSize += rect.width();
                } else {
                    // Each icon slot counts as 15 px.
                    timeSumSize += 15;
                }
            }

            // The width left after a 5 px margin on each side is split into count − 1 gaps.
            // Example: width 480 and five entries totalling 150 px give (480 − 10 − 150)/4 = 80 px
            // per gap.
            int textWidthPerImage = (canvas.getWidth()-10-timeSumSize)/ (timesCount-1);
            int currentX = 5;
            for (int i = 0; i < timesCount; i++) {
                WeatherImage weatherImage = weatherImages.get(i);
                String img = weatherImage.getImage();
                img = img.substring(img.lastIndexOf("_") + 1, img.lastIndexOf("."));
                DateTime dateTime = DateTimeFormat.forPattern("yyyyMMddHHmm").withZone(DateTimeZone.forOffsetHours(1)).parseDateTime(img);
                String time = null;
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                String minutesImg="us";
                paint.setColor(0xFF8CB2E2); // unselected
                if(selectedIndex!=null && selectedIndex == i){
                    paint.setColor(0xFF003D8F); //selected
                    minutesImg="sl";
                }
                if (dateTime.getMinuteOfDay() % 60 == 0) {
                    time = dateTime.toString("HH:mm");
                    paint.getTextBounds(time.toCharArray(), 0, time.length(), rect);
                    canvas.drawText(time, currentX, canvas.getHeight() - (timeLineHeight)/4, paint);
                    currentX += rect.width() + textWidthPerImage;
                } else {
                    int icon = WetterApplicationContext.getDrawableId("uhr_" + (dateTime.getMinuteOfDay() % 60) + "_" + minutesImg).intValue();
                    Drawable d = getResources().getDrawable(icon);
                    // The icon is a 15 px square centred vertically in the bar.
                    d.setBounds(currentX, (int)(canvas.getHeight() - timeLineHeight / 2.0F - 7.0F),
                                currentX +15, (int)(canvas.getHeight() - timeLineHeight / 2.0F + 8.0F));
                    d.draw(canvas);
                    currentX += textWidthPerImage + 15;
                }

            }

        }
        
        @Override
        protected void onDraw(Canvas canvas) {
            // At least two frames are needed, because the slot positions divide by count − 1.
            if (weatherImages == null) {
                return;
            }
            int timesCount = weatherImages.size();
            if (timesCount < 2) {
                return;
            }

            // calculate font size
            Rect rect = new Rect();

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);

            String maxTextSample = "88:88";
            int minFontSize = 9;
            int maxFontSize = 18;
            int fontSize = maxFontSize;
            // Tries sizes 18 down to 10 and keeps the first one at which count copies of 88:88,
            // each padded by its own height, fit the canvas width; if none fits, the size stays at
            // 18. Example: a sample 40 px wide and 12 px high with 8 frames needs 416 px.
            for (int i = maxFontSize; i > minFontSize; i--) {
                paint.setTextSize(i);

                // check if the hour:minutes strings fit into the width of the screen
                paint.getTextBounds(maxTextSample.toCharArray(), 0, maxTextSample.length(), rect);
                if ((rect.width() + rect.height()) * timesCount <= canvas.getWidth()) {
                    fontSize = i;
                    break;
                }
            }
            paint.setTextSize(fontSize);
            paint.getTextBounds(maxTextSample.toCharArray(), 0, maxTextSample.length(), rect);

            // The bar is twice the sample's text height; text is inset a quarter of that from the
            // slot's left edge, and its baseline sits a quarter above the bottom.
            int timeLineHeight = rect.height() * 2;

            // draw frame background
            int frameBackground = 0x66FABB21;

            paint.setColor(frameBackground);

            canvas.drawRect(0, canvas.getHeight() - timeLineHeight, canvas.getWidth(), canvas.getHeight(), paint);

            // draw times

            // get maximum size
            String[] times = new String[timesCount];
            int[] textWidth = new int[timesCount];

            int maxWidthOfTime = 0;
            int allWidthOfTimes = 0;
            for (int i = 0; i < timesCount; i++) {
                WeatherImage weatherImage = weatherImages.get(i);
                String img = weatherImage.getImage();
                img = img.substring(img.lastIndexOf("_") + 1, img.lastIndexOf("."));
                DateTime dateTime = imageFileDateTimeFormat.parseDateTime(img);
                times[i] = dateTime.toString("HH:mm");
                paint.getTextBounds(times[i].toCharArray(), 0, times[i].length(), rect);

                // Each slot adds half the bar height as padding around its text.
                textWidth[i] = rect.width() + timeLineHeight / 2;
                maxWidthOfTime = Math.max(maxWidthOfTime, textWidth[i]);
                allWidthOfTimes += textWidth[i];
            }

            // when the times fit to the screen width, spread them to the whole screen width
            // otherwise only draw the selected time
            if(allWidthOfTimes <= canvas.getWidth()) {

                for (int i = 0; i < timesCount; i++) {
                    // Spreads the slots so the first starts at 0 and the last ends at the right
                    // edge. Example: width 480 and five slots of 60 px put slot 2 at 420·2/4 =
                    // 210.
                    int left = (canvas.getWidth() - textWidth[i]) * i / (timesCount - 1);

                    if (selectedIndex!=null && selectedIndex == i) {
                        float right = left + textWidth[i];
                        float bottom = canvas.getHeight();
                        float top = canvas.getHeight() - timeLineHeight;
                        paint.setColor(0xFF003D8F);
                        canvas.drawRect(left, top, right, bottom, paint);
                        // The selected slot gets a filled box with text in a contrasting colour;
                        // the other slots draw text only.
                        paint.setColor(0xFFFABB21);
                    } else {
                        paint.setColor(0xFF8CB2E2);
                    }
                    canvas.drawText(times[i], left + timeLineHeight / 4, canvas.getHeight() - (timeLineHeight) / 4, paint);
                }

            }else{
                for (int i = 0; i < timesCount; i++) {
                    if (selectedIndex!=null && selectedIndex == i) {
                        paint.setColor(0xFF003D8F);
                        // Same position as in the spread layout, so the lone highlighted time
                        // appears where it would sit among all the times.
                        int left = (canvas.getWidth() - textWidth[i]) * i / (timesCount - 1);
                        float right = left + textWidth[i];
                        float bottom = canvas.getHeight();
                        float top = canvas.getHeight() - timeLineHeight;
                        canvas.drawRect(left, top, right, bottom, paint);
                        String text = times[i];
                        paint.setColor(0xFFFABB21);
                        canvas.drawText(text, left + timeLineHeight / 4, canvas.getHeight() - (timeLineHeight) / 4, paint);
                    }
                }
            }
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		super.onCreateOptionsMenu(menu);
		// Both items use the same radar icon.
		MenuItem main = menu.add(Menu.NONE, DE_RADAR_ITEM, Menu.NONE, R.string.RainRadarScreen_German_RainRadarMenuItem);
		main.setIcon(R.drawable.menue_icons_regenradar);
		
		MenuItem help = menu.add(Menu.NONE, ES_RADAR_ITEM, Menu.NONE, R.string.RainRadarScreen_Spanish_RainRadarMenuItem);
		help.setIcon(R.drawable.menue_icons_regenradar);

		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {	
		super.onPrepareOptionsMenu(menu);
		//remove regenradar from the top level menu
        menu.removeItem(R.id.regenradarItem);
        
        //remove location specific menus
        if(location.equals("EU-ES")){
        	menu.removeItem(ES_RADAR_ITEM);
        } else if(location.equals("EU-DE")) {
        	menu.removeItem(DE_RADAR_ITEM);
        } else {
        	//in the other regions remove both
        	menu.removeItem(ES_RADAR_ITEM);
        	menu.removeItem(DE_RADAR_ITEM);
        }
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The base class gets the first chance; only items it does not handle reach the country
		// switch.
		if(super.onOptionsItemSelected(item)){
			return true;
		}else{
			switch (item.getItemId()) {
			case DE_RADAR_ITEM: {
				Intent sp = new Intent(this, RegenradarActivity.class);
				sp.putExtra("location", "EU-DE");
				// With CLEAR_TOP, activities above an existing instance of this screen in the task
				// are cleared, so switching countries back and forth does not keep stacking radar
				// screens.
				sp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);				
				startActivity(sp);
				return true;
			}
			case ES_RADAR_ITEM: {
				Intent sp = new Intent(this, RegenradarActivity.class);
				sp.putExtra("location", "EU-ES");
				sp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);				
				startActivity(sp);
				return true;
			}
			}
		}

		// Ids the switch does not know are reported as not handled.
		return false;
	}


}
