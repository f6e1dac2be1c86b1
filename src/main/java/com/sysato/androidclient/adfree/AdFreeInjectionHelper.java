/*
 * Holder whose single public field is filled with the AdFreeController.
 */
package com.sysato.androidclient.adfree;

import javax.inject.Inject;

public class AdFreeInjectionHelper {
    @Inject
    public AdFreeController adFreeController;
}
