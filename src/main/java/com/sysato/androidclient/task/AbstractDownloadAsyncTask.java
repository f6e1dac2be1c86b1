package com.sysato.androidclient.task;

import android.text.TextUtils;

import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.util.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.cookie.Cookie;

/**
 * Async task that downloads the content of an url and converts it to the result.
 * 
 * @param <RESULT>
 *            the result of the async task.
 */
public abstract class AbstractDownloadAsyncTask<RESULT> extends AbstractAsyncTask<RESULT> {

	/**
	 * Only sent when the method is "POST". With a null list, a POST request just connects without
	 * a body.
	 */
	private List<NameValuePair> postParams;
	private String requestMethod = "GET";
	/**
	 * Headers of the last response in the request loop. Left unchanged if an exception occurs
	 * before it.
	 */
	protected Map<String, List<String>> responseHeaderFields;
	/**
	 * Sent with every pass of the request loop. Adding cookies in doPostConnect carries them into
	 * the next request.
	 */
	protected final List<Cookie> cookies = new ArrayList<Cookie>();

	/**
	 * Sets the request method.
	 * @param requestMethod the String with the request method.
	 */
	public void setRequestMethod(final String requestMethod) {
		this.requestMethod = requestMethod;
	}

	/**
	 * Switches to POST and sets the parameters to send.
	 * 
	 * @param postParams
	 *            the post parameters.
	 */
	protected void setPostRequestMethod(List<NameValuePair> postParams) {
		this.postParams = postParams;
		this.requestMethod = "POST";
	}

	/**
	 * Hook to rewrite the url from prepareUrl before the first request.
	 */
	protected String templatePreDoInBackground(String url) {
		return url;
	}

	protected void doPreConnect(HttpURLConnection httpUrlConnection) {

	}

	/**
	 * Is called after the HttpURLConnection.connect and subsequent response.
	 * 
	 * @return the url to request next; the same url ends the request loop.
	 */
	protected String doPostConnect(HttpURLConnection httpUrlConnection, String url) {
		return url;
	}

	@Override
	protected RESULT doInBackground(Void... params) {
		String url = prepareUrl();
		url = templatePreDoInBackground(url);
		byte[] result = doConnection(url, false);
		if (result != null) {
			return templatePostDoInBackground(result);
		}
		// A null result sends onPostExecute into its failure path. failed is set only by non-200
		// responses or exceptions.
		return null;
	}

	/**
	 * Evaluate response code.
	 * @param httpURLConnection
	 *            the connection.
	 * @return true if something is wrong.
	 */
	protected boolean templateHandleResult(HttpURLConnection httpURLConnection) {
		return false;
	}

	/**
	 * try to login.
	 * @return true if login was successful.
	 */
	protected boolean templateLogin() {
		return false;
	}

	/**
	 * Requests the url and returns the response body.
	 * @param url
	 *            the url.
	 * @param simple
	 *            if true no preConnect and postConnect.
	 * @return the byte[].
	 */
	protected byte[] doConnection(String url, boolean simple) {
		HttpURLConnection httpURLConnection = null;
		try {
			String requestedUrl;
			// repeat as long as doPostConnect returns a different url
			do {
				Log.debug("AbstractDownloadAsyncTask - doConnection(), url: " + url);
				final URL urlURL = new URL(url);
				if (httpURLConnection != null) {
					httpURLConnection.disconnect();
				}
				httpURLConnection = (HttpURLConnection) urlURL.openConnection();
				if (!simple) {
					doPreConnect(httpURLConnection);
				}
				httpURLConnection.setDoInput(true);
				// Limits apply to each pass of the loop: 7 s to connect, 15 s per read.
				httpURLConnection.setConnectTimeout(7000);
				httpURLConnection.setReadTimeout(15000);
				httpURLConnection.setRequestMethod(requestMethod);

				// set cookies
				String cookieString = "";
				for(Cookie cookie : cookies) {
					// Builds, for example, "a=1;b=2;" with a trailing semicolon. Names and values
					// are not encoded.
					cookieString += cookie.getName() + "=" + cookie.getValue() + ";";
				}
				if(!TextUtils.isEmpty(cookieString)) {
					Log.debug("AbstractDownloadAsyncTask - doConnection(), sent cookies: " + cookies.size());
					httpURLConnection.setRequestProperty("Cookie", cookieString);
				}

				// set post params
				if ("POST".equals(requestMethod) && postParams != null) {
					// setDoOutput must precede getOutputStream. Writing the body connects
					// implicitly, so connect() is skipped here.
					httpURLConnection.setDoOutput(true);
					writePostParams(httpURLConnection);
				} else {
					httpURLConnection.connect();
				}

				requestedUrl = url;
				if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED && templateLogin()) {
					// logged in again, repeat the request with the same url
					requestedUrl = null;
				} else if (!simple) {
					url = doPostConnect(httpURLConnection, url);
				}
			} while (!url.equals(requestedUrl));

			responseHeaderFields = httpURLConnection.getHeaderFields();

			// HEAD yields null with headers in responseHeaderFields. failed stays unset, so only
			// onNullResponse fires.
			if ("HEAD".equals(httpURLConnection.getRequestMethod())) {
				return null;
			}

			if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// The non-200 body comes from the error stream. A null throwable with these bytes
				// selects onFailedWithErrorResponse, or the variant without a response if the
				// bytes are null.
				final byte[] bytes = Utils.stream2Bytes(httpURLConnection.getErrorStream());
				failed = this.new FailHolder(null, bytes);
				Log.warn("response code is " + httpURLConnection.getResponseCode());
				if (bytes != null) {
					Log.debug(new String(bytes, "UTF-8"));
				}
			} else if (simple || !templateHandleResult(httpURLConnection)) {
				// Simple mode skips templateHandleResult along with the pre- and post-connect
				// hooks.
				return Utils.stream2Bytes(httpURLConnection.getInputStream());
			}
		} catch (Exception e) {
			// Any exception, including a malformed url or a timeout, becomes a FailHolder without
			// a response body.
			failed = this.new FailHolder(e);
		} finally {
			if (httpURLConnection != null) {
				httpURLConnection.disconnect();
			}
		}
		return null;

	}

	/**
	 * Writes the post parameters url encoded to the connection.
	 * @param httpUrlConnection
	 *            the connection.
	 * @throws Exception
	 *             if writing fails.
	 */
	protected void writePostParams(HttpURLConnection httpUrlConnection) throws Exception {

		OutputStream output = null;
		try {

			// The body is form-encoded in UTF-8, for example "a=1&b=x+y".
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(postParams, "UTF-8");
			output = httpUrlConnection.getOutputStream();
			entity.writeTo(output);

		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					Log.error(e);
				}
			}
		}
	}

	protected abstract String prepareUrl();

	protected abstract RESULT templatePostDoInBackground(byte[] bytes);

	/**
	 * Communication object.
	 */
	public interface OnConnectionDoneListener {

		/**
		 * Connection has been established.
		 */
		void onConnectionDone();

	}
}
