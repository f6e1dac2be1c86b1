package com.minevel.licensing;

/**
 * The player's license for this app was retrieved and is not valid.
 */
public class LicenseInvalidException extends Exception {
    public LicenseInvalidException() {
        super("The player license is not valid for this app");
    }
}
