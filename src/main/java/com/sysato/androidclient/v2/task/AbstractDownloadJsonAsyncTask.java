/*
 * Turns downloaded bytes, fresh or cached, into a result by decoding them as UTF-8 text and
 * passing that text to the subclass's prepareResult.
 */
package com.sysato.androidclient.v2.task;

import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.util.Log;

public abstract class AbstractDownloadJsonAsyncTask<RESULT> extends AbstractDownloadAsyncTask<RESULT> {

    public AbstractDownloadJsonAsyncTask(boolean isNullResponseSuccess, UiComponentContext context, boolean showProgressBar, boolean isCacheable) {
        super(isNullResponseSuccess, context, showProgressBar, isCacheable);
    }

    @Override
    protected RESULT templatePostDoInBackground(byte[] result) {
        RESULT output = null;
        try {
            output = prepareResult(new String(result, "UTF-8"));
        } catch (Exception e) {
            Log.error(e);
            failed = new FailHolder(e);
        }
        return output;
    }

    public abstract RESULT prepareResult(String json) throws Exception;
}
