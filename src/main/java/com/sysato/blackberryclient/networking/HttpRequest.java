package com.sysato.blackberryclient.networking;

import com.sysato.androidclient.R;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.StatusMessageHandler;
import com.sysato.blackberryclient.TaskStatus;
import com.sysato.blackberryclient.logging.Log;
import com.sysato.blackberryclient.logging.LogFactory;
import com.sysato.blackberryclient.util.StringUtil;

import java.util.Date;
import java.util.Hashtable;

/**
 * The HttpRequest class is the base class for requests in the HttpClient framework.
 * <p>
 * Retrieve data from the web:
 * <p>
 * If you need to retrieve data use the following pattern:
 * <p>
 * 1. create a new class CustomRequest that extends HttpRequest in order to implement all required methods<br>
 * 2. for the CustomRequest class create a constructor, that takes all required parameters into account<br>
 * 3. in client class, the WhateverScreen class for instance, create a new instance of CustomRequest and submit this to HttpClient
 * 
 */
public abstract class HttpRequest implements TaskStatus {
	/**
	 * Level 0 is passed to the factory, which may return null.
	 */
	protected static Log log = LogFactory.getLog("HttpRequest", 0);

    /**
     * HttpClient moves through these in ascending order. A cache hit goes from 0 or 1 directly to
     * 6, then 7.
     */
    public static final int STATE_0_CREATED = 0;
    public static final int STATE_1_ENQUEUED = 1;
    public static final int STATE_2_BEFORE_REQUEST = 2;
    public static final int STATE_3_SENDING_REQUESTING = 3;
    public static final int STATE_4_REQUEST_SENT = 4;
    public static final int STATE_5_READING_RESPONSE = 5;
    public static final int STATE_6_RESPONSE_READ = 6;
    public static final int STATE_7_FINISHED = 7;
	

	/**
	 * @return the textual representation of current state
	 */
	public String getStateString() {
		// An unknown state returns null, and getStatusMessage then starts with "null".
		String stateString = null;
		switch(state) {
			case STATE_0_CREATED:
				stateString = Resources.getResourceString(R.string.HttpRequest_STATE_0_CREATED);
				break;
			case STATE_1_ENQUEUED:
				stateString = Resources.getResourceString(R.string.HttpRequest_STATE_1_ENQUEUED);
				break;
			case STATE_2_BEFORE_REQUEST:
				stateString = Resources.getResourceString(R.string.HttpRequest_STATE_2_BEFORE_REQUEST);
				break;
			case STATE_3_SENDING_REQUESTING:
				stateString = Resources.getResourceString(R.string.HttpRequest_STATE_3_SENDING_REQUESTING);
				break;
			case STATE_4_REQUEST_SENT:
				stateString = Resources.getResourceString(R.string.HttpRequest_STATE_4_REQUEST_SENT);
				break;
			case STATE_5_READING_RESPONSE:
				stateString = Resources.getResourceString(R.string.HttpRequest_STATE_5_READING_RESPONSE);
				break;
			case STATE_6_RESPONSE_READ:
				stateString = Resources.getResourceString(R.string.HttpRequest_STATE_6_RESPONSE_READ);
				break;
			case STATE_7_FINISHED:
				stateString = Resources.getResourceString(R.string.HttpRequest_STATE_7_FINISHED);
				break;
			default:
				break;
		}
		return stateString;
	}
    private final Hashtable<String, String> headers = new Hashtable<String, String>();
    private String requestEncoding;
    
    
    private RequestBatchContext requestBatchContext;
    
    private String url;
    /**
     * Only feeds getStatusTimeout. Network timeouts are fixed in HttpClient.
     */
    private int timeoutInSeconds = 30;
    /**
     * Only values > 0 produce an expiry when the server sends none. The default -1 never does.
     */
    private int secondsCacheable = -1;

    
    private StatusMessageHandler statusMessageHandler;
    private int state = STATE_0_CREATED;
    private long lastStatusUpdate;
    
    private final Date requestCreated = new Date();
    
    
	private String name;
	
	/**
	 * null disables the stale-cache fallback in HttpClient.
	 */
	private Long maxAge;

    public HttpRequest(final String url, final int secondsCacheable) {
        this.url = url;
        this.secondsCacheable = secondsCacheable;
    }

    public HttpRequest(final String url, final RequestBatchContext requestBatchContext, final int secondsCacheable) {
        this.url = url;
        this.requestBatchContext = requestBatchContext;
        this.secondsCacheable = secondsCacheable;
    }

    /**
     * @param url
     * @param name
     * @param actionContext
     * @param secondsCacheable
     */
    public HttpRequest(final String url, final String name, final RequestBatchContext actionContext, final int secondsCacheable) {
        this.url = url;
        this.name = name;
        this.requestBatchContext = actionContext;
        this.secondsCacheable = secondsCacheable;
    }

    
    /**
     * @param url
     * @param name
     * @param actionContext
     * @param secondsCacheable
     * @param maxAge specifies an 'old' cache entry that is just 'too old'
     */
    public HttpRequest(final String url, final String name, final RequestBatchContext actionContext, final int secondsCacheable, final long maxAge) {
        this.url = url;
        this.name = name;
        this.requestBatchContext = actionContext;
        this.secondsCacheable = secondsCacheable;
        // Autoboxed, so this constructor always enables the fallback.
        this.maxAge = maxAge;
    }


	public boolean isUseCacheIfNecessary() {
		// A null context or a null flag means the cache may be used.
		return requestBatchContext == null || requestBatchContext.getUseCacheIfNecessary() == null ? true : requestBatchContext
		      .getUseCacheIfNecessary();
	}

    

    

    /**
     * On request errors this method will be executed.
     * <p>
     * If the request is part of a RequestBatchContext, the whole batch will be cancelled.
     * @param throwable the cause of the error
     */
    public abstract void handleException(Throwable throwable);
    
    /**
     * On successful response as well as (if cache is active) the response will be passed to handler method.
     * 
     * @param response
     */
    public void handleResponse(HttpResponse response, boolean wasFallbackCache) {
    };
    
    /**
     * HttpClient calls this one-argument form for both network and cached responses. The default
     * does nothing.
     */
    public void handleResponse(HttpResponse response) {
    };
    
    /**
     * Runs synchronously on whichever thread changes the state: the caller, the request thread or
     * the cache worker. The handler sees all of them.
     */
    public void updateState(int newState) {
    	this.state = newState;
    	this.lastStatusUpdate = new Date().getTime();
    	if (statusMessageHandler != null) {
			statusMessageHandler.updateStatus(this);
		}
    }
    
    public long getLastStatusUpdate() {
    	return lastStatusUpdate;
    }
    
    public String getStatusMessage() {
    	String msg = getStateString();
		if (!StringUtil.isEmptyValue(this.name)) {
			msg += " (" + name + ")";
		}
		// States 0, 1 and 7 report 100, so created and enqueued requests show no "...".
		if (getStatusPercent() < 100) {
			msg += "...";
		}
		return msg;
    }
    
    public int getStatusPercent() {
    	// Example: READING_RESPONSE gives 50, and the message ends with "...".
    	int percent = 100;
    	switch (state) {
	        case STATE_0_CREATED:
	        	break;
	        case STATE_1_ENQUEUED:
	        	break;
	        case STATE_2_BEFORE_REQUEST:
	        	percent = 0;
	        	break;
	        case STATE_3_SENDING_REQUESTING:
	        	percent = 10;
	        	break;
	        case STATE_4_REQUEST_SENT:
	        	percent = 20;
	        	break;
	        case STATE_5_READING_RESPONSE:
	        	percent = 50;
	        	break;
	        case STATE_6_RESPONSE_READ:
	        	percent = 80;
	        	break;
	        case STATE_7_FINISHED:
	        	break;
    	}
    	return percent;
    }
    
    public long getStatusTimeout() {
    	// Example: the default 30 s gives creation time + 30000 ms.
    	return this.requestCreated.getTime() + (this.timeoutInSeconds * 1000); 
    }
    
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the live table. Entries added to it are sent by HttpClient as headers.
     */
    public Hashtable<String, String> getHeaders() {
        return headers;
    }
    

    
    public String getRequestEncoding() {
        return requestEncoding;
    }

    public void setRequestEncoding(String stringEncoding) {
        this.requestEncoding = stringEncoding;
    }
    
	public int getTimeoutInSeconds() {
		return timeoutInSeconds;
	}

	public void setTimeoutInSeconds(int timeoutInSeconds) {
		this.timeoutInSeconds = timeoutInSeconds;
	}
	
	public RequestBatchContext getActionContext() {
		return requestBatchContext;
	}
	
	public void setActionContext(RequestBatchContext requestBatchContext) {
		this.requestBatchContext = requestBatchContext;
	}

	public int getState() {
		return state;
	}
	
	public Date getRequestCreated() {
		return requestCreated;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public StatusMessageHandler getStatusMessageHandler() {
		return statusMessageHandler;
	}

	public void setStatusMessageHandler(StatusMessageHandler statusMessageHandler) {
		this.statusMessageHandler = statusMessageHandler;
	}

	public int getSecondsCacheable() {
		return secondsCacheable;
	}


	public void setSecondsCacheable(final int secondsCacheable) {
		this.secondsCacheable = secondsCacheable;
	}

	public Long getMaxAge() {
		return maxAge;
	}

	public void setMaxAge(final Long maxAge) {
		this.maxAge = maxAge;
	}

}
