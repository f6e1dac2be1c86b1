/*
 * Base for a named group of requests that share one start time and one failure outcome. Subclasses
 * supply handleActionFailedInternal, and handleActionFailed runs it only for the first failure
 * reported. The start time is stamped at construction and, together with the name, defines
 * equality and the hash code.
 */
package com.sysato.blackberryclient.networking;

import java.util.Date;

public abstract class RequestBatchContext {

	private Date actionStartedTime;

	public RequestBatchContext(String name) {
		this.name = name;
		actionStartedTime = new Date();
	}

	private Date actionFailedTime;
	private String name;
	/**
	 * Null, TRUE or FALSE. Only the setter assigns it, so null means no caller ever chose a value.
	 */
	private Boolean useCacheIfNecessary;

	public synchronized void handleActionFailed(Throwable ex) {
		// n worker threads may be calling this but only the first one shall take action
		if (actionFailedTime == null) {
			// Setting this first makes later callers, serialized by the synchronized method, skip
			// the handler. Clearing it through setActionFailedTime(null) lets the next failure run
			// the handler again.
			this.actionFailedTime = new Date();
			this.handleActionFailedInternal(ex);
		}
	}

	protected abstract void handleActionFailedInternal(Throwable ex);

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getActionStartedTime() {
		return actionStartedTime;
	}

	public void setActionStartedTime(Date actionStartedTime) {
		this.actionStartedTime = actionStartedTime;
	}

	public Date getActionFailedTime() {
		return actionFailedTime;
	}

	public void setActionFailedTime(Date actionFailedTime) {
		this.actionFailedTime = actionFailedTime;
	}

	public Boolean getUseCacheIfNecessary() {
		return useCacheIfNecessary;
	}

	public void setUseCacheIfNecessary(Boolean useCacheIfNecessary) {
		this.useCacheIfNecessary = useCacheIfNecessary;
	}

	/**
	 * Name and start time can both change through setters, so changing either while the object
	 * sits in a hash-based collection makes it unfindable there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((actionStartedTime == null) ? 0 : actionStartedTime.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		RequestBatchContext other = (RequestBatchContext) obj;
		if (actionStartedTime == null) {
			if (other.actionStartedTime != null) {
				return false;
			}
		} else if (!actionStartedTime.equals(other.actionStartedTime)) {
			return false;
		}
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		return true;
	}
}
