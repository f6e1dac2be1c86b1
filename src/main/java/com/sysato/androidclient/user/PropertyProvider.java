package com.sysato.androidclient.user;

import java.util.List;

/**
 * Provider for custom user properties
 */

public interface PropertyProvider {
    /**
     * Each returned property is keyed by its UserProperty unique label.
     */
    List<UserProperty> getProperties();
}
