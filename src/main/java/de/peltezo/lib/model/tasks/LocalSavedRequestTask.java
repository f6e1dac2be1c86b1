package de.peltezo.lib.model.tasks;

import android.content.Context;
import android.os.AsyncTask;

import de.peltezo.lib.services.PeltezoServiceImpl;

/**
 * Sends the request that an earlier session saved.
 */
public class LocalSavedRequestTask extends AsyncTask<Context, Void, Void> {

    @Override
    protected Void doInBackground(Context... contexts) {
        for (Context context : contexts) {
            new PeltezoServiceImpl(context).sendSavedRequest();
        }
        return null;
    }
}
