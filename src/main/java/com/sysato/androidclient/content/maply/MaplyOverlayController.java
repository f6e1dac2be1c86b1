/*
 * Drives the playback controls of a MaplyController's animated tile layer: a play/pause checkbox,
 * a segmented seek bar, a reload button, date and time labels and a legend. Fetch callbacks arrive
 * under a lock, hand new data to the controller and to a Handler, and start a loop. In that loop
 * MESSAGE_UPDATE_UI reposts itself every 500 ms and recolours the slider from the layer's frame
 * status, while a queued MESSAGE_ANIMATE is what counts as playback running. isLoadingData holds
 * back playback until every image has tiles. initInteractiveMapUiElements must bind the views
 * before the controls update, and onResume/onPause restart and clear the loop.
 */
package com.sysato.androidclient.content.maply;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mousebird.maply.QuadImageTileLayer;
import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.maply.data.MaplyData;
import com.sysato.androidclient.content.maply.data.MaplyDataCallback;
import com.sysato.androidclient.content.maply.rwds.TileStatusRun;
import com.sysato.androidclient.content.maply.rwds.Timestep;
import com.sysato.androidclient.content.maplyextended.legend.MapLegendContainer;
import com.sysato.androidclient.content.maplysupport.MapProduct;
import com.sysato.shared.util.NetworkManagerKt;
import com.sysato.androidclient.views.CircularAnimationView;
import com.sysato.androidclient.views.SegmentedNowSeekBar;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MaplyOverlayController implements MaplyDataCallback, OverlayState {

    /**
     * Message codes for UiHandler: UPDATE_UI reposts itself to refresh the controls, and ANIMATE
     * reposts itself only to mark that playback is running.
     */
    private static final int MESSAGE_UPDATE_UI = 0;
    private static final int MESSAGE_ANIMATE = 1;
    /**
     * Delay between two UI updates
     */
    private static final int MESSAGE_DELAY_MILLIS = 500;
    /**
     * The implicit no-argument Handler constructor binds to the looper of the thread that builds
     * this object, so both loops run on that thread.
     */
    private final UiHandler uiHandler = new UiHandler(this);

    /**
     * The fixed German locale keeps the labels in the same form on every device, e.g. 24.12.23 and
     * 18:05.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yy", Locale.GERMAN);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.GERMAN);

    /**
     * Guards data and dataError between the fetch callbacks and initReloadButton's check for
     * missing data.
     */
    private final Object lock = new Object();
    private final MaplyTracking maplyTracking;
    /**
     * Stays true until setSeekBar sees at least one tile for each image. While it is true, start()
     * does not queue MESSAGE_ANIMATE and stopAnimation keeps the UI refresh loop running.
     */
    private boolean isLoadingData = true;
    /**
     * Starts as an empty reference so it is never null; register replaces it.
     */
    private WeakReference<OverlayState.Callback> callbackWeakRef = new WeakReference<>(null);

    @NonNull
    private final Context context;

    /**
     * Held weakly so the overlay does not keep the map controller alive; most uses copy it to a
     * local and return early when it has been cleared.
     */
    private final WeakReference<MaplyController> controller;

    @Nullable
    private MaplyData data;

    // UI elements
    private TextView txtTime;
    private TextView txtDate;
    private SegmentedNowSeekBar sbSlider;
    private CheckBox btnPlayPause;
    private CircularAnimationView btnReload;

    private MapLegendContainer legendContainer;

    /**
     * Last fetch failure, set by onFailure and cleared by onSuccess.
     */
    private DataFetchingError dataError;

    private long lastTimeLog;

    public MaplyOverlayController(@NonNull Context context, @NonNull MaplyController controller, @NonNull MaplyTracking maplyTracking) {
        // Fills this object's injected members through the app injector before the fields below
        // are assigned.
        App.getInjector().inject(this);
        this.context = context;
        this.controller = new WeakReference<>(controller);
        this.maplyTracking = maplyTracking;
    }

    @Override
    public boolean isLoading() {
        return isLoadingData;
    }

    @Override
    public int getTileCount() {
        MaplyController controllerLocal = controller.get();
        if (controllerLocal != null) {
            VariableLayer layer = controllerLocal.getVariableLayer();
            if (layer != null) {
                return layer.getFramesCount();
            }
        }
        return -1;
    }

    @Override
    public void register(OverlayState.Callback callback) {
        // Only one callback is kept, held weakly; a new registration replaces the previous one.
        callbackWeakRef = new WeakReference<>(callback);
    }

    private void start() {
        // Both hasMessages checks keep at most one pending message of each kind, so repeated calls
        // never start parallel loops.
        if (!uiHandler.hasMessages(MESSAGE_UPDATE_UI)) {
            uiHandler.sendEmptyMessage(MESSAGE_UPDATE_UI);
        }

        if (!uiHandler.hasMessages(MESSAGE_ANIMATE) && !isLoadingData) {
            uiHandler.sendEmptyMessage(MESSAGE_ANIMATE);
        }
    }

    public void onResume() {
        // The loops restart only if the user left playback on; the checkbox is still null before
        // initInteractiveMapUiElements.
        if (btnPlayPause != null && btnPlayPause.isChecked()) {
            start();
        }
    }

    public void onPause() {
        // Removing both messages ends the self-reposting loops, and isAnimating then reports
        // false.
        uiHandler.removeMessages(MESSAGE_ANIMATE);
        uiHandler.removeMessages(MESSAGE_UPDATE_UI);
    }

    public void initInteractiveMapUiElements(View rootView) {
        // initReloadButton checks data to decide whether to show the loading spinner, and
        // onSuccess skips any view that is still null.
        initPlayPauseButton(rootView);
        initSeekBarSlider(rootView);
        initReloadButton(rootView);

        // Set up the legend container
        legendContainer = rootView.findViewById(R.id.maply_legend_container);
        // If data arrived before the views were bound, the legend is filled here; otherwise
        // onSuccess fills it.
        if (data != null) {
            legendContainer.setMapLegends(MapProduct.create(data.getProduct()).getMapLegendData());
        }

        txtTime = rootView.findViewById(R.id.maply_controls_time_textView);
        txtDate = rootView.findViewById(R.id.maply_controls_date_textView);
    }

    @Override
    public void onFetch(MaplyProduct mapProduct) {
        // startReloadAnimation ignores the call when the spinner is already running.
        startReloadAnimation();
    }

    @Override
    public void onSuccess(MaplyData data) {
        // Runs under the lock so data, the error and the handler's copy change together.
        synchronized (lock) {
            MaplyController controllerLocal = controller.get();
            // Without a controller the data cannot be shown, so the case is reported and the UI
            // keeps its old state.
            if (controllerLocal == null) {
                WeatherExceptionHandler.trackException("controller == null, check in which case this did happen");
                return;
            }

            dataError = null;
            // New frames must load first. Playback is stopped without unchecking play/pause, and
            // stopAnimation keeps the UI loop alive while loading, so setSeekBar can restart
            // playback once each image has tiles.
            isLoadingData = true;
            stopAnimation(false);
            this.data = data;
            // The handler keeps its own weak copy to read the product's frame interval for
            // MESSAGE_ANIMATE.
            uiHandler.setData(data);
            controllerLocal.setData(data);

            if (legendContainer != null) {
                legendContainer.setMapLegends(MapProduct.create(data.getProduct()).getMapLegendData());
            }

            stopReloadAnimation();

            if (sbSlider != null) {
                // Slider positions are frames from 0 to framesCount - 1, segments follow the
                // layer's time slices, and the now marker sits at the timestep closest to the
                // clock.
                sbSlider.setMax(controllerLocal.getVariableLayer().getFramesCount() - 1);
                sbSlider.setSegmentCount(controllerLocal.getVariableLayer().getNumTimeSlices());
                sbSlider.setNowMarkerPos(findNowMarkerPos());
            }

            // Only the UI loop starts here, because isLoadingData was just set and holds back
            // MESSAGE_ANIMATE.
            start();
        }
    }

    private void stopReloadAnimation() {
        if (btnReload != null) {
            btnReload.stopAnimation();
        }
    }

    private void startReloadAnimation() {
        if (btnReload != null && !btnReload.isAnimating()) {
            btnReload.startAnimation();
        }
    }

    @Override
    public void onFailure(DataFetchingError error) {
        // Stops the spinner but leaves the current data and playback as they are.
        synchronized (lock) {
            dataError = error;
            stopReloadAnimation();
        }
    }

    /**
     * Finds the first run's timestep nearest to now. The step size is the gap between its first
     * two timestamps, and the index is elapsed time divided by that size; it moves one forward if
     * the next step is at least as close. Example: 5-minute steps from 12:00 with now at 12:13
     * give index 2 (12:10); 12:15 is 2 minutes away against 3, so the result is 3. Returns -1
     * without data, without neighbour steps, or on any error.
     */
    private int findNowMarkerPos() {
        if (data == null) {
            return -1;
        }
        Integer timestepNearestNow = -1;

        try {
            if (data.getTileStatusContainer().getRuns() != null && data.getTileStatusContainer().getRuns().size() > 0) {
                List<TileStatusRun> runs = data.getTileStatusContainer().getRuns();
                TileStatusRun run = runs.get(0);
                if (run.getTimesteps() != null && run.getTimesteps().get(0) != null && run.getTimesteps().get(0).getTimesteps().get(0) != null && run.getTimesteps().get(0).getTimesteps().get(1) != null) {
                    // Timestamps must parse with a numeric zone offset such as +0100; a
                    // ParseException lands in the catch below and yields -1.
                    SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.GERMAN);
                    Date currentDate = new Date();
                    String front = run.getTimesteps().get(0).getTimesteps().get(0);
                    String back = run.getTimesteps().get(0).getTimesteps().get(1);
                    Date frontDate = date_format.parse(front);
                    Date backDate = date_format.parse(back);
                    long timestepSize = backDate.getTime() - frontDate.getTime();
                    long currentAndFrontDiff = currentDate.getTime() - frontDate.getTime();
                    // For times after the first step, the integer division truncates to the step
                    // at or before now.
                    timestepNearestNow = (int) (currentAndFrontDiff / timestepSize);

                    String previous = getDateFromTimeStep(run, timestepNearestNow);
                    if (previous != null) {
                        Date previousDate = date_format.parse(previous);
                        String next = getDateFromTimeStep(run, timestepNearestNow + 1);
                        if (next != null) {
                            Date nextDate = date_format.parse(next);
                            long comparePrevious = currentDate.getTime() - previousDate.getTime();
                            long compareNext = Math.abs(currentDate.getTime() - nextDate.getTime());

                            // A tie goes to the later step.
                            if (compareNext <= comparePrevious) {
                                timestepNearestNow++;
                            }

                            return timestepNearestNow;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including an index past the end of a list, is reported and the method
            // falls back to -1.
            WeatherExceptionHandler.trackException(e);
        }
        return -1;
    }

    /**
     * Maps the layer's current time linearly onto 0..numImages. For example, a range of 12:00 to
     * 13:00 with 12 images and a current time of 12:30 gives frame 6.0. Returns 0 when the
     * controller, layer or range is missing.
     */
    private float getCurrentFrame() {
        MaplyController controllerLocal = controller.get();
        if (controllerLocal == null) {
            return 0.f;
        }
        VariableLayer layer = controllerLocal.getVariableLayer();
        if (layer == null) {
            return 0.f;
        }
        Date[] timeRange = layer.getTimeRange();
        if (timeRange == null || timeRange.length > 2) {
            return 0.f;
        }
        // The cast to double before dividing keeps the fraction that long division would drop.
        return (float) ((double) (layer.getCurrentTime().getTime() - timeRange[0].getTime()) / (timeRange[1].getTime() - timeRange[0].getTime()) * layer.getNumImages());
    }

    /**
     * @param sliderValue the new position in images, between 0 and the number of images
     */
    private void setCurrentFrame(double sliderValue) {
        MaplyController controllerLocal = controller.get();
        if (controllerLocal == null) {
            return;
        }
        VariableLayer layer = controllerLocal.getVariableLayer();
        if (layer == null) {
            return;
        }
        Date[] timeRange = layer.getTimeRange();
        if (timeRange == null || timeRange.length > 2) {
            return;
        }
        // Inverse of getCurrentFrame: with 12 images over 12:00 to 13:00, a value of 3 sets 12:15.
        long newTime = (long) (timeRange[0].getTime() + (timeRange[1].getTime() - timeRange[0].getTime()) * sliderValue / (double) getImagesCount());
        layer.setCurrentTime(new Date(newTime));
    }


    /**
     * @param numberOfTimeSteps position of timestep for what need to get date
     * @return date as string
     */
    @Nullable
    private String getDateFromTimeStep(TileStatusRun run, int numberOfTimeSteps) {
        if (run == null || run.getTimesteps() == null || run.getTimesteps().get(0).getTimesteps() == null) {
            return null;
        }

        // Counts entries flatly across the timestep groups, bounding each group by the size of the
        // first. For example, index 5 with groups of 3 returns the third entry of the second
        // group; an index outside the counted range returns null.
        int stepNumber = 0;
        for (int j = 0; j < run.getTimesteps().size(); j++) {
            for (int i = 0; i < run.getTimesteps().get(0).getTimesteps().size(); i++) {
                if (stepNumber == numberOfTimeSteps) {
                    return run.getTimesteps().get(j).getTimesteps().get(i);
                }
                stepNumber++;
            }
        }

        return null;
    }

    /**
     * Null when there is no controller or layer; setSeekBar then skips segment colouring.
     */
    private QuadImageTileLayer.FrameStatus getFrameStatus() {
        MaplyController controllerLocal = controller.get();
        if (controllerLocal == null) {
            return null;
        }
        VariableLayer layer = controllerLocal.getVariableLayer();
        if (layer != null) {
            return layer.getFrameStatus();
        }
        return null;
    }

    /**
     * Zero when the layer is unavailable, so setSeekBar's colour loop does nothing.
     */
    private int getImagesCount() {
        MaplyController controllerLocal = controller.get();
        if (controllerLocal == null) {
            return 0;
        }
        VariableLayer layer = controllerLocal.getVariableLayer();
        if (layer != null) {
            return layer.getNumImages();
        }
        return 0;
    }

    /**
     * The slider counts rendered frames and positions count images; a slider value is the image
     * position times this factor.
     */
    private int getFramesPerImage() {
        MaplyController controllerLocal = controller.get();
        if (controllerLocal == null) {
            return 0;
        }
        VariableLayer layer = controllerLocal.getVariableLayer();
        if (layer != null) {
            return layer.getFramesPerImage();
        }
        return 1;
    }

    private void initPlayPauseButton(View rootView) {
        btnPlayPause = rootView.findViewById(R.id.maply_controls_playPauseButton);
        // Starts unchecked; the checkbox records whether the user wants playback, and onResume and
        // onStopTrackingTouch read it.
        btnPlayPause.setChecked(false);
        btnPlayPause.setOnClickListener(v -> {
            if (!NetworkManagerKt.hasDataConnection(context)) {
                return;
            }
            // The running state comes from the handler queue rather than the checkbox, so the tap
            // toggles what is actually running and then syncs the checkbox.
            if (isAnimating()) {
                maplyTracking.trackPause();
                stopAnimation(true);
            } else {
                maplyTracking.trackPlay();
                startAnimation(true);
            }
        });
    }

    private void initSeekBarSlider(View rootView) {
        sbSlider = rootView.findViewById(R.id.maply_controls_seekBar);
        sbSlider.setVisibility(View.VISIBLE);
        sbSlider.setOnSeekBarChangeListener(new SegmentedNowSeekBar.OnSegmentedNowSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SegmentedNowSeekBar seekBar, int progress, boolean fromUser) {
                // setSeekBar's own setProgress calls arrive with fromUser false and are ignored,
                // so the slider and the layer do not feed back into each other.
                if (fromUser) {
                    // Progress counts frames; dividing by frames per image gives the image
                    // position setCurrentFrame expects. updateUi(false) keeps setSeekBar from
                    // starting playback mid-drag.
                    setCurrentFrame(translateIntFrameToFloatFrame(progress));
                    updateUi(false);
                }
            }

            @Override
            public void onStartTrackingTouch(SegmentedNowSeekBar seekBar) {
                maplyTracking.trackSeek();
                // Dragging pauses playback but leaves the checkbox as it is, so
                // onStopTrackingTouch can resume.
                if (isAnimating()) {
                    stopAnimation(false);
                }
            }

            @Override
            public void onStopTrackingTouch(SegmentedNowSeekBar seekBar) {
                if (btnPlayPause.isChecked()) {
                    startAnimation(false);
                }
            }
        });

        sbSlider.setNowMarkerColor(ContextCompat.getColor(context, R.color.orange_medium));
        sbSlider.setNowMarkerText(sbSlider.getResources().getString(R.string.now));
    }

    private void initReloadButton(View rootView) {
        btnReload = rootView.findViewById(R.id.maply_controls_reloadBtn);
        btnReload.setFullRotationMin(true);
        btnReload.setOnClickListener(v -> {
            // Taps are ignored while a fetch is already shown as running.
            if (btnReload.isAnimating()) {
                return;
            }
            // Loading is set before stopping so stopAnimation keeps the UI loop alive to watch the
            // new tiles arrive. The checkbox is unchecked.
            isLoadingData = true;
            stopAnimation(true);
            startReloadAnimation();
            controller.get().onManualRefresh();
        });
        // Checked under the lock so it cannot interleave with onSuccess storing data.
        synchronized (lock) {
            if (data == null) {
                // no data yet, show the loading state
                startReloadAnimation();
            }
        }
    }

    private boolean isAnimating() {
        // Playback counts as running exactly while a MESSAGE_ANIMATE is queued; the layer's own
        // state is not consulted.
        return uiHandler.hasMessages(MESSAGE_ANIMATE);
    }

    /**
     * Colours one segment per image: the loaded colour when complete, the loading colour when some
     * tiles are in, and light grey when none are. Any grey image keeps isLoadingData true.
     * Example: complete [T,F,F] with tilesLoaded [9,3,0] gives loaded, loading, grey and keeps
     * loading.
     */
    private void setSeekBar(boolean isLooping) {
        if (sbSlider == null) {
            return;
        }
        QuadImageTileLayer.FrameStatus frameStatus = getFrameStatus();
        if (frameStatus != null) {
            isLoadingData = false;
            for (int i = 0; i < getImagesCount(); i++) {
                if (frameStatus.complete[i]) {
                    sbSlider.setSegmentColor(i, sbSlider.getSegmentLoadedColor());
                } else {
                    if (frameStatus.tilesLoaded[i] > 0) {
                        sbSlider.setSegmentColor(i, sbSlider.getSegmentIsLoadingColor());
                    } else {
                        sbSlider.setSegmentColor(i, Color.LTGRAY);
                        isLoadingData = true;
                    }
                }
            }
            if (isLoadingData) {
                startReloadAnimation();
            }
            // Playback starts on its own only from the refresh loop, once each image has tiles and
            // nothing is playing already.
            if (!isLoadingData && isLooping & !isAnimating()) {
                // Start the animation if it's all loaded
                startAnimation(true);
                isLoadingData = false;
                stopReloadAnimation();
            }
        }
        // The slider follows the layer's current time, converted from an image position into
        // frames.
        sbSlider.setProgress(translateFloatFrameToIntFrame(getCurrentFrame()));
    }

    private void startAnimation(boolean changePlyPause) {
        MaplyController controllerLocal = controller.get();
        if (controllerLocal == null) {
            return;
        }
        // changePlyPause is true for button taps and auto-start, so the checkbox shows playing; it
        // is false when resuming after a drag.
        if (changePlyPause && btnPlayPause != null) {
            btnPlayPause.setChecked(true);
        }
        // start() queues MESSAGE_ANIMATE only when not loading, so while loading the layer
        // animates but isAnimating stays false.
        start();

        VariableLayer layer = controllerLocal.getVariableLayer();
        if (layer != null) {
            layer.startAnimation();
        }
    }

    private void stopAnimation(boolean changePlyPause) {
        MaplyController controllerLocal = controller.get();
        if (controllerLocal == null) {
            return;
        }
        if (changePlyPause && btnPlayPause != null) {
            btnPlayPause.setChecked(false);
        }
        uiHandler.removeMessages(MESSAGE_ANIMATE);
        // While loading, the UI loop must keep running so setSeekBar can notice completion and
        // restart playback.
        if (!isLoadingData) {
            uiHandler.removeMessages(MESSAGE_UPDATE_UI);
        }

        VariableLayer layer = controllerLocal.getVariableLayer();
        if (layer != null) {
            layer.stopAnimation();
        }
    }

    /**
     * Translates the float frameAmount parameter into an frame Amount closest to the int value that is shown in the timeline
     */
    private int translateFloatFrameToIntFrame(float frameAmount) {
        // Example: 2.4 images with 4 frames per image gives round(9.6) = 10.
        return Math.round(frameAmount * getFramesPerImage());
    }

    /**
     * translates the int frame Amount from the UI timeline to the actual float values/frames
     */
    private float translateIntFrameToFloatFrame(float frameAmount) {
        // Example: slider value 10 with 4 frames per image gives 2.5.
        return frameAmount / getFramesPerImage();
    }

    private void updateDateLabels(float currentFrame) {
        try {
            if (data == null) {
                return;
            }
            if (data.getTileStatusContainer() != null && data.getTileStatusContainer().getRuns() != null && data.getTileStatusContainer().getRuns().size() > 0) {
                TileStatusRun run = data.getTileStatusContainer().getRuns().get(0);
                if (run.getTimesteps() != null && run.getTimesteps().size() > 0) {
                    Timestep timestep = run.getTimesteps().get(0);
                    if (timestep != null) {
                        // Index of the timestep the current frame belongs to
                        int minimumIndex;
                        if (timestep.getTimesteps().size() > 0) {
                            int framesPerTimestep = getFramesPerImage();
                            // Rounds to the nearest frame, then integer division gives the image
                            // index: frame 2.9 with 4 frames per image gives round(11.6) = 12, and
                            // 12 / 4 = 3.
                            minimumIndex = Math.round(currentFrame * framesPerTimestep) / framesPerTimestep;
                        } else {
                            minimumIndex = Math.round(currentFrame);
                        }

                        // stay within range
                        if (minimumIndex > run.getTimesteps().size() - 1) {
                            minimumIndex = run.getTimesteps().size() - 1;
                        }
                        // Compute date for current frame. E.g. 20 with 0.5 => 20.5
                        Date date = run.getTimesteps().get(minimumIndex).getDateForImageFraction(currentFrame - minimumIndex);
                        // The fraction above is negative when rounding moved up an image, e.g. 2.9
                        // - 3 = -0.1; a null date leaves the labels unchanged.
                        if (date != null) {
                            if (txtDate != null && txtTime != null) {
                                txtDate.setText(dateFormat.format(date));
                                txtTime.setText(timeFormat.format(date));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Lookup errors, such as an index out of range, are reported and the labels keep their
            // last text.
            WeatherExceptionHandler.trackException(e);
        }
    }

    private void updateUi(boolean isLooping) {
        // isLooping is true only from the handler loop, which lets setSeekBar start playback on
        // its own; slider drags pass false.
        setSeekBar(isLooping);
        updateDateLabels(getCurrentFrame());
    }

    /**
     * Static and holding its owner weakly, so queued messages do not keep the overlay alive.
     * UPDATE_UI stops reposting once the owner is gone. ANIMATE does no work itself: it marks
     * playback by staying queued, reposting at the product's milliseconds per frame until it is
     * removed or the data is gone.
     */
    private static class UiHandler extends Handler {
        private final WeakReference<MaplyOverlayController> controller;
        private WeakReference<MaplyData> data;

        UiHandler(MaplyOverlayController controller) {
            this.controller = new WeakReference<>(controller);
        }

        public void setData(MaplyData data) {
            this.data = new WeakReference<>(data);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_UPDATE_UI: {
                    MaplyOverlayController controllerLocal = controller.get();
                    if (controllerLocal != null) {
                        controllerLocal.updateUi(true);
                        sendEmptyMessageDelayed(MESSAGE_UPDATE_UI, MESSAGE_DELAY_MILLIS);
                    }
                }
                break;
                case MESSAGE_ANIMATE: {
                    MaplyData dataLocal = data.get();
                    if (dataLocal != null) {
                        sendEmptyMessageDelayed(MESSAGE_ANIMATE, dataLocal.getProduct().getMillisecPerFrame());
                    }
                }
                break;
            }
        }
    }
}
