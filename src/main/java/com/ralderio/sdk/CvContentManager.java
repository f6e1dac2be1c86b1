/*
 * Routes content loads to a pluggable ContentProvider. loadContent picks the provider registered
 * for the options' placement id, or otherwise the current default, and returns that provider's
 * loader; results come back through a ContentListener. Clearing the default installs a
 * CvDefaultContentProvider instead of leaving it null.
 */
package com.ralderio.sdk;

import android.content.Context;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class CvContentManager {

    private ContentProvider provider;

    private HashMap<String, ContentProvider> providers =
            new HashMap<String, ContentProvider>();

    CvContentManager() {
        resetProvider();
    }

    public void resetProvider() {
        setProvider(null);
    }

    /**
     * Synchronized so a concurrent reset and replace cannot interleave; a null argument means "use
     * CvDefaultContentProvider".
     */
    public synchronized void setProvider(ContentProvider provider) {
        this.provider = (provider == null)
                ? new CvDefaultContentProvider()
                : provider;
    }

    // Uses the provider registered for the placement, otherwise the current default one.
    private ContentProvider providerFor(String placementId) {

        return (providers.containsKey(placementId))
                ? providers.get(placementId)
                : provider;
    }

    /**
     * opts must be non-null because its placementId is read, and AFP2.start is called before the
     * provider is chosen.
     */
    ContentLoader loadContent(Context ctx, CvContentOptions opts, ContentListener cl) {
        AFP2.start(ctx);
        return providerFor(opts.placementId).load(ctx, opts, cl);
    }

    public interface ContentProvider {
        ContentLoader load(Context context, CvContentOptions opts, ContentListener cl);
    }

    public interface ContentListener {
        void onContentResponse(CvContentResponse response);
    }

    public interface ContentLoader {

    }

    public interface PreloaderListener {
        void onPreloaderFinish(CvPreloaderResponse response);
    }
}
