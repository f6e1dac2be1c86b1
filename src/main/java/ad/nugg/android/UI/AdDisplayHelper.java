package ad.nugg.android.UI;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Shows the ad disclaimer and opens ad URLs in the survey screen.
 */
public class AdDisplayHelper {

    public interface DisclaimerCallback {
        void onResult(Boolean isDisclaimerAccepted);
    }

    public static void showDisclaimer(Context context, final DisclaimerCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage("Allow interest based advertising?")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onResult(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false))
                .show();
    }

    public static void showUrl(Context context, String url) {
        Intent intent = new Intent(context, NuggAdSurveyActivity.class);
        intent.setData(Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
