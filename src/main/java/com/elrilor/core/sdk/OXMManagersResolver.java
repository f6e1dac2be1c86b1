package com.elrilor.core.sdk;

import com.elrilor.sdk.event.OXMEventManager;

/**
 * Holds the SDK's shared managers.
 */
public final class OXMManagersResolver {

    private static final OXMManagersResolver INSTANCE = new OXMManagersResolver();

    private final OXMEventManager eventManager = new OXMEventManager();

    private OXMManagersResolver() {
    }

    public static OXMManagersResolver getInstance() {
        return INSTANCE;
    }

    public OXMEventManager getEventManager() {
        return eventManager;
    }
}
