/*
 * Adds a beacon region of type T to a Bitplace. Subclasses supply the initial beacon through
 * createBeacon, and setBeacon can replace it.
 */
package com.pelvatix.sdk.android.datatypes;

import com.pelvatix.sdk.android.BeaconRegion;

public abstract class BeaconBitplace<T extends BeaconRegion> extends Bitplace {

	protected T beacon;

	protected abstract T createBeacon();

	public BeaconBitplace() {
		super();
		// This runs inside the superclass constructor, before subclass field initializers, so
		// createBeacon must not read subclass fields.
		this.beacon = createBeacon();
	}

	public T getBeacon() {
		return beacon;
	}

	public BeaconBitplace setBeacon(T beacon) {
		this.beacon = beacon;
		return this;
	}
}
