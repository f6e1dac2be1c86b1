package ad.nugg.android.tasks;

import android.content.Context;

/**
 * Records in the background that the survey screen was left, and whether it was finished.
 */
public class SurveyTask {

    private static final String PREFS = "nuggad_survey";

    private final Context context;
    private final boolean finished;

    public SurveyTask(Context context, boolean finished) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.finished = finished;
    }

    public void execute() {
        new Thread(() -> context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("survey_finished", finished)
                .putLong("survey_time", System.currentTimeMillis())
                .apply(), "nuggad-survey").start();
    }
}
