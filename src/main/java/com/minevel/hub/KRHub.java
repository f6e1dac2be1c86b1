package com.minevel.hub;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A registry of plug-ins by group and type. A class registered for a type is instantiated anew
 * for every lookup; an adapter object is registered under the type its static type() method
 * names and is handed out itself.
 */
public class KRHub {

    /**
     * The group of adapters registered without one, e.g. the app's data sources.
     */
    public static final String kKRHubDefaultAdaptersGroup = "com.minevel.hub.adapters";

    private final Map<String, LinkedHashMap<String, Object>> groups = new HashMap<>();

    public synchronized void registerClassInGroup(Class<?> pluginClass, String group, String type) {
        groupNamed(group).put(type, pluginClass);
    }

    public synchronized void registerAdapter(Object adapter) {
        registerAdapterInGroup(adapter, kKRHubDefaultAdaptersGroup);
    }

    public synchronized void registerAdapterInGroup(Object adapter, String group) {
        groupNamed(group).put(typeOf(adapter), adapter);
    }

    /**
     * Type to class or adapter, in registration order.
     */
    public synchronized Map<String, Object> adaptersForGroup(String group) {
        return new LinkedHashMap<>(groupNamed(group));
    }

    /**
     * A new instance of the class registered for the type, or the adapter registered for it; null
     * when nothing is registered or the class can't be instantiated.
     */
    public synchronized Object adapterForTypeInGroup(String type, String group) {
        Object registered = type == null ? null : groupNamed(group).get(type);
        if (registered instanceof Class) {
            try {
                return ((Class<?>) registered).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                return null;
            }
        }
        return registered;
    }

    private LinkedHashMap<String, Object> groupNamed(String group) {
        LinkedHashMap<String, Object> members = groups.get(group);
        if (members == null) {
            members = new LinkedHashMap<>();
            groups.put(group, members);
        }
        return members;
    }

    private static String typeOf(Object adapter) {
        try {
            Method type = adapter.getClass().getMethod("type");
            Object name = type.invoke(adapter);
            if (name instanceof String) {
                return (String) name;
            }
        } catch (Exception e) {
            // adapters without type() are registered under their class name
        }
        return adapter.getClass().getName();
    }
}
