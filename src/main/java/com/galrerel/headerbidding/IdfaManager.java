/*
 * Holds the advertising ID, starting at "0" and forced back to it whenever the manager is
 * disabled. startTask launches an IdfaTask, which writes its result back through setIdfa when it
 * completes.
 */
package com.galrerel.headerbidding;

import android.content.Context;
import android.util.Log;

final class IdfaManager extends AsyncTaskScheduler {
    private static final String TAG = IdfaManager.class.getCanonicalName();
    public static final String FALLBACK = "0";
    private String idfa;

    IdfaManager(Context context) {
        super(context);
        idfa = FALLBACK;
    }

    @Override
    public void startTask() {
        new IdfaTask(getApplicationContext()).execute();
    }

    @Override
    boolean permissionsGranted() {
        return true; // IDFA requires no permission
    }

    String getIdfa() {
        return idfa;
    }

    void setIdfa(String idfa) {
        // A result arriving after disable() is replaced by the fallback, so a running task cannot
        // restore the ID.
        if (isEnabled()) {
            this.idfa = idfa;
        } else {
            this.idfa = FALLBACK;
            Log.d(TAG, "IDFA is disabled by the SDK. Setting to fallback: " + this.idfa);
        }
    }

    void disable() {
        setEnabled(false);
        idfa = FALLBACK;
    }
}
