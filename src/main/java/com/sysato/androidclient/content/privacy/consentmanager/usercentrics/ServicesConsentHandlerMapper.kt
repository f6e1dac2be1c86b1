/*
 * Turns service definitions and their recorded consents into ordered maps from app consent objects
 * to granted flags. The per-service map follows the order of the preference's consent handlers.
 * The marketing map holds at most one entry that summarises all marketing services.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.sysato.privacy.consent.BaseConsent

internal class ServicesConsentHandlerMapper(
    private val services: List<UsercentricsService>,
    private val consents: List<UsercentricsServiceConsent>,
    private val usercentricsPreference: UsercentricsPreference,
) {

    fun getServicesConsentHandlerMap(): LinkedHashMap<BaseConsent, Boolean> {
        val servicesConsentHandlerMap = LinkedHashMap<BaseConsent, Boolean>()

        // A service whose templateId matches no handler gets index -1 and sorts first. sortedBy is
        // stable, so ties keep their input order.
        services
            .sortedBy { service ->
                usercentricsPreference.consentHandlers.indexOfFirst { it.consentId == service.templateId }
            }
            .forEach { service ->
                service.templateId?.let { templateId ->
                    usercentricsPreference.getConsentFromId(templateId)?.let { consent ->
                        val status = consents.find { it.templateId == templateId }?.status ?: false
                        // A service without a consent record is stored as false. If two services
                        // map to the same consent, the later one's status overwrites the earlier
                        // one.
                        servicesConsentHandlerMap[consent] = status
                    }
                }
            }
        return servicesConsentHandlerMap
    }

    fun getMarketingServiceConsentHandlerMap(
        categories: List<UsercentricsCategory>,
        allAcceptedUpdate: (Boolean) -> Unit,
    ): LinkedHashMap<BaseConsent, Boolean> {
        val marketingHandlerMap = LinkedHashMap<BaseConsent, Boolean>()
        val marketingConsent = usercentricsPreference.getConsentFromId("Marketing")
            ?: return marketingHandlerMap
        // Marketing is granted only when every marketing service that has a consent record has
        // status true. With no Marketing category, the result is false and allAcceptedUpdate is
        // not called. With no records, all() on the empty list yields true, and true is passed on.
        val isMarketingConsentGranted = categories.find { it.label == "Marketing" }?.let { marketingCat ->
            val marketingServices = services.filter { it.categorySlug == marketingCat.categorySlug }
            val marketingServiceConsent = marketingServices.mapNotNull { marketingService ->
                consents.find { it.templateId == marketingService.templateId }
            }
            marketingServiceConsent.all { it.status }.also(allAcceptedUpdate)
        }
        marketingHandlerMap[marketingConsent] = isMarketingConsentGranted ?: false
        return marketingHandlerMap
    }
}
