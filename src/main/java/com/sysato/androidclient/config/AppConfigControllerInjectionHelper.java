package com.sysato.androidclient.config;

import javax.inject.Inject;

/**
 * Class to just force dependency injection for {@link AppConfigController}.
 */
public class AppConfigControllerInjectionHelper {
    /**
     * Left package-visible so the injector in this package can assign it.
     */
    @Inject
    AppConfigController appConfigController;
}
