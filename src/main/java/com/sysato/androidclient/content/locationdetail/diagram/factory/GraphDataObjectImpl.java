/*
 * A graph diagram data point: a float value plus a validity flag, with all state kept in the
 * shared base.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory;

import com.sysato.androidclient.views.diagram.data.GraphDataObject;

public class GraphDataObjectImpl extends DiagramBaseDataObjectImpl implements GraphDataObject {
	public GraphDataObjectImpl(final float value, final boolean isValid) {
		super(value, isValid);
	}
}
