/*
 * Holds the remote-config value naming the A/B test backend.
 */
package com.sysato.data.service.remoteconfig.abtestbackend

data class ABTestBackendConfig(val abTestBackend: String)
