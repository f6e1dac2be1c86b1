/*
 * Holds the immutable value and validity flag that every diagram data object in this package
 * extends. Subclasses pass both through their constructors and add only their own extra fields.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory;

import com.sysato.androidclient.views.diagram.data.DiagramBaseDataObject;

abstract class DiagramBaseDataObjectImpl implements DiagramBaseDataObject {
	private final float value;
	private final boolean isValid;

	DiagramBaseDataObjectImpl(final float value, final boolean isValid) {
		this.value = value;
		this.isValid = isValid;
	}

	@Override
	public float getValue() {
		return value;
	}

	@Override
	public boolean isValid() {
		return isValid;
	}
}
