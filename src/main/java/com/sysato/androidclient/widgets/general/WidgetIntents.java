/*
 * Declares a class with no fields, constructors or methods.
 */
package com.sysato.androidclient.widgets.general;

public class WidgetIntents {

}
