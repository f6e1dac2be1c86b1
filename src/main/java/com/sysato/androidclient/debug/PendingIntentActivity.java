/*
 * Shows a text message passed in through an intent extra, with a button that closes the screen.
 * create wraps the launch intent in a PendingIntent for other code to fire. onCreate shows the
 * message of the starting intent, and onNewIntent replaces it when an intent reaches the running
 * instance.
 */
package com.sysato.androidclient.debug;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.IntentUtils;

public class PendingIntentActivity extends AppCompatActivity {

    private static final String KEY_MESSAGE = "KEY_MESSAGE";

    public static PendingIntent create(String message, final Context context) {
        final Intent intent = new Intent(context, PendingIntentActivity.class);
        intent.putExtra(KEY_MESSAGE, message);

        // The fixed request code 42 and FLAG_UPDATE_CURRENT mean repeated calls match the same
        // PendingIntent and overwrite its extras, so only the latest message is delivered.
        return PendingIntent
                .getActivity(context, 42, intent, IntentUtils.appendMutability(PendingIntent.FLAG_UPDATE_CURRENT, false));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_intent);

        final Button closeBtn = findViewById(R.id.activity_pending_intent_closeBtn);
        closeBtn.setOnClickListener(v -> this.finish());

        setText(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setText(intent);
    }

    private void setText(Intent intent) {
        // A missing or null extra falls back to the text "nothing provided".
        final String message = intent.getStringExtra(KEY_MESSAGE) != null ? intent.getStringExtra(KEY_MESSAGE) : "nothing provided";
        ((TextView) findViewById(R.id.activity_pending_intent_infoTextView))
                .setText(message);
    }
}
