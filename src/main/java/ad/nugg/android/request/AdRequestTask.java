package ad.nugg.android.request;

import android.content.Context;
import android.net.Uri;

import ad.nugg.android.Config.AdvertisingIdConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Requests a prediction for the advertising id in the background and hands the answer, or the
 * failure, to its callback on that background thread.
 */
public class AdRequestTask {

    static final String PREDICTION_URL = "https://prediction.sdk.example/prediction";

    public interface AdRequestCallback {
        void onAdLoaded(JSONObject object);

        void openUrl(String url);

        void onFailure(Exception e);
    }

    private final Context context;
    private final String queryParams;
    private final AdRequestCallback callback;

    public AdRequestTask(Context context, String queryParams, AdRequestCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.queryParams = queryParams;
        this.callback = callback;
    }

    public void execute() {
        new Thread(this::run, "nuggad-request").start();
    }

    void run() {
        try {
            String adId = AdvertisingIdConfig.getAdvertisingId(context);
            String url = Uri.parse(PREDICTION_URL).buildUpon()
                    .appendQueryParameter("tg", queryParams)
                    .appendQueryParameter("aid", adId)
                    .build().toString();
            JSONObject answer = new JSONObject(get(url));
            callback.onAdLoaded(answer);
            String target = answer.optString("url", "");
            if (!target.isEmpty()) {
                callback.openUrl(target);
            }
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            return body.toString();
        } finally {
            connection.disconnect();
        }
    }
}
