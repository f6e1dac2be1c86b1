package com.sysato.androidclient.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.util.ValueLog;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.Map;

/**
 * One background thread runs the queued requests one at a time. The head of the queue is the
 * request in flight until it is removed.
 */
public class Backend {
	private static Backend instance;

	protected final LinkedList<AbstractRequest> requests = new LinkedList<AbstractRequest>();
	protected final Handler handler = new UIThreadHandler();
	protected final RequestThread requestThread = new RequestThread();

	private Backend() {
		requestThread.start();
	}

	/**
	 * Basic singleton-pattern.
	 * 
	 * @return {@link Backend} singleton
	 */
	public static synchronized Backend getInstance() {
		// The first call also starts the request thread.
		if (instance == null) {
			instance = new Backend();
		}

		return instance;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Cloning is refused so the singleton stays single.
		throw new CloneNotSupportedException();
	}

	/**
	 * This method adds a request to a synchronized queue and executes the
	 * request in a separate {@link Thread}
	 * 
	 * @param request
	 *            the request to execute
	 */
	public synchronized void add(AbstractRequest request) {
		this.requests.addLast(request);
		// Wakes the request thread from its sleep so the new request starts without waiting.
		requestThread.interrupt();
	}

	/**
	 * Return the number of backend request pending. 
	 * 
	 * @return number of request pending  
	 */
	public int countPendingRequests() {
		return requests.size();
	}

	
	/**
	 * Clear all pending requests
	 */
	public synchronized void clearPendingRequests() {
		// The head stays queued while it is in flight, so the handler can still finish it.
		AbstractRequest current = requestThread.isBeingProcessed ? requests.peek() : null;
		requests.clear();
		if (current != null) {
			requests.addLast(current);
		}
	}
	
	/**
	 * This handler handles communications when background-{@link Thread}'s
	 * finish their execution. If the execution runs successful, it invokes
	 * further handling on the UI-{@link Thread} itself.
	 * <p>
	 * Additionally it handles any {@link Exception} which occurs in background
	 * threads.
	 */
	protected class UIThreadHandler extends Handler {
		private static final int MESSAGE_DONE = 1;
		private static final int MESSAGE_EXCEPTION_UNKNOWN_HOST = 3;
		private static final int MESSAGE_EXCEPTION = 4;

		/**
		 * The no-argument Handler binds to the Looper of the thread that creates Backend.
		 * getInstance() must first be called on the UI thread for callbacks to run there.
		 */
		public UIThreadHandler() {
		}

		/**
		 * The different kinds of messages this handler handles depending strait
		 * on the result of a networking call. See one of the above static
		 * constants for details.
		 */
		@Override
		public void handleMessage(Message msg) {
			// Every message here belongs to the head request, because only one runs at a time.
			// Polling both removes it and finishes it.
			AbstractRequest request;
			synchronized (Backend.this) {
				request = Backend.this.requests.poll();
			}

			ValueLog.debug("RESPONSE CODE", request.getResponse().getResponseCode());

			if (request.getUiResponseListener() != null) {
				switch (msg.what) {
				case MESSAGE_DONE:
					request.getUiResponseListener().onSuccessResponse(request);
					break;
				case MESSAGE_EXCEPTION_UNKNOWN_HOST:
					request.getUiResponseListener().onErrorResponse(
							R.string.HttpClient_Unexpected_ResponseCode_Exception_Message,
							request.getResponse());
					break;
				case MESSAGE_EXCEPTION:
					Bundle b = msg.getData();

					int responseStringResId = R.string.HttpClient_Unexpected_ResponseCode_Exception_Message;

					// An empty or missing bundle gives 0, which keeps the default message, as with a
					// non-200 response.
					if (b != null && b.getInt("exceptionResId") != 0) {
						responseStringResId = b.getInt("exceptionResId");
					}

					request.getUiResponseListener().onErrorResponse(
							responseStringResId, request.getResponse());
					break;
				}
			}

			// Clears the busy flag and wakes the thread so the next queued request starts.
			synchronized (Backend.this) {
				Backend.this.requestThread.isBeingProcessed = false;
			}
			Backend.this.requestThread.interrupt();
		}
	}

	/**
	 * This is the background-{@link Thread} where all the networking stuff is
	 * executed
	 */
	protected class RequestThread extends Thread {
		/**
		 * Keeps the request loop of this {@link Thread} running.
		 */
		private final boolean run = true;

		/**
		 * If there is currently a websevice request executed, we shall not
		 * execute another request at the same time. So we track the execution
		 * state of this {@link Thread} (for every processed request).
		 */
		public boolean isBeingProcessed = false;

		public RequestThread() {
			super();
		}

		@Override
		public void run() {
			// run is final and true, so this loop never ends.
			while (this.run) {
				AbstractRequest request = null;

				// The head is only read here, not removed. The handler or handleResponse removes
				// it later.
				synchronized (Backend.this) {
					if (!this.isBeingProcessed
							&& Backend.this.requests.size() != 0) {

						// take the first one and execute it
						request = Backend.this.requests.getFirst();

						if (request != null) {
							this.isBeingProcessed = true;
						} else {
							// if request is null, nevertheless it's in the queue,
							// remove it to prevent an exception due to this
							// possible cause and proceed with the next request
							Backend.this.requests.remove(request);
						}
					}
				}

				if (request != null) {
					executeRequest(request);
				}

				try {
					// One hour. In practice the thread wakes through interrupt() from add() or
					// after a request finishes.
					Thread.sleep(DateUtils.HOUR_IN_MILLIS);
				} catch (InterruptedException e) {
				}
			}
		}

		@Override
		public void interrupt() {
			super.interrupt();
		}

		/**
		 * This method does actually run the request.
		 * 
		 * @param request
		 *            the request to execute
		 */
		public void executeRequest(AbstractRequest request) {
			ValueLog.debug("BACKEND request started", request.getUri().toString());

			// check if access to network is possible
			if (!Utils.isOnline(WetterApplicationContext.getInstance()
					.getApplicationContext())) {
				// When offline, no connection is attempted. The handler reports the no-network
				// message and still dequeues the request.
				Bundle b = new Bundle();
				b.putInt("exceptionResId",
						R.string.HttpClient_NoConnectionException_please_enable_networking);

				Message msg = Backend.this.handler
						.obtainMessage(UIThreadHandler.MESSAGE_EXCEPTION);
				msg.arg1 = UIThreadHandler.MESSAGE_EXCEPTION;
				msg.setData(b);
				msg.sendToTarget();

				return;
			}

			URLConnection conn = null;

			// execute request and catch connection and protocol exceptions
			try {
				URL url = new URL(request.getUri().toString());
				conn = url.openConnection();
				
				// 3000 ms = 3 seconds each for connecting and for reading.
				conn.setConnectTimeout(3000);
				conn.setReadTimeout(3000);

				conn.setAllowUserInteraction(false);
				conn.setUseCaches(false);

				// The request is sent as a form POST only when post parameters exist. Otherwise it
				// is a plain GET.
				if (request.getPostParams().size() != 0) {
					conn.setDoOutput(true);
					OutputStreamWriter out = new OutputStreamWriter(
							conn.getOutputStream());

					StringBuilder d = new StringBuilder();
					for (Map.Entry<String, String> entry : request.getPostParams()
							.entrySet()) {
						// Every pair is prefixed with "&", so {a=1} gives the body "&a=1".
						d.append("&");
						d.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
						d.append("=");
						d.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
					}

					out.write(d.toString());
					out.close();
				}

				conn.connect();
			} catch (MalformedURLException e) {
				e.printStackTrace();
				Message msg = Backend.this.handler
						.obtainMessage(UIThreadHandler.MESSAGE_EXCEPTION);
				msg.sendToTarget();

				return;
			} catch (UnknownHostException e) {
				e.printStackTrace();
				Message msg = Backend.this.handler
						.obtainMessage(UIThreadHandler.MESSAGE_EXCEPTION_UNKNOWN_HOST);
				msg.sendToTarget();

				return;
			} catch (IOException e) {
				e.printStackTrace();
				Message msg = Backend.this.handler
						.obtainMessage(UIThreadHandler.MESSAGE_EXCEPTION);
				msg.sendToTarget();

				return;
			}

			// check response code from web-service
			try {			
				// This cast requires an http or https URI.
				int responseCode = ((HttpURLConnection) conn).getResponseCode();
							
				request.getResponse().setResponseCode(responseCode);

				if (responseCode != HttpURLConnection.HTTP_OK) {
					// The bundle is empty, so the handler falls back to the default message id.
					Bundle b = new Bundle();

					Message msg = Backend.this.handler
							.obtainMessage(UIThreadHandler.MESSAGE_EXCEPTION);
					msg.arg1 = UIThreadHandler.MESSAGE_EXCEPTION_UNKNOWN_HOST;
					msg.setData(b);
					msg.sendToTarget();

					return;
				}
			} catch (IOException e) {
				e.printStackTrace();

				Message msg = Backend.this.handler
						.obtainMessage(UIThreadHandler.MESSAGE_EXCEPTION);
				msg.sendToTarget();

				return;
			}

			this.handleResponse(request, conn);
		}

		/**
		 * This method gets called from background-{@link Thread} if everything
		 * runs fine so far in the {@link Thread}. It should give the
		 * opportunity to handle the deserialization of data fast and effective
		 * in the same-host Thread.
		 * 
		 * @param request
		 *            the background-{@link Thread} http-request
		 * @param conn
		 *            the {@link URLConnection} object which holds all the
		 *            response data
		 */
		private void handleResponse(AbstractRequest request, URLConnection conn) {
			try {
				// The non-UI listener runs on this background thread before any UI callback,
				// reading from the open connection.
				if (request.getNonUiResponseListener() != null) {
					request.getNonUiResponseListener().onExecute(conn.getInputStream());
				}

				if (conn != null) {
					request.getResponse().setHeaderFields(conn.getHeaderFields());
				}
				
				request.getResponse().setUri(request.getUri());

				// send message to handler if user added uiResponsListener, else
				// remove imediately
				if (request.getUiResponseListener() != null) {
					// The request stays queued. handleMessage polls it and starts the next one.
					Message msg = Backend.this.handler.obtainMessage(UIThreadHandler.MESSAGE_DONE);
					msg.sendToTarget();
				} else {
					// Without a UI listener nothing is posted. The request is removed here and the
					// next one started directly.
					synchronized (Backend.this) {
						Backend.this.requests.remove(request);
						this.isBeingProcessed = false;
					}
					this.interrupt();
				}
			} catch (BackendNonUiResponseException e) {
				// The listener's resource id travels in the bundle. An id of 0 leaves the default
				// message in place.
				Bundle b = new Bundle();
				b.putInt("exceptionResId", e.getMsgResId());

				Message msg = Backend.this.handler
						.obtainMessage(UIThreadHandler.MESSAGE_EXCEPTION);
				msg.setData(b);
				msg.sendToTarget();

				e.printStackTrace();
			} catch (IOException e) {
				Message msg = Backend.this.handler
						.obtainMessage(UIThreadHandler.MESSAGE_EXCEPTION);
				msg.arg1 = UIThreadHandler.MESSAGE_DONE;
				msg.sendToTarget();
			}
		}
	}
}
