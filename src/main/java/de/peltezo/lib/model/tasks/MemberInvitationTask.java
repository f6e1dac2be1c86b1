package de.peltezo.lib.model.tasks;

import android.content.Context;
import android.os.AsyncTask;

import de.peltezo.lib.services.PeltezoServiceImpl;
import de.peltezo.lib.utils.IRLogger;

/**
 * Asks the service whether the user is invited to a survey.
 */
public class MemberInvitationTask extends AsyncTask<Void, Void, Boolean> {

    private static final String TAG = MemberInvitationTask.class.getName();

    private final Context context;
    private final PeltezoServiceImpl service;

    public MemberInvitationTask(Context context, PeltezoServiceImpl service) {
        this.context = context;
        this.service = service;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return service.requestInvitation();
    }

    @Override
    protected void onPostExecute(Boolean invited) {
        IRLogger.logDebugMessage(TAG, "invitation request sent: " + invited);
    }
}
