/*
 * Forwards onChange to registered observers while holding them only weakly, so collected observers
 * are skipped rather than kept alive.
 */
package com.sysato.shared.util;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class WeakObserverList implements Observer {
	
	/**
	 * Copy-on-write lets onChange iterate a snapshot while add runs.
	 */
	private final CopyOnWriteArrayList<WeakReference<Observer>> observers = new CopyOnWriteArrayList<>();
	
	@Override
	public void onChange() {
		for (final WeakReference<Observer> observer : observers) {
			final Observer observerInstance = observer.get();
			if (null != observerInstance) {
				observerInstance.onChange();
			}
		}
		
	}
	
	public synchronized void add(Observer observer) {
		observers.add(new WeakReference<>(observer));
	}
}
