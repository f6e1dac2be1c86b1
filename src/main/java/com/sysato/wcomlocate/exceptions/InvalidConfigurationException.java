package com.sysato.wcomlocate.exceptions;

/**
 * An exception thrown in case of an invalid configuration parameters provided.
 *
 */
public class InvalidConfigurationException extends IllegalArgumentException {
    /**
     * Unchecked, since it extends IllegalArgumentException, so callers need not declare it.
     */
    public InvalidConfigurationException(String message) {
        super(message);
    }
}
