/*
 * Runs queued HTTP GET requests one at a time on a single background thread, answering from a
 * cache where allowed and storing cacheable responses. add queues an Item and wakes the loop, and
 * run moves the first item into processingItem. doInBackground fills in its response or exception
 * on this thread, and onPostExecute hands the result to the item's Handler. processingItem is
 * cleared only on that Handler's thread, so the next item starts after the previous callback has
 * run and woken the loop.
 */
package com.sysato.androidclient.rwds;

import android.os.Handler;
import android.text.format.DateUtils;

import com.sysato.androidclient.util.Log;
import com.sysato.blackberryclient.networking.HttpRequest;
import com.sysato.blackberryclient.networking.RequestBatchContext;
import com.sysato.blackberryclient.networking.cache.Cache;
import com.sysato.blackberryclient.networking.cache.CacheEntry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Is responsible for dealing with the Backend.
 * Handles BackendRequests and takes care of queuing requests and caching
 */
public class BackendThread extends Thread {
    /**
     * Work record for one request: the response or exception left by doInBackground, the Handler
     * that delivers the result, and whether the response came from the cache fallback.
     */
    public static class Item {
        public HttpRequest request;
        public com.sysato.blackberryclient.networking.HttpResponse response;
        public Handler handler;
        public Throwable ex;
        public boolean fallbackCache = false;
    }

    private final Cache cache = Cache.getInstance();
    private static BackendThread instance = null;

    /**
     * Lazily creates the single instance; the constructor starts the thread, so the first call
     * also starts processing.
     */
    public static BackendThread getInstance() {
        if (instance == null) {
            instance = new BackendThread();
        }
        return instance;
    }

    /**
     * Pending items in arrival order. Copy-on-write lets add run on caller threads while run reads
     * and removes entries here.
     */
    private final CopyOnWriteArrayList<Item> stack = new CopyOnWriteArrayList<>();
    private Item processingItem;

    private BackendThread() {
        start();
    }

    public void add(HttpRequest r) {
        final Item item = new Item();
        item.request = r;
        // new Handler() binds to the Looper of the thread calling add, so result callbacks run on
        // that thread, which must have a Looper.
        item.handler = new Handler();
        stack.add(item);
        this.interrupt();
    }

    @Override
    public void run() {

        // try to do one task per hour
        // to ensure we're not missing items added that way
        while (true) {
            // An item is taken only when none is in flight; processingItem is reset in the posted
            // callback, not here.
            if (processingItem == null && stack.size() > 0) {
                processingItem = stack.get(0);
                stack.remove(0);
                if (processingItem == null) {
                    processingItem = null;
                    continue;
                }
                doInBackground();
                onPostExecute();
            }
            try {
                // Sleeps up to an hour between checks, and an interrupt from add or from the
                // delivery callback ends the sleep early. If the interrupt arrived while a request
                // was running, the set flag makes this sleep throw at once.
                Thread.sleep(DateUtils.HOUR_IN_MILLIS);
            } catch (InterruptedException e) {
                // Thread interrupted
            }
        }
    }

    /**
     * Breaks the waiting between pulling new requests and catches up new items
     */
    @Override
    public void interrupt() {
        super.interrupt();
    }

    protected Void doInBackground() {
        // A usable cache entry skips the network entirely; the item then carries a response and no
        // exception.
        if (!loadFromCache()) {
			HttpClient httpClient = new DefaultHttpClient();

			HttpUriRequest httpRequest;
			try {
				httpRequest = new HttpGet(processingItem.request.getUrl());
			} catch (IllegalArgumentException e) {
				httpClient.getConnectionManager().shutdown();
				handleHttpClientException(e);
				return null;
			}
			httpRequest.setHeader("User-Agent", "Android");
			httpRequest.setHeader("Accept-Encoding", "gzip,deflate");
			HttpParams httpParams = httpClient.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, 7 * 1000);
			HttpConnectionParams.setSoTimeout(httpParams, 15 * 1000);

			// Request headers are applied after the defaults, so setHeader lets them replace
			// User-Agent or Accept-Encoding.
			if (null != processingItem.request.getHeaders()) {
				Enumeration<String> header = processingItem.request
						.getHeaders().keys();

				while (header.hasMoreElements()) {
					String key = header.nextElement();
					httpRequest.setHeader(key, processingItem.request
							.getHeaders().get(key));
				}
			}
			InputStream in = null;
			ByteArrayOutputStream baos;

			try {
				HttpResponse hres = httpClient.execute(httpRequest);
				processingItem.response = new com.sysato.blackberryclient.networking.HttpResponse(processingItem.request, hres);

				// Any status outside 200..299 is treated like a network failure, so the cache
				// fallback may still answer; the finally block still runs.
				if (processingItem.response.getResponseCode() < 200 || processingItem.response.getResponseCode() > 299) {
					Log.debug("http client - wrong response code: "+ processingItem.response.getResponseCode());
					handleHttpClientException(new RuntimeException("wrong response code"));
					return null;
				}

				in = hres.getEntity().getContent();

				Header contentEncoding = hres.getEntity().getContentEncoding();
				String contentEnc = "";
				if (contentEncoding != null) {
					contentEnc = contentEncoding.getValue();
				}

				byte[] responseData = null;

				// gzip and deflate are decoded; any other encoding is stored as received.
				if ("deflate".equals(contentEnc)) {
					processingItem.response.getHeaders().remove("Content-Encoding");
					in = new InflaterInputStream(in);
				}
				if ("gzip".equals(contentEnc)) {
					Log.debug("http client - Content is compressed, trying to decompress...");
					// remove field
					processingItem.response.getHeaders().remove("Content-Encoding");

					/* decompress */

					GZIPInputStream gin = new GZIPInputStream(in);
					baos = new ByteArrayOutputStream();

					byte[] data = new byte[512];

					for (int r; -1 != (r = gin.read(data));) {
						baos.write(data, 0, r);
					}

					responseData = baos.toByteArray();

				} else {
					baos = new ByteArrayOutputStream();

					byte[] data = new byte[512];

					for (int r; -1 != (r = in.read(data));) {
						baos.write(data, 0, r);
					}

					responseData = baos.toByteArray();
				}

				// get the cache time
				long expires = processingItem.response.getExpires();

				// A positive seconds-cacheable value on the request overrides the server expiry:
				// 300 gives now plus 300000 ms.
				if (processingItem.request.getSecondsCacheable() > 0) {
					expires = new Date(new Date().getTime() + processingItem.request.getSecondsCacheable() * 1000).getTime();
					processingItem.response.setExpires(expires);
				}

				processingItem.response.setBinaryContent(responseData);

				// Saved only when the response reports itself cacheable and the expiry lies in the
				// future.
				if (processingItem.response.isCacheable() && expires > new Date().getTime()) {
					CacheEntry cacheEntry = new CacheEntry(processingItem.request.getUrl(),
								processingItem.response.getBinaryContent(),
								processingItem.response.getHeaders(),
								expires);

					cache.saveCacheEntry(cacheEntry);
				}
			} catch (ConnectException ce) {
				Log.debug("http client catched exception: "+ce.getMessage());
				handleHttpClientException(ce);
			} catch (SocketException e) {
				Log.debug("http client catched exception: "+e.getMessage());
				handleHttpClientException(e);
			} catch (Throwable e) {
				Log.debug("http client catched exception: "+e.getMessage());
				handleHttpClientException(e);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				httpClient.getConnectionManager().shutdown();
			}
		}
        return null;
    }

    /**
     * A successful fallback leaves ex null and sets fallbackCache, so onPostExecute delivers the
     * cached response instead of the exception.
     */
    protected void handleHttpClientException(Throwable ex) {
        if (!loadFromCacheFallback()) {
            processingItem.ex = ex;
        } else {
            processingItem.fallbackCache = true;
        }
    }

    protected boolean loadFromCache() {
        boolean respondedFromCache = false;

        CacheEntry cacheEntry = cache.getCacheEntry(processingItem.request.getUrl());

        // Needs a non-null max age on the request and an entry whose validUntil is at least that
        // value; without a max age the cache is never used up front.
        if(cacheEntry !=null && processingItem.request.getMaxAge() != null && cacheEntry.getValidUntil() >= processingItem.request.getMaxAge()){
            Log.debug("http client - found valid cache entry");
            respondWithCachedEntry(processingItem.request, cacheEntry);
            respondedFromCache = true;
        }
        return respondedFromCache;
    }

    protected boolean loadFromCacheFallback() {
        // lookup old cache data
        if(processingItem.request.isUseCacheIfNecessary()) {
            CacheEntry cacheEntry = cache.getCacheEntry(processingItem.request.getUrl());

            if(cacheEntry != null) {
                if (processingItem.request.getMaxAge() != null
                        && cacheEntry.getValidUntil() >= processingItem.request.getMaxAge()) {
                    Log.debug("http client - found valid cache entry");
                    respondWithCachedEntry(processingItem.request, cacheEntry);
                    return true;
                } else {
                    // fall back to any cache entry if the batch context allows it
                    RequestBatchContext actionContext = processingItem.request.getActionContext();
                    if (actionContext != null && actionContext.getUseCacheIfNecessary() != null
                            && actionContext.getUseCacheIfNecessary()) {
                        Log.debug("http client - found some cache, i dont have clue what it is ...");
                        respondWithCachedEntry(processingItem.request, cacheEntry);
                        return true;
                    }
                }
            }
        }

        // direct handle exception
        return false;
    }

    /**
     * integrated cache response method
     *
     * @param cacheResponse
     */
    private void respondWithCachedEntry(HttpRequest request, CacheEntry cacheResponse) {
        processingItem.response = new com.sysato.blackberryclient.networking.HttpResponse(request, cacheResponse);
        Log.debug("http client - cache response successfull, delivered");
    }

    protected void onPostExecute() {
        // The Runnable runs on the Handler's thread. A null ex delivers the response with the
        // fallback flag; otherwise the exception is delivered. Clearing processingItem and
        // interrupting afterward lets run take the next item.
        processingItem.handler.post(new Runnable() {
            @Override
            public void run() {
                if (processingItem.ex == null) {
                    processingItem.request.handleResponse(processingItem.response, processingItem.fallbackCache);
                } else {
                    processingItem.request.handleException(processingItem.ex);
                }

                processingItem = null;
                interrupt();
            }
        });
    }
}
