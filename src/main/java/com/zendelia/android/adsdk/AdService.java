/*
 * Process-wide singleton that fetches ad markup and ad images over HTTP on a small thread pool and
 * reports results on the main thread. loadAd builds a request URI from the ad space id and
 * optional format, gateway, width and keywords, requires status 200 and a non-empty body, and
 * passes the text to an AdCallback. loadAdImage downloads a given URI, turns GIFs into animated
 * drawables and other image types into bitmaps, and passes the Drawable to an AdImageCallback.
 * Both share one thread-safe HTTP client and a user-agent string read once from a WebView.
 */
package com.zendelia.android.adsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class AdService
{
    public static final String FORMAT_SNIPPLET = "adsnipplet";
    public static final String FORMAT_FITML = "adfitml20";

    private static final String LOG_TAG = "AdService";

    /**
     * Every ad request is built on this base, with the path adbanner.php.
     */
    private static final Uri BASE_URI =
        Uri.parse("http://adserver-live.yoc.mobi/");
    /**
     * Created lazily by get, with mLock guarding the creation.
     */
    private static AdService mService;
    private static Object mLock = new Object();

    /**
     * Set once by the first constructor call and sent as the user-agent header of every request;
     * it is null until get has run.
     */
    private static String mUserAgent = null;

    private final Context mContext;
    private final HttpClient mHttpClient;
    /**
     * Callbacks are posted here so they run on the main thread, whichever pool thread did the
     * work.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * At most three requests run at once; further ones wait in the executor's queue.
     */
    private final Executor mExecutor =
        Executors.newFixedThreadPool(3, new ThreadFactory()
        {
            
            @Override
            public Thread newThread(Runnable r)
            {
                return new Thread(r, "AdService Thread");
            }
        });
    
    public static interface AdImageCallback
    {
        public void onAdImageLoadComplete(Drawable result);
        
        public void onAdImageLoadFailed(Exception exception);
    }
    
    public static interface AdCallback
    {
        public void onAdLoadComplete(String result);
        
        public void onAdLoadFailed(Exception exception);
    }
    
    public static AdService get(Context context)
    {
        // Double-checked creation: the outer check skips locking after the first call, and the
        // inner check keeps two threads that both passed it from constructing twice. A context
        // passed on later calls is not used.
        if(mService == null)
        {
            synchronized(mLock)
            {
                if(mService == null)
                {
                    mService = new AdService(context);                    
                }
            }
        }
        return mService;
    }
    
    public static String getUserAgent()
    {
        return mUserAgent;
    }
    
    private AdService(Context context)
    {
        // The application context is kept so the singleton does not hold on to an activity.
        mContext = context.getApplicationContext();

        if(mUserAgent == null)
        {
            // A WebView is built with the caller's context only to read the platform browser's
            // user-agent string.
            WebView webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            mUserAgent = webView.getSettings().getUserAgentString();
        }

        final HttpParams params = new BasicHttpParams();
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        // Only the http scheme on port 80 is registered with this client.
        schemeRegistry.register(new Scheme("http",
                                PlainSocketFactory.getSocketFactory(), 80));
        // Sets a 2000 ms socket read timeout; no connect timeout is set here.
        HttpConnectionParams.setSoTimeout(params, 2000);
        mHttpClient = new DefaultHttpClient(
            new ThreadSafeClientConnManager(params, schemeRegistry), params);
    }
    
    private String getLocalIpAddress()
    {
    	// The short loadAd overloads send this fixed string as the gateway value.
    	return "app";
    }
    
    public void loadAd(int adSpaceId, Integer width, Keywords keywords, 
                       AdCallback callback)
    {
    	
        // Passing a null format lets the full overload fall back to FORMAT_SNIPPLET.
        loadAd(adSpaceId, null, getLocalIpAddress(), width, keywords, callback);
    }
    
    public void loadAd(int adSpaceId, AdCallback callback)
    {
        loadAd(adSpaceId, null, getLocalIpAddress(), null,
        	   null, callback);
    }

    public void loadAd(final int adSpaceId, final String format, 
                       final String gateway, final Integer width,
                       final Keywords keywords, final AdCallback callback)
    {
        // Checked on the caller's thread, so a missing callback fails at once instead of inside
        // the pool.
        if(callback == null)
        {
            throw new IllegalArgumentException("Callback is null");
        }
        
        mExecutor.execute(new Runnable()
        {
            
            @Override
            public void run()
            {
                try
                {
                    Uri.Builder builder = BASE_URI.buildUpon();
                    builder.path("adbanner.php");
                    builder.appendQueryParameter("who", 
                                                 Integer.toString(adSpaceId));
                    if(format != null)
                    {
                        builder.appendQueryParameter("format", format);
                    }
                    else
                    {
                        builder.appendQueryParameter("format", FORMAT_SNIPPLET);
                    }
                    if(gateway != null)
                    {
                        builder.appendQueryParameter("gateway", gateway);
                    }
                    if(width != null)
                    {
                        builder.appendQueryParameter("forcewidth", 
                                                     width.toString());
                    }
                    if(keywords != null)
                    {
                        builder.appendQueryParameter("what", 
                                                     keywords.toString());
                    }
                    
                    // Example: adSpaceId 42, no format, gateway "app", width 320 and no keywords
                    // give the base URI followed by
                    // adbanner.php?who=42&format=adsnipplet&gateway=app&forcewidth=320.
                    final String uri = builder.toString();
                    
                    
                    
                    Log.i(LOG_TAG, "Requesting ad: " + uri);
                    HttpGet get = new HttpGet(uri);
                    get.setHeader("user-agent", mUserAgent);
                    
                    HttpResponse response = mHttpClient.execute(get);
                    StatusLine status = response.getStatusLine();
                    // A non-200 response has its body consumed to free the connection and then
                    // becomes an AdServiceException with code and reason, which the catch below
                    // reports.
                    if(status.getStatusCode() != HttpStatus.SC_OK)
                    {
                        discardContent(response);
                        throw new AdServiceException(
                            status.getStatusCode() + " " 
                            + status.getReasonPhrase());
                    }
                    final String advert = EntityUtils.toString(response.getEntity(), "UTF-8");
                    // An empty body counts as a failure, just like a bad status.
                    if(advert == null || advert.length() == 0)
                    {
                        throw new AdServiceException("No ad returned");
                    }
                    response.getEntity().consumeContent();
                    
                    mHandler.post(new Runnable()
                    {
                        
                        @Override
                        public void run()
                        {
                            callback.onAdLoadComplete(advert);
                        }
                    });
                }
                catch(final Exception ex)
                {
                    // Any exception, such as an IO error or a timeout, is posted to
                    // onAdLoadFailed, so each request ends in exactly one of the two callback
                    // methods.
                    mHandler.post(new Runnable()
                    {
                        
                        @Override
                        public void run()
                        {
                            callback.onAdLoadFailed(ex);
                        }
                    });
                }
            }
        });
    }
    
    public void loadAdImage(final Uri uri, final AdImageCallback callback)
    {
        if(uri == null)
        {
            throw new IllegalArgumentException("Uri is null");
        }
        if(callback == null)
        {
            throw new IllegalArgumentException("Callback is null");
        }
        
        mExecutor.execute(new Runnable()
        {
            // Kept in a field so the posted Runnable can read it; it stays null when the content
            // type matches neither image branch.
            Drawable mResult;
            
            @Override
            public void run()
            {
                try
                {
                    
                    Log.i(LOG_TAG, "Requesting ad image: " + uri.toString());
                    HttpGet get = new HttpGet(uri.toString());
                    get.setHeader("user-agent", mUserAgent);
                    
                    HttpResponse response = mHttpClient.execute(get);
                    StatusLine status = response.getStatusLine();
                    if(status.getStatusCode() != HttpStatus.SC_OK)
                    {
                        discardContent(response);
                        throw new Exception(
                        		status.getStatusCode() + " " + status.getReasonPhrase());                            
                    }
                    

                    // Decoding depends on the content type, so a response without that header is a
                    // failure.
                    Header contentTypeHeader = response.getFirstHeader("content-type");
                    if(contentTypeHeader == null)
                    {
                        discardContent(response);
                        throw new IllegalStateException("No content header found");
                    }
                    
                    String contentType = contentTypeHeader.getValue();
                    InputStream is = new BufferedInputStream(
                        response.getEntity().getContent(), 8*1024);
                    try
                    {
                        // String.matches needs the whole header value to match, so a value with
                        // parameters such as "image/gif; x=y" matches neither branch and the
                        // callback gets null.
                        if(contentType.matches("image/gif"))
                        {
                            mResult = AnimatedGifDrawable.createFromStream(is);
                        }
                        else if(contentType.matches("image/.+"))
                        {
                            // If decoding fails, decodeStream returns null; setDensity then
                            // throws, and the catch reports the error to onAdImageLoadFailed.
                            Bitmap bMap = BitmapFactory.decodeStream(is);
                            bMap.setDensity (new Canvas().getDensity());
                            mResult = new BitmapDrawable(bMap);
                        }
                    }
                    finally
                    {
                        // The stream is closed even when decoding throws.
                        is.close();
                    }
                    
                    response.getEntity().consumeContent();
                    mHandler.post(new Runnable()
                    {
                        
                        @Override
                        public void run()
                        {
                            callback.onAdImageLoadComplete(mResult);
                        }
                    });
                }
                catch(final Exception ex)
                {
                    mHandler.post(new Runnable()
                    {
                        
                        @Override
                        public void run()
                        {
                            callback.onAdImageLoadFailed(ex);
                        }
                    });
                }
            }
        });
    }
    
    // Frees the connection of a response whose body is not read.
    private static void discardContent(HttpResponse response) throws IOException
    {
        // A response without an entity has no connection content to free.
        if(response.getEntity() != null)
        {
            response.getEntity().consumeContent();
        }
    }
}
