/*
 * A seek bar with one equal segment per available warning level, tied to a WarningPreferenceBase
 * through bind(). bind() must come first, because it registers the bar as an observer, sets the
 * maximum and places the thumb. Measuring and drawing read the bound preferences too. While the
 * user drags, progress is mapped to a level and persisted. On release, the thumb snaps to the
 * centre of that segment. Preference changes arrive through onChange(), but they are ignored
 * during a drag so the thumb is not moved under the finger.
 */
package com.sysato.androidclient.push.warnings;

import com.sysato.shared.warnings.WarningLevel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.sysato.shared.util.Observer;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;

import timber.log.Timber;

public class WarningLevelSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener, Observer {

    /**
     * Five levels give 20 progress units per level and a segment centre at 10.
     */
    private static final int MAX_WARNING_LEVEL = WarningLevel.values().length;
    private static final int PROGRESS_PER_LEVEL = 100 / MAX_WARNING_LEVEL;
    private static final int PROGRESS_PER_LEVEL_CENTER = PROGRESS_PER_LEVEL / 2;
    private final Paint progressPaint = new Paint();
    private final Rect progressRect = new Rect();
    private WarningPreferenceBase boundPreferences;
    /**
     * True only between touch start and touch stop.
     */
    private boolean changeListenDisabled;
    /**
     * Null until the first measure, then it holds the layout's original left margin.
     */
    private Integer baseLeftMargin;

    public WarningLevelSeekBar(Context context) {
        this(context, null);
    }

    public WarningLevelSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarningLevelSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnSeekBarChangeListener(this);
    }

    public void bind(WarningPreferenceBase warningPreference) {
        this.boundPreferences = warningPreference;
        this.boundPreferences.register(this);
        // For example, three available levels give a maximum of 60.
        setMax(PROGRESS_PER_LEVEL * boundPreferences.getAvailableLevels().size());
        updateUi();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Recorded only once, because later passes change params.leftMargin themselves.
        if (baseLeftMargin == null)
            baseLeftMargin = params.leftMargin;
        // The width is split over all five levels, so a segment keeps the same size whatever is
        // available. 500 px gives 100 px each, and three levels measure 300 px. bind() must run
        // before measuring.
        // The parent has already taken the current shift off the measured width, so it is added
        // back and every pass splits the same full width.
        int fixedWidth = (getMeasuredWidth() + params.leftMargin - baseLeftMargin) / MAX_WARNING_LEVEL;

        setMeasuredDimension(boundPreferences.getAvailableLevels().size() * fixedWidth, getMeasuredHeight());
        //shift right by the width of the missing lower levels
        int leftMargin = baseLeftMargin + (getLeftMissingItemCount(boundPreferences.getAvailableLevels()) * fixedWidth);
        // setLayoutParams starts another layout pass, so it is called only when the margin really
        // changes; this stops measuring from repeating without end.
        if (params.leftMargin != leftMargin) {
            params.leftMargin = leftMargin;
            setLayoutParams(params);
        }
    }

    /**
     * Returns the position in ALL() of the first available level. For example, [LEVEL_3, LEVEL_4,
     * OFF] gives 2, which shifts the bar by two segments. It expects at least one available level.
     */
    private int getLeftMissingItemCount(ArrayList<WarningLevel> warningLevels) {
        WarningLevel[] allLevels = WarningLevel.ALL();
        if (warningLevels.size() == allLevels.length)
            return 0;
        for (int x = 0; x < allLevels.length; x++) {
            if (warningLevels.get(0) == allLevels[x])
                return x;
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (boundPreferences != null) {
            int paddingLeft = getThumbOffset();
            // Splits the measured width evenly, so 300 px with three levels gives three 100 px
            // rectangles, each inset from top and bottom by half the thumb offset.
            int progressWidth = getWidth() / boundPreferences.getAvailableLevels().size();
            int progressLeft = 0;
            int progressRight = 0;
            for (WarningLevel level : boundPreferences.getAvailableLevels()) {
                progressLeft = progressRight;
                progressRight = progressLeft + progressWidth;
                progressRect.set(progressLeft, paddingLeft / 2, progressRight, getHeight() - paddingLeft / 2);
                progressPaint.setColor(ContextCompat.getColor(getContext(), level.getColor()));
                canvas.drawRect(progressRect, progressPaint);
            }
        }
        // Drawn after the coloured rectangles, so the seek bar and its thumb paint over them.
        super.onDraw(canvas);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (boundPreferences == null) {
            Timber.e("onProgressChanged() | boundPreference == null, aborting");
            return;
        }
        if (fromUser) {
            // The first segment whose upper bound is at least the progress wins. For example,
            // progress 35 falls in segment 1, since it is above 20 and no more than 40. The level
            // is persisted while dragging.
            for (int i = 0; i < boundPreferences.getAvailableLevels().size(); i++) {
                if (progress <= (PROGRESS_PER_LEVEL * (i + 1))) {
                    final WarningLevel levelToSet = boundPreferences.getAvailableLevels().get(i);
                    boundPreferences.setLevelAndPersist(levelToSet);
                    Timber.v("onProgressChanged() | %s ", levelToSet);
                    return;
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Timber.v("onStartTrackingTouch()");
        changeListenDisabled = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Cleared before the null check, so later preference changes update the bar again even if
        // nothing is bound.
        changeListenDisabled = false;
        if (boundPreferences == null) {
            Timber.e("onProgressChanged() | boundPreference == null, aborting");
            return;
        }
        int progress = seekBar.getProgress();
        Timber.v("onStopTrackingTouch() | progress = %s", progress);
        for (int i = 0; i < boundPreferences.getAvailableLevels().size(); i++) {
            // Same mapping as in onProgressChanged. For example, progress 35 picks index 1 and
            // snaps to 10 + 20 = 30. That setProgress call reports fromUser as false, so
            // onProgressChanged does not persist a second time.
            if (progress > (PROGRESS_PER_LEVEL * (i + 1)))
                continue;
            final WarningLevel levelToSet = boundPreferences.getAvailableLevels().get(i);
            seekBar.setProgress((PROGRESS_PER_LEVEL_CENTER) + (PROGRESS_PER_LEVEL * i));

            boundPreferences.setLevelAndPersist(levelToSet);
            Timber.v("onStopTrackingTouch() | levelToSet == %s", levelToSet);
            break;
        }
    }

    @Override
    public void onChange() {
        Timber.v("onChange() | changeListenDisabled == %b", changeListenDisabled);
        // Skipped during a drag. The drag itself persists levels, which notifies this observer.
        if (!changeListenDisabled)
            updateUi();
    }

    private void updateUi() {
        Timber.v("updateUi()");
        // When the stored level is not among the available ones, it is only reported and the thumb
        // stays where it is.
        if (boundPreferences.getAvailableLevels().contains(boundPreferences.getWarningLevel())) {
            setProgressByIndex(boundPreferences.getAvailableLevels().indexOf(boundPreferences.getWarningLevel()));
        } else {
            WeatherExceptionHandler.trackException(
                    "setLevelAndPersist() | called with illegal argument | requested to set " + boundPreferences.getWarningLevel());
        }
    }

    private void setProgressByIndex(int index) {
        int currentProgress = getProgress();
        // For example, index 2 gives 10 + 40 = 50. Setting the progress only when it differs
        // avoids a redundant progress callback.
        int calculatedProgress = (PROGRESS_PER_LEVEL_CENTER) + (PROGRESS_PER_LEVEL * index);
        if (currentProgress != calculatedProgress) {
            setProgress(calculatedProgress);
        }
    }
}
