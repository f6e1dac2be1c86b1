/*
 * Empty marker interface; it declares no methods, so implementing it adds no required behaviour.
 */
package com.sysato.shared.tracking.analytics.eventproperties;

public interface EventPropertyHolder
{
}
