/*
 * Marker type adding no members to the base value and validity contract.
 */
package com.sysato.androidclient.views.diagram.data;

public interface BarDataObject extends DiagramBaseDataObject {}
