package com.sysato.blackberryclient.networking;

import com.sysato.androidclient.R;
import com.sysato.androidclient.util.Log;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.networking.cache.Cache;
import com.sysato.blackberryclient.networking.cache.CacheEntry;
import com.sysato.blackberryclient.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * The HttpClient class handles HTTP requests.
 * <p>
 * Every calling class will basically create a custom implementation of HttpRequest
 * and submit it to the HttpClient like that:
 * <pre>
 * HttpClient.request(myRequest);
 * </pre>
 * The HttpClient will then handle the request asynchronously and pass back the results just to
 * the caller.
 * <p>
 * When sending a request the response will be parsed and published to the caller.
 *
 */
public final class HttpClient extends Thread {
	private static final String DEFAULT_USER_AGENT = "Android";
	private static final String USER_AGENT = "Android";
	
	/**
	 * Holds the requests currently being processed. It is also the lock for all batch failure and
	 * cancel handling.
	 */
	private static final Vector<HttpRequest> requestQueue = new Vector<HttpRequest>();
	private static final Cache cache = Cache.getInstance();
	
	// Cache: 
	private static Thread respondWithCachedEntryThread = null;
	private static final Vector<Runnable> respondWithCachedEntryJobs = new Vector<Runnable>();
	
	/**
	 * Adds a request to the request queue. 
	 * <p>
	 * The method will return immediately, but processing will take some time.
	 * As soon as there are any results from the server, the according final
	 * class implementations of HttpRequest will be called and are responsible
	 * for further processing.
	 * 
	 * @param request request to the server
	 */
    public static void request(HttpRequest request) {
    	// load cache, if necessary
    	if (request.isUseCacheIfNecessary()) {
    		// A cached entry is served directly only while now < validUntil. Expired, missing or
    		// disabled cache goes to the network on a new thread.
    		final CacheEntry cacheEntry = cache.getCacheEntry(request.getUrl());
    		// check if cache successfull
    		if (cacheEntry != null) {
        		// check expired
    			final Date now = new Date();
    			if (now.getTime() < cacheEntry.getValidUntil()) {
    				respondWithCachedEntry(request, cacheEntry);
    				return;
    			}
    		}
    	}
    	requestInternal(request);
    }
	
    
    /**
     * Marks all requests belonging to the given request batch as 'failed'
     * 
     * @param requestBatchContext
     * @param e the cause of the failure
     */
    public static void handleRequestBatchContextFailed(final RequestBatchContext requestBatchContext, Throwable e) {
    	// Marks the batch failed unconditionally, unlike handleRequestFailed, which does so only
    	// if it has not failed before.
    	synchronized (requestQueue) {
			requestBatchContext.handleActionFailed(e);
			cancelActionContextRequests(requestBatchContext);
		}
    }
    
    
    /**
     * Rollback after an exception has occured.
     * <p>
     * If the request belongs to a RequestBatchContext, all other requests within the context will be marked as canceled also.
     * 
     * @param request
     */
    private static void handleRequestFailed(HttpRequest request, Throwable ex) {
    	// Order: fail the batch once, cancel its queued siblings, then mark this request finished
    	// and notify it. A queued request with a batch is removed by cancelActionContextRequests
    	// because its context matches.
    	synchronized (requestQueue) {
    		final RequestBatchContext requestBatchContext = request.getActionContext();
			// check if we are in the context of an action
			if (requestBatchContext != null) {
				// check if action has not been marked as failed before 
				if (requestBatchContext.getActionFailedTime() == null) {
					requestBatchContext.handleActionFailed(ex);
				}
				cancelActionContextRequests(requestBatchContext);
			} else {
				// remove from queue
				requestQueue.removeElement(request);
			}
			request.updateState(HttpRequest.STATE_7_FINISHED);
			request.handleException(ex);
		}
    }
    
    
    /**
     * Cancels all requests belonging to given actionContext
     * 
     * @param actionContext
     */
	private static void cancelActionContextRequests(final RequestBatchContext actionContext) {
		synchronized (requestQueue) {
			// Iterates backwards so that removeElementAt does not shift the indices still to be
			// visited.
			for (int i = requestQueue.size() - 1; i >= 0; i--) {
				final HttpRequest currentRequest = requestQueue.elementAt(i);
				// actionContext sits on the left, so requests without a context (null) never
				// match.
				if (actionContext.equals(currentRequest.getActionContext())) {
					currentRequest.updateState(HttpRequest.STATE_7_FINISHED);
					requestQueue.removeElementAt(i);
				}
			}
		}
	}
    
    
    private static void requestInternal(HttpRequest request) {
    	request.updateState(HttpRequest.STATE_1_ENQUEUED);
    	// One thread per request. Duplicate requests are detected in run, not here.
    	new HttpClient(request).start();
    }

    
	private final HttpRequest request;
	
	private HttpClient(HttpRequest request) {
		super("HttpClient");
		this.request = request;
		// Non-daemon, so an unfinished request keeps the process alive.
		this.setDaemon(false);
	}

	/**
     * Delivers the cached entry to the request on a separate worker thread.
     * 
     * @param request
     * @param cacheEntry
     */
    private static void respondWithCachedEntry(final HttpRequest request, final CacheEntry cacheEntry) {
    	Log.debug("http client - try response with cache");
    	// The state moves straight to RESPONSE_READ, before the job runs. Cached requests skip
    	// states 1 to 5.
    	request.updateState(HttpRequest.STATE_6_RESPONSE_READ);
    	synchronized (respondWithCachedEntryJobs) {
    		respondWithCachedEntryJobs.addElement(new Runnable() {
				public void run() {
					try {
						final HttpResponse cacheResponse = new HttpResponse(request, cacheEntry);
						request.handleResponse(cacheResponse);
						Log.debug("http client - cache response successfull, delivered");
					} finally {
						request.updateState(HttpRequest.STATE_7_FINISHED);
						synchronized (requestQueue) {
				        	requestQueue.removeElement(request);
						}
					}
				}
			});
    		// At most one worker at a time. It clears this field itself under the same lock once
    		// the job list is empty, so a job added afterwards always starts a new worker.
    		if (respondWithCachedEntryThread == null) {
    			respondWithCachedEntryThread = new Thread("respondWithCachedEntryThread") {
    				public void run() {
    					while (true) {
    						Runnable runnable = null;
    						synchronized (respondWithCachedEntryJobs) {
								if (respondWithCachedEntryJobs.size() == 0) {
									respondWithCachedEntryThread = null;
									return;
								}
								// Jobs are delivered in the order they were added.
								runnable = (Runnable) respondWithCachedEntryJobs.elementAt(0);
								respondWithCachedEntryJobs.removeElementAt(0);
							}
    						// Catching per job keeps one failing handler from stopping the jobs
    						// queued behind it.
    						try {
								runnable.run();
							} catch (Exception e) {
								e.printStackTrace();
							}
    					}
    				}
				};
				respondWithCachedEntryThread.setDaemon(false);
				respondWithCachedEntryThread.start();
    		}
		}
    }
    
    
    public void run() {

    	/* 
         * skip the request if it is already enqueued
         */
        synchronized (requestQueue) {
        	// contains uses equals. A request equal to one already in flight is dropped without
        	// calling handleResponse or handleException.
        	if (requestQueue.contains(request))
        		return;
        	requestQueue.addElement(request);
		}
        
        Log.debug("HttpClient request " + request.getUrl());
        
        String configuredUrl;
		try {
			configuredUrl = UrlConfigurator.getConfiguredUrl(request.getUrl());
        
        } catch (NoConnectionException e1) {
        	synchronized (requestQueue) {
            	// The stale-cache fallback applies only if the cache is allowed for this request.
            	if (request.isUseCacheIfNecessary()) {
                	final CacheEntry cacheEntry = cache.getCacheEntry(request.getUrl());
                	if (cacheEntry != null) {
                		// could not retrieve a connection: check, if we have an expired cache entry that is not too old
						if (request.getMaxAge() != null && cacheEntry.getValidUntil() >= request.getMaxAge()) {
							Log.debug("found an expired cache entry that is not too old");
							// respond with cached entry
							respondWithCachedEntry(request, cacheEntry);
							return;
						}
						// with RequestBatchContext (e.g. login) cached entries has to set explicite
						final RequestBatchContext context = request.getActionContext();
						// The flag is a Boolean, and null counts as false here.
						if (context != null && context.getUseCacheIfNecessary() != null && context.getUseCacheIfNecessary()) {
							respondWithCachedEntry(request, cacheEntry);
							return;
						}
                	}
                }
                // Runs inside the requestQueue lock. handleRequestFailed takes the same monitor
                // again, which Java's reentrant locks allow.
                handleRequestFailed(request, e1);
                return;
			}
		}
        
        request.updateState(HttpRequest.STATE_2_BEFORE_REQUEST);
        
        org.apache.http.HttpResponse httpClientResponse = null;

        // configuredUrl is only logged. The GET below is sent to request.getUrl().
        Log.info("Connector.open(configuredUrl= '" + configuredUrl + "')...");
        
        InputStream is = null;
        org.apache.http.client.HttpClient httpclient = null;

        try {
        	httpclient = new DefaultHttpClient();
            
            HttpUriRequest httpRequest = new HttpGet(request.getUrl());
            httpRequest.setHeader("User-Agent", USER_AGENT);
            
            // request gzip compressed data if server allows it
            httpRequest.setHeader("Accept-Encoding", "gzip,deflate");
            
            // timeout request
            HttpParams httpParameters = httpclient.getParams(); 
            // Connect timeout is 7 s and socket read timeout is 15 s. Both are fixed and
            // independent of the request's timeoutInSeconds.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 7000); 
        	HttpConnectionParams.setSoTimeout(httpParameters, 15000);
            
            // add custom headers
            final Hashtable<String, String> headers = request.getHeaders();
            // Custom headers are set last, so setHeader replaces User-Agent or Accept-Encoding if
            // a key repeats them.
            if (headers != null) {
            	Enumeration<String> keys = headers.keys();
            	while (keys.hasMoreElements()) {
					String key = keys.nextElement();
					httpRequest.setHeader(key, headers.get(key));
				}
            }
            
            request.updateState(HttpRequest.STATE_3_SENDING_REQUESTING);
            httpClientResponse = httpclient.execute(httpRequest);
            
            Log.debug("waiting for response (configuredUrl= '" + configuredUrl + "')...");
            
            request.updateState(HttpRequest.STATE_4_REQUEST_SENT);
            final HttpResponse response = new HttpResponse(request, httpClientResponse);
            // Any status outside 200 to 299 fails the request. The finally block below still runs.
            if (response.getResponseCode() < 200 || response.getResponseCode() > 299) {
            	handleRequestFailed(request, new RuntimeException("HttpClient_Unexpected_ResponseCode_Exception_Message: " + response.getResponseCode()));
            	return;
            } else {
                request.updateState(HttpRequest.STATE_5_READING_RESPONSE);
                is = httpClientResponse.getEntity().getContent();

                Header contentEncoding = httpClientResponse.getEntity().getContentEncoding();
                String contentEncondingString = ""; 
                if (contentEncoding != null) {
					contentEncondingString = contentEncoding.getValue(); 
				}
                
                byte[] responseContent;
                // check content encoding
                if ("gzip".equals(contentEncondingString) || "deflate".equals(contentEncondingString)) {
				
        			Log.debug("Content is compressed, trying to decompress...");
                    // Dropping the header keeps the cached headers consistent with the now
                    // decompressed body.
                    response.getHeaders().remove("Content-Encoding");
			    	InputStream gin = "gzip".equals(contentEncondingString) ? new GZIPInputStream(is) : new InflaterInputStream(is);
			    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
			    	int chunk = 0;
			    	final byte[] data = new byte[512];
			    	while (-1 != (chunk = gin.read(data))) {
			    		baos.write(data, 0, chunk);
			    	}
			    	responseContent = baos.toByteArray();
			    	Log.debug("content decompressed: \n" + new String(responseContent, "ASCII"));
			    	
		    	} else {
		    		// read response from input stream
		    		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    		int chunk = 0;
		    		final byte[] data = new byte[512];
		    		while (-1 != (chunk = is.read(data))) {
		    			baos.write(data, 0, chunk);
		    		}
		    		responseContent = baos.toByteArray();
		    	}
                
                // set binary content
                response.setBinaryContent(responseContent);
            }
            request.updateState(HttpRequest.STATE_6_RESPONSE_READ);
            
            String message = "GET [" + response.getResponseCode() + "] " + request.getUrl() + "\n"; 
			message += "status: " + response.getResponseCode();
			// Successful codes other than 200 are logged at error level.
			if (response.getResponseCode() == HttpURLConnection.HTTP_OK) {
				Log.info(message);
			} else {
				Log.error(message);
			}
			
            // no expiry sent by the server: derive it from secondsCacheable
            long resonseExpires = response.getExpires();
            // With no usable expiry from the server, secondsCacheable > 0 sets one. Example: 300
            // gives now + 300000 ms.
            if (resonseExpires <= -1L && request.getSecondsCacheable() > 0) {
            	resonseExpires = new Date(new Date().getTime() + (request.getSecondsCacheable() * 1000)).getTime();
            	response.setExpires(resonseExpires);
            }

            request.handleResponse(response);
            
            // Cached only after handleResponse returns normally, and only while still unexpired.
            // If the handler throws, nothing is cached.
            if (response.isCacheable() && resonseExpires > new Date().getTime()) {
            	// create cache element
            	final CacheEntry cacheEntry = new CacheEntry(request.getUrl(), response.getBinaryContent(), response.getHeaders(), resonseExpires);
            	cache.saveCacheEntry(cacheEntry);
            }
            
        } catch (final ConnectException e) {
        	Log.debug("http client catched exception: " + e.getMessage());
        	handleHttpClientException(e);
        	
        } catch (final SocketException socketException) {
        	Log.debug("http client catched exception: " + socketException.getMessage());
        	handleHttpClientException(socketException);
        	
        } catch (final Throwable e) {
        	Log.debug("http client catched exception: " + e.getMessage());
        	handleHttpClientException(e);
        	
        } finally {
        	// Runs on every path, including after a cache fallback from handleHttpClientException,
        	// so FINISHED may be set more than once.
        	request.updateState(HttpRequest.STATE_7_FINISHED);
        	synchronized (requestQueue) {
        		requestQueue.removeElement(request);
			}

            if(is != null) {
            	try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}	
            }
            if (httpclient != null) {
            	httpclient.getConnectionManager().shutdown();
            }
        }
    }
	
	protected void handleHttpClientException(Throwable e) {
		// The fallback needs maxAge. Unlike the no-connection path, it does not consult
		// isUseCacheIfNecessary or the batch flag. Errors during the lookup are ignored and the
		// original failure is reported.
		if (request.getMaxAge() != null) {
			try {
				// expired cache entries with too old data won't be used
    			final CacheEntry cacheEntry = cache.getCacheEntry(request.getUrl());
    			// check if cache successfull
	    		if (cacheEntry != null) {
	        		// check expired
	    			if (cacheEntry.getValidUntil() >= request.getMaxAge()) {
	    				Log.debug("found an expired cache entry that is not too old");
	    				synchronized (requestQueue) {
		    				// respond with cached entry
		    				respondWithCachedEntry(request, cacheEntry);
		    				// After this return, run's finally still marks the request finished
		    				// and removes it, before the cached job does the same.
		    				return;
						}
	    			}
	    		}
			} catch (Throwable e1) {
				// swallow ;-) 
			}
		}
		handleRequestFailed(request, e);
	}


	public static String getLocalizedExceptionMessage(Throwable ex) {
		String s;
        // null gives "". Other exceptions render as "SimpleName: message", omitting an empty
        // message.
        if (ex == null) {
        	s = "";
        } else if (ex instanceof NoConnectionException) {
        	s = Resources.getResourceString(R.string.HttpClient_NoConnectionException_please_enable_networking);
        } else if (ex instanceof TimeoutException) {
        	s = Resources.getResourceString(R.string.HttpClient_TimeoutException_please_try_again);
        } else {
        	String msg = StringUtil.getSimpleName(ex.getClass());
        	if (!StringUtil.isEmptyValue(ex.getMessage())) {
        		msg += ": " + ex.getMessage();
        	}
			s = Resources.getResourceString(R.string.HttpClient_IOException, new String[]{msg});
        }
		return s;
	}
}
