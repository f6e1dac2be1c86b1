/*
 * Reports whether editorial news and push are switched on.
 */
package com.sysato.notification.push;

public interface PushInfoAnalytics {
    boolean isEditorialNewsEnabled();
    boolean isPushEnabled();
}
