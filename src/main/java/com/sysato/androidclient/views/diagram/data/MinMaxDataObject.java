/*
 * Adds a boxed Float, which, unlike the float value from the base, may be null.
 */
package com.sysato.androidclient.views.diagram.data;

public interface MinMaxDataObject extends DiagramBaseDataObject {

  Float getFeltTemp();
}
