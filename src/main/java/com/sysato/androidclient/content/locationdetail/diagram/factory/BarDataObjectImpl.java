/*
 * A bar diagram data point: a float value plus a validity flag, both held by the shared base
 * class.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory;

import com.sysato.androidclient.views.diagram.data.BarDataObject;

public class BarDataObjectImpl extends DiagramBaseDataObjectImpl implements BarDataObject {
	public BarDataObjectImpl(final float value, final boolean isValid) {
		super(value, isValid);
	}
}
