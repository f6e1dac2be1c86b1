/*
 * Action name constants prefixed with the app package, one for the shop and one for mail.
 */
package com.sysato.androidclient.notifications;

public interface WeatherNotifications {
    /**
     * All actions trigger by notifications
     */
    interface Action {
        String OPEN_SHOP = "com.sysato.androidclient.OPEN_SHOP";

        String OPEN_MAIL = "com.sysato.androidclient.OPEN_MAIL";
    }

}
