package com.elrilor.sdk.event;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each fired event to the listeners added for its type. Null listeners are ignored.
 */
public class OXMEventManager {

    private final Map<OXMEvent.OXMEventType, List<OXMEventListener>> listeners =
            new EnumMap<>(OXMEvent.OXMEventType.class);

    public synchronized void addListener(OXMEvent.OXMEventType type, OXMEventListener listener) {
        if (listener == null) {
            return;
        }
        List<OXMEventListener> forType = listeners.get(type);
        if (forType == null) {
            forType = new ArrayList<>();
            listeners.put(type, forType);
        }
        forType.add(listener);
    }

    public synchronized void removeListener(OXMEvent.OXMEventType type, OXMEventListener listener) {
        List<OXMEventListener> forType = listeners.get(type);
        if (forType != null) {
            forType.remove(listener);
        }
    }

    public void fireEvent(OXMEvent event) {
        List<OXMEventListener> forType;
        synchronized (this) {
            List<OXMEventListener> registered = listeners.get(event.getType());
            forType = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (OXMEventListener listener : forType) {
            listener.onEvent(event);
        }
    }
}
