package com.sysato.shared.util;

/**
 * prefer observers to store weak references based on #WeakObserverList
 */
public interface Observer {
	/**
	 * Called after a change; WeakObserverList forwards it to every observer still reachable.
	 */
	void onChange();
}
