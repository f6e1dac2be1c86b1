/*
 * Downloads one image in the background and reports the outcome to the caller's Handler as a
 * message. MESSAGE_DOWNLOAD_DONE carries a Bundle with the URL under "url", the bytes under
 * "byte_data" and the caller's own Bundle under "data"; MESSAGE_DOWNLOAD_FAILED carries no data.
 * doInBackground passes the URL to executeRequest, which checks connectivity, connects and ends
 * each handled outcome in one message, mostly through successfullResponse.
 */
package com.sysato.androidclient.ads;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sysato.androidclient.WetterApplicationContext;
import com.kupfwerk.android.debugging.DebugLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageAsyncDownloader extends AsyncTask<String, Void, Void> {
	private Handler handler;
	public static final int MESSAGE_DOWNLOAD_DONE = 1;
	public static final int MESSAGE_DOWNLOAD_FAILED = 2;
	private Bundle data;

	public ImageAsyncDownloader(Handler handler, Bundle data) {
		init(handler, data);
	}

	private void init(Handler handler, Bundle data) {
		this.handler = handler;
		this.data = data;
	}

	@Override
	protected Void doInBackground(String... url) {
		// Only the first URL passed to execute is used; the others are ignored.
		executeRequest(url[0]);
		return null;
	}

	public void executeRequest(String urlIn) {

		// no connection:
		if (!Utils.isOnline(WetterApplicationContext.getInstance().getApplicationContext())) {
			// Being offline is reported as a failure, because a null byte array makes
			// successfullResponse send MESSAGE_DOWNLOAD_FAILED.
			successfullResponse(urlIn, null);
			return;
		}

		DebugLog.log("downloading image from " + urlIn);

		URL url;
		try {
			url = new URL(urlIn);
		} catch (MalformedURLException e1) {
			Message message = handler.obtainMessage(MESSAGE_DOWNLOAD_FAILED);
			message.sendToTarget();
			e1.printStackTrace();
			return;
		}

		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.connect();
			// Any status other than 200 OK ends as a failure without reading the body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				successfullResponse(urlIn, null);
				return;
			} else {
				byte[] data;
				try {
					data = Utils.inputStreamToImageBytes(conn.getInputStream());
					successfullResponse(urlIn, data);
				} catch (IOException e) {
					Message message = handler.obtainMessage(MESSAGE_DOWNLOAD_FAILED);
					message.sendToTarget();
				}

			}
		} catch (IOException e) {
			e.printStackTrace();
			Message message = handler.obtainMessage(MESSAGE_DOWNLOAD_FAILED);
			message.sendToTarget();
		} finally {
			// Runs after every return above, so the connection is released on all exits.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	// --------------< handle results >-------------
	private void successfullResponse(String urlDownloaded, byte[] bytesData) {
		// A null array stands for every failure case routed here.
		if (bytesData == null) {
			Message message = handler.obtainMessage(MESSAGE_DOWNLOAD_FAILED);
			message.sendToTarget();
		} else {
			Message message = handler.obtainMessage(MESSAGE_DOWNLOAD_DONE);
			Bundle b = new Bundle();
			b.putString("url", urlDownloaded);
			b.putByteArray("byte_data", bytesData);
			b.putBundle("data", data);
			message.setData(b);
			message.sendToTarget();
		}
	}
}
