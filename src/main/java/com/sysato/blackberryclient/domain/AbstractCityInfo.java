/*
 * Holds the city fields shared by forecast, warning and current-weather records, fills them from a
 * JSON object, and lets subclasses notify registered PropertyChangedHandlers through a
 * ChangedHandlerRegistry. Subclasses call initializeFromJSON here first, then call
 * firePropertyChangedEvent with their own property id.
 */
package com.sysato.blackberryclient.domain;

import com.sysato.blackberryclient.util.StringUtil;

import java.util.Date;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class AbstractCityInfo {
	private String city_code;
	private String name;
	private String post_code;
	private String region_code;
	private String stream_url;

	/**
	 * Stays -1 until set, which isExpired treats as already expired; initializeFromJSON never
	 * touches it.
	 */
	private long expires = -1;

	public String getCity_code() {
		return city_code;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

	public String getPost_code() {
		return post_code;
	}

	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRegion_code() {
		return region_code;
	}

	public void setRegion_code(String region_code) {
		this.region_code = region_code;
	}

	public String getStream_url() {
		return stream_url;
	}

	public void setStream_url(String stream_url) {
		this.stream_url = stream_url;
	}

	public long getExpires() {
		return expires;
	}

	public void setExpires(long expires) {
		this.expires = expires;
	}

	public String toString() {
		Vector props = new Vector();
		// Post code and name are joined with no separator, so post code 10115 and name Berlin give
		// 10115Berlin. The entries are then joined with a comma and a line break.
		if (!StringUtil.isEmptyValue(name)) {
			if (!StringUtil.isEmptyValue(post_code)) {
				props.addElement(post_code + name);
			} else {
				props.addElement(name);
			}
		}
		if (!StringUtil.isEmptyValue(city_code)) {
			props.addElement("city_code='" + city_code + "'");
		}
		String[] strings = new String[props.size()];
		props.copyInto(strings);
		return StringUtil.join(strings, ",\n");
	}

	public void initializeFromJSON(JSONObject json) throws JSONException {
		// Each key missing from the JSON sets its field to null. The post code comes from the key
		// plz.
		city_code = json.optString("city_code", null);
		post_code = json.optString("plz", null);
		name = json.optString("name", null);
		region_code = json.optString("region_code", null);
		stream_url = json.optString("stream_url", null);
	}

	private final ChangedHandlerRegistry changedHandlerRegistry = new ChangedHandlerRegistry();

	public void addPropertyChangedHandler(PropertyChangedHandler handler) {
		changedHandlerRegistry.addChangedHandler(handler);
	}

	public void removePropertyChangedHandler(PropertyChangedHandler handler) {
		changedHandlerRegistry.removeChangedHandler(handler);
	}

	/**
	 * Wraps the property id in a publisher that casts each registered handler to
	 * PropertyChangedHandler and passes it this object. The registry holds handlers only by weak
	 * reference, so a handler kept nowhere else may stop receiving events.
	 */
	protected void firePropertyChangedEvent(final int property) {
		final ChangedHandlerRegistry.ChangeEventPublisher changeEventPublisher = new ChangedHandlerRegistry.ChangeEventPublisher() {
			public void fireChangeEvent(Object handler) {
				PropertyChangedHandler propertyChangedHandler = (PropertyChangedHandler) handler;
				propertyChangedHandler.propertyChanged(AbstractCityInfo.this, property);

			}
		};
		changedHandlerRegistry.fireChangedEvent(changeEventPublisher);
	}

	/**
	 * A stored time equal to the current millisecond does not count as expired.
	 */
	public boolean isExpired() {
		long now = new Date().getTime();
		return getExpires() < now;
	}
}
