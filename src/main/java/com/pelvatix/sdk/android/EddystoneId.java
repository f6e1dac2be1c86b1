package com.pelvatix.sdk.android;

/**
 * An Eddystone beacon: namespace and instance id.
 */
public class EddystoneId implements BeaconRegion {
    private final String namespaceId;
    private final String instanceId;

    public EddystoneId(String namespaceId, String instanceId) {
        this.namespaceId = namespaceId;
        this.instanceId = instanceId;
    }

    public String getNamespaceId() {
        return namespaceId;
    }

    public String getInstanceId() {
        return instanceId;
    }
}
