/*
 * Sends one HTTPS request on a background thread to a URL built from two strings, and reads only
 * the status code. The constructor stores both strings. Running the task joins them, opens an
 * instrumented connection with a read timeout, and disconnects afterwards. Malformed-URL and I/O
 * failures are logged, not rethrown.
 */
package de.daltalix.android.qdslib;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Asynchronous custom URL task
 */
public class QdsInappWayPointTask extends AsyncTask<Void, Void, Void> {

    private static final String TAG = QdsInappWayPointTask.class.getCanonicalName();
    private String waypointUrl;
    private String waypointType;

    public QdsInappWayPointTask(String waypointUrl, String waypointType) {
        this.waypointUrl = waypointUrl;
        this.waypointType = waypointType;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // No separator is added, so a URL ending in "t=" plus the type "open" becomes one ending
        // in "t=open".
        String waypointEncoded = waypointUrl + waypointType;

        // Declared outside the try so the finally block can disconnect it even when a later step
        // throws.
        HttpsURLConnection urlConnection = null;

        try {
            URL url = new URL(waypointEncoded);

            // Wrapping with FirebasePerfUrlConnection.instrument lets Firebase Performance record
            // this request's timing.
            urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            // Simple HTTP Setup
            urlConnection.setReadTimeout(5000);

            // Connect
            urlConnection.connect();

            // Read the status so the request completes
            urlConnection.getResponseCode();
        } catch (MalformedURLException e) {
            Log.e(TAG, "URL was malformed: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "\nIOException during https request: " + e.getMessage());
        } finally {
            if (null != urlConnection) {
                // Clean up the connection resources
                urlConnection.disconnect();
            }
        }

        // The task yields no result, so the outcome shows only in the log.
        return null;
    }
}
