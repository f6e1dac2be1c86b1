package com.pelvatix.sdk.android;

/**
 * Provides a device identifier shared amongst Pelvatix SDKs on the device.
 */
interface SharedDeviceIdentifierProvider {
    /** Thrown when a device identifier is not available */
    public class IdentifierNotAvailableException extends Exception {
        /**
         * Package-private, so only this package can raise it. The cause is kept so callers can
         * inspect why no identifier was available.
         */
        IdentifierNotAvailableException(final Throwable cause) {
            super(cause);
        }
    }

    /**
     * A shared device identifier.
     * @throws IdentifierNotAvailableException when no device identifier is available
     */
    public String getDeviceIdentifier() throws IdentifierNotAvailableException;
}
