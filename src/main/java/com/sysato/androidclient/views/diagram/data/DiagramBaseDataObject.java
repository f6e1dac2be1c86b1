/*
 * Minimal contract each diagram data point meets: a float value and a validity flag.
 */
package com.sysato.androidclient.views.diagram.data;

public interface DiagramBaseDataObject {

  float getValue();

  boolean isValid();
}
