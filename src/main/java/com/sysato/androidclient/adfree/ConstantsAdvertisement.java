/*
 * Holds a package-visible static flag, FORCE_ADS_FREE, initially false.
 */
package com.sysato.androidclient.adfree;

/**
 * Handles advertisement constants.
 */
public class ConstantsAdvertisement {

    static boolean FORCE_ADS_FREE = false;
}
