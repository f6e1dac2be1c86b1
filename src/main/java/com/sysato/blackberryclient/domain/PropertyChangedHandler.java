/*
 * Callback receiving a changed object and an int code naming the changed property.
 */
package com.sysato.blackberryclient.domain;

public interface PropertyChangedHandler {

	void propertyChanged(Object changedObject, int changedProperty);
}
