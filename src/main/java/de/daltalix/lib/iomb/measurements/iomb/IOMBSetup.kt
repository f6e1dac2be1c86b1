package de.daltalix.lib.iomb.measurements.iomb

/**
 * Where events of an offering are sent.
 */
data class IOMBSetup(val baseUrl: String, val offeringIdentifier: String)
