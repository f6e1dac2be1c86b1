package com.sysato.blackberryclient.networking.cache;

import java.util.Date;
import java.util.Hashtable;

/**
 * One cached response: the body and headers stored for a URL, valid until validUntil (millis).
 * Created now, so updated and lastUsed are the creation time.
 */
public class CacheEntry {

	private final String url;
	private final byte[] content;
	private final Hashtable<String, String> headers;
	private final long validUntil;
	private final long updated;
	private final long lastUsed;

	public CacheEntry(String url, byte[] content, Hashtable<String, String> headers, long validUntil) {
		this.url = url;
		this.content = content;
		this.headers = headers != null ? headers : new Hashtable<String, String>();
		this.validUntil = validUntil;
		this.updated = new Date().getTime();
		this.lastUsed = this.updated;
	}

	public String getUrl() {
		return url;
	}

	public byte[] getContent() {
		return content;
	}

	public Hashtable<String, String> getHeaders() {
		return headers;
	}

	public long getValidUntil() {
		return validUntil;
	}

	public long getUpdated() {
		return updated;
	}

	public long getLastUsed() {
		return lastUsed;
	}
}
