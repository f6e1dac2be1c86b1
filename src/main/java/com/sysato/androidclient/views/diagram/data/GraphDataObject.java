/*
 * Marker type for graph data; adds no members to the base contract.
 */
package com.sysato.androidclient.views.diagram.data;

public interface GraphDataObject extends DiagramBaseDataObject {

}
