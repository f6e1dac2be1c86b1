/*
 * Groups the services, providers and categories that make up one consent payload.
 */
package com.sysato.privacy.uistate

data class ConsentData(
    val consents: List<Service>,
    val providers: List<ConsentProvider>,
    val categories: List<ConsentCategory>,
)
