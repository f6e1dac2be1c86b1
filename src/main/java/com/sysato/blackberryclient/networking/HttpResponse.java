/*
 * Holds one HTTP response: a status code, a header table, a charset and the raw body bytes. It is
 * built either from an Apache HttpClient response or from a cached entry. The Apache constructor
 * reads the status, charset and headers but not the body, so setBinaryContent must run before
 * getContent or getBinaryContent return anything. getExpires and getDate parse their headers
 * lazily, once, and keep the result, with -1 meaning the header was absent. getExpires also calls
 * getDate to move the expiry onto the device clock.
 */
package com.sysato.blackberryclient.networking;

import android.text.format.DateUtils;
import android.util.Log;

import com.sysato.blackberryclient.networking.cache.CacheEntry;
import com.sysato.blackberryclient.networking.httpdateparser.Parser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.joda.time.DateTime;

public final class HttpResponse {

	/**
	 * Always 200 for the request-only and cache constructors; only the Apache constructor copies
	 * the real status.
	 */
	private final int responseCode;
	private String encoding = "UTF-8";
	private byte[] binaryContent;

	private final HttpRequest request;

	/**
	 * Keyed by the header name exactly as received, so lookups are case-sensitive; that is why
	 * getExpires and getDate try both spellings. A header repeated in the response keeps only its
	 * last value.
	 */
	private final Hashtable<String, String> headers = new Hashtable<String, String>();

	public HttpResponse(HttpRequest request) {
		this.request = request;
		this.responseCode = HttpStatus.SC_OK;
	}

	public HttpResponse(HttpRequest request, CacheEntry cacheEntry) {
		this.request = request;
		this.responseCode = HttpStatus.SC_OK;
		this.binaryContent = cacheEntry.getContent();

		final long now = new Date().getTime();

		// A still-valid entry keeps its stored expiry, and a stale one gets a fresh hour. For
		// example, a validUntil 10 s in the past gives expires = now + 3,600,000 ms.
		if (cacheEntry.getValidUntil() >= now) {
			this.expires = cacheEntry.getValidUntil();
		} else {
			this.expires = new Date().getTime() + DateUtils.HOUR_IN_MILLIS; // default 1 h
		}

	}

	public HttpResponse(HttpRequest request, org.apache.http.HttpResponse response) throws IOException {

		this.request = request;

		this.responseCode = response.getStatusLine().getStatusCode();

		setResponseEncoding(response);
		readHeaders(response);
	}

	private void readHeaders(org.apache.http.HttpResponse response) throws IOException {
		Header[] headers = response.getAllHeaders();
		for (Header header : headers) {
			this.headers.put(header.getName(), header.getValue());
		}
	}

	/**
	 * Keeps "UTF-8" when there is no Content-Type or no ';' in it. Otherwise it takes the text
	 * after the last ';' and then after '=', when that last parameter is a charset parameter.
	 */
	private void setResponseEncoding(org.apache.http.HttpResponse response) {
		// example: Content-Type: text/xml;charset=ISO-8859-1
		Header contentTypeHeader = response.getFirstHeader("Content-Type");

		if (contentTypeHeader != null) {
			String contentType = contentTypeHeader.getValue();
			if (contentType != null) {
				// Only the last parameter is checked. "text/html; charset=ISO-8859-1" yields
				// "ISO-8859-1", but for "text/html; charset=ISO-8859-1; q=1" the last part is
				// "q=1", so the default stays.
				int encodingStart = contentType.lastIndexOf(';');
				if (encodingStart >= 0) {
					String encodingPart = contentType.substring(encodingStart + 1).trim();
					int equalsAt = encodingPart.indexOf('=');
					if (equalsAt > 0 && encodingPart.substring(0, equalsAt).trim().equalsIgnoreCase("charset")) {
						encoding = encodingPart.substring(equalsAt + 1).trim();
					}
				}
			}
		}

	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String getContent() {

		try {
			// Throws if the platform does not know the charset name taken from Content-Type.
			// binaryContent must be set first, because the Apache constructor leaves it null.
			return new String(binaryContent, encoding);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("Could not decode content");
		}
	}

	public int getResponseCode() {
		return responseCode;
	}

	public String getHeaderField(String headerFieldName) throws IOException {

		return headers.containsKey(headerFieldName) ? headers.get(headerFieldName) : null;
	}

	/**
	 * Returns the live table, so changes made by callers alter this response's headers.
	 */
	public Hashtable<String, String> getHeaders() {
		return headers;
	}

	public String getEncoding() {
		return encoding;
	}

	public String getType() {
		// Matches only the exact key "content-type"; a header stored as "Content-Type" is not
		// found here.
		return headers.containsKey("content-type") ? headers.get("content-type") : null;
	}

	public byte[] getBinaryContent() {
		return binaryContent;
	}

	public void setBinaryContent(byte[] binaryContent) {
		this.binaryContent = binaryContent;
	}

	public HttpRequest getRequest() {
		return request;
	}

	/* cache */
	private boolean cacheable = true;

	public boolean isCacheable() {
		return cacheable;
	}

	public void setCacheable(boolean cacheable) {
		this.cacheable = cacheable;
	}

	private Long expires = null;

	public long getExpires() {
		// A stored value is returned without reading the headers again. This covers the -1 for a
		// missing header, a value set by the cache constructor, and a value set by setExpires.
		if (expires != null) {
			return expires;
		}

		try {
			String expiresHeadeVal = getHeaderField("Expires");
			if (expiresHeadeVal == null) {
				expiresHeadeVal = getHeaderField("expires");
			}

			if (expiresHeadeVal == null) {
				Log.i("HttpResponse", "getDate(): no Expires header in response");
				expires = -1L;
				return expires;
			}

			long started = new Date().getTime();
			DateTime datetime = Parser.parseDateTime(expiresHeadeVal);
			Log.d("HttpResponse", "getExpires(" + expiresHeadeVal + " = " + datetime.toString() + "):  " + (new Date().getTime() - started));

			expires = datetime.getMillis();

			// using Date header to align expires
			getDate();
			// Moves the server's lifetime onto the device clock. Date 12:00:00 and Expires
			// 12:10:00 differ by 600,000 ms, so expires becomes local now + 600,000. With no Date
			// header, or an Expires not after Date, the parsed Expires value stays.
			if ((expires != null) && (date != null) && (date > 0) && (expires > date)) {

				long expireDiff = expires - date;
				expires = new Date(new Date().getTime() + expireDiff).getTime();
			}

		} catch (IOException e) {
			throw new RuntimeException();
		}

		return expires;
	}

	private Long date;

	public long getDate() {
		if (date != null) {
			return date;
		}

		try {

			String dateHeaderVal = getHeaderField("Date");
			if (dateHeaderVal == null) {
				dateHeaderVal = getHeaderField("date");
			}

			if (dateHeaderVal == null) {
				Log.i("HttpResponse", "getDate(): no Date header in response");
				// -1 is stored so a missing Date header is not looked up again; getExpires then
				// skips the clock alignment.
				date = -1L;
				return date;
			}

			long started = new Date().getTime();

			DateTime datetime = Parser.parseDateTime(dateHeaderVal);
			Log.d("HttpResponse", "getDate(" + dateHeaderVal + " = " + datetime.toString() + "):  " + (new Date().getTime() - started));

			date = datetime.getMillis();

		} catch (IOException e) {
			throw new RuntimeException();
		}
		return date;
	}

	public void setExpires(long resonseExpires) {
		expires = resonseExpires;
		// Mirrors the value into the lower-case "expires" header, with English month names, the
		// default time zone and no zone suffix.
		SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
		String expiresDateString = df.format(new Date(resonseExpires));
		headers.put("expires", expiresDateString);

	}

}
