/*
 * Row view for one log entry, built from a layout whose child views it looks up once in
 * onFinishInflate. bindEntry fills them with the formatted time, tag and message, and tints the
 * message background by log level.
 */
package com.sysato.androidclient.utils.log;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysato.androidclient.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogEntryView extends LinearLayout {

    /**
     * Shows day and month as two digits each, then 24-hour time with seconds, with no year.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("dd.MM HH:mm:ss", Locale.GERMAN);

    private TextView timestampView;
    private TextView tagView;
    private TextView messageView;

    public LogEntryView(Context context) {
        super(context);
    }

    public LogEntryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LogEntryView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The lookups run only after inflation finishes; calling bindEntry earlier would hit null
        // fields.
        timestampView = (TextView) findViewById(R.id.view_log_entry_timestamp);
        tagView = (TextView) findViewById(R.id.view_log_entry_tag);
        messageView = (TextView) findViewById(R.id.view_log_entry_message);
    }

    public void bindEntry(LogEntry entry) {
        // The timestamp is taken as epoch milliseconds, which is what Date expects.
        timestampView.setText(dateFormat.format(new Date(entry.getTimestamp())));
        tagView.setText(entry.getTag());

        messageView.setText(entry.getMessage());
        // Levels outside VERBOSE through ERROR, such as ASSERT, leave whatever background the view
        // already had.
        switch (entry.getLogLevel()) {
            case Log.VERBOSE:
                messageView.setBackgroundResource(R.color.log_grey);
                break;
            case Log.DEBUG:
                messageView.setBackgroundResource(R.color.log_blue);
                break;
            case Log.INFO:
                messageView.setBackgroundResource(R.color.log_yellow);
                break;
            case Log.WARN:
                messageView.setBackgroundResource(R.color.log_orange);
                break;
            case Log.ERROR:
                messageView.setBackgroundResource(R.color.log_red);
                break;
        }
    }

}
