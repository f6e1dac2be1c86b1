/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package com.sysato.location.legacy

class ILocationSettingsRequest
