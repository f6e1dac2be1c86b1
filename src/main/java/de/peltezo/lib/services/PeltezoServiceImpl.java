package de.peltezo.lib.services;

import android.content.Context;

import de.peltezo.lib.utils.DataStorage;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the session's requests to the survey server; a request that can't be sent is kept and
 * sent again with the next session.
 */
public class PeltezoServiceImpl {

    static final String BASE_URL = "https://survey.sdk.example/api/";
    static final String KEY_SAVED_REQUEST = "savedRequest";

    private final Context context;

    public PeltezoServiceImpl(Context context) {
        this.context = context;
    }

    /**
     * Asks the server whether this app's user is invited; a failed request is saved.
     */
    public boolean requestInvitation() {
        String path = "invitation?app=" + DataStorage.getValue(context, "appIdentifier");
        if (send(path)) {
            return true;
        }
        DataStorage.setValue(context, KEY_SAVED_REQUEST, path);
        return false;
    }

    /**
     * Sends the saved request, if any, and forgets it once it went out.
     */
    public void sendSavedRequest() {
        String path = DataStorage.getValue(context, KEY_SAVED_REQUEST);
        if (path != null && send(path)) {
            DataStorage.setValue(context, KEY_SAVED_REQUEST, null);
        }
    }

    private boolean send(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
            try {
                return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
