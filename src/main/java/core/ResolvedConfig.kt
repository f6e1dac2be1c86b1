package core

import com.lorvemex.sdk.ConfigCDN
import com.lorvemex.sdk.PropertyId

/**
 * The CDN settings chosen for this session, with the property id they may replace.
 */
class ResolvedConfig(val propertyId: PropertyId?, val settings: ConfigCDN.Settings)
