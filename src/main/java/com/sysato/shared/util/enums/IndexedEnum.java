package com.sysato.shared.util.enums;

/**
 * Interface for enums that have a certain db value
 */

public interface IndexedEnum {
    /**
     * Boxed Integer, so implementations may return null.
     */
    Integer getDbValue();
}
