/*
 * Builds the per-survey display filters and the per-audience filters that decide whether a survey
 * may be shown. It wires each filter to the shared providers passed to the constructor. Display
 * filters come from the survey's own settings plus a random chance result that is stored per
 * survey id. Audience filters are converted from the audience's network filter list by type. A
 * backend-targeting filter is appended when the audience qualifies for it.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.core.providers.LocaleProvider
import com.talsano.surveys.core.targeting.audience.AudienceFilter
import com.talsano.surveys.core.targeting.audience.BackendTargetingAudienceFilter
import com.talsano.surveys.core.targeting.provider.BackendTargetingResultProvider
import com.talsano.surveys.core.targeting.provider.CoreUserTraitsProvider
import com.talsano.surveys.entities.survey.NetworkSurvey
import com.talsano.surveys.entities.survey.isContactMode
import com.talsano.surveys.entities.survey.audience.AudienceVisitorType
import com.talsano.surveys.entities.survey.audience.NetworkAudience
import com.talsano.surveys.entities.survey.audience.NetworkAudienceKnownUserFilter
import com.talsano.surveys.entities.survey.audience.NetworkAudienceLocaleFilter
import com.talsano.surveys.entities.survey.audience.NetworkAudiencePlatformFilter
import com.talsano.surveys.entities.survey.audience.NetworkAudienceScreenOrientationFilter
import com.talsano.surveys.entities.survey.audience.NetworkAudienceUserFilter
import com.talsano.surveys.entities.survey.audience.toDomainModel
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.infrastructure.storage.interfaces.SurveyChanceStore
import com.talsano.surveys.targeting.displayfilter.DisplayFilter
import com.talsano.surveys.targeting.displayfilter.EventDisplayFilter
import com.talsano.surveys.targeting.displayfilter.OneSurveyInSessionDisplayFilter
import com.talsano.surveys.targeting.displayfilter.RecurrenceDisplayFilter
import com.talsano.surveys.targeting.displayfilter.ScreenDisplayFilter
import com.talsano.surveys.targeting.displayfilter.SurveyChanceDisplayFilter
import com.talsano.surveys.targeting.provider.ActiveEventProvider
import com.talsano.surveys.targeting.provider.ActiveScreenProvider
import com.talsano.surveys.targeting.provider.DelayedEventProvider
import com.talsano.surveys.targeting.provider.PresentationStateProvider
import com.talsano.surveys.targeting.provider.PresentationTimesProvider
import com.talsano.surveys.targeting.provider.SeenSurveysProvider
import com.talsano.surveys.targeting.provider.UserTraitsProvider
import com.talsano.surveys.utils.AndroidScreenOrientationProvider
import com.talsano.surveys.utils.FeatureFlags
import com.talsano.surveys.utils.RandomGenerator
import com.talsano.surveys.utils.TimestampProvider

class TargetingFiltersFactory(
    private val activeScreenProvider: ActiveScreenProvider,
    private val activeEventProvider: ActiveEventProvider,
    private val userTraitsProvider: UserTraitsProvider,
    private val coreUserTraitsProvider: CoreUserTraitsProvider,
    private val seenSurveysProvider: SeenSurveysProvider,
    private val presentationTimesProvider: PresentationTimesProvider,
    private val delayedEventProvider: DelayedEventProvider,
    private val localeProvider: LocaleProvider,
    private val screenOrientationProvider: AndroidScreenOrientationProvider,
    private val presentationStateProvider: PresentationStateProvider,
    private val surveyChanceStore: SurveyChanceStore,
    private val randomGenerator: RandomGenerator,
    private val timestampProvider: TimestampProvider,
    private val backendTargetingResultProvider: BackendTargetingResultProvider,
    private val logger: Logger
) {
    /**
     * Always yields five filters in a fixed order: screen, event, one-survey-in-session,
     * recurrence and chance. Building them has a side effect, because the first build for a survey
     * id draws and saves its chance result.
     */
    fun createDisplayFilters(survey: NetworkSurvey, audiences: List<NetworkAudience>): List<DisplayFilter> {
        val filters = ArrayList<DisplayFilter>()

        filters.add(createScreenFilter(survey))
        filters.add(createEventFilter(survey))
        filters.add(createOneSurveyInSessionFilter(survey))
        filters.add(createRecurrenceFilter(survey, audiences))
        filters.add(createSurveyChanceFilter(survey))

        return filters.filterNotNull()
    }

    /**
     * A missing display delay is treated as 0, meaning no delay is applied.
     */
    private fun createScreenFilter(survey: NetworkSurvey) = ScreenDisplayFilter(
        screens = survey.screens,
        displayDelay = survey.settings.displayDelaySeconds ?: 0,
        activeScreenProvider = activeScreenProvider,
        timestampProvider = timestampProvider
    )

    private fun createEventFilter(survey: NetworkSurvey) = EventDisplayFilter(
        surveyId = survey.id,
        events = survey.events,
        activeEventProvider = activeEventProvider,
        delayedEventProvider = delayedEventProvider,
        timestampProvider = timestampProvider,
    )

    /**
     * Only an explicit true enables displayNotEngaged, so both null and false disable it.
     */
    private fun createOneSurveyInSessionFilter(survey: NetworkSurvey) = OneSurveyInSessionDisplayFilter(
        displayNotEngaged = survey.settings.displayNotEngaged == true,
        presentationStateProvider = presentationStateProvider
    )

    /**
     * Contact mode is computed once from the audiences passed in, so a filter built earlier does
     * not reflect later audience changes.
     */
    private fun createRecurrenceFilter(survey: NetworkSurvey, audiences: List<NetworkAudience>) = RecurrenceDisplayFilter(
        surveyId = survey.id,
        surveySettings = survey.settings,
        isContactMode = survey.isContactMode(audiences),
        seenSurveysProvider = seenSurveysProvider,
        presentationTimesProvider = presentationTimesProvider,
        timestampProvider = timestampProvider
    )

    private fun createSurveyChanceFilter(survey: NetworkSurvey): SurveyChanceDisplayFilter {
        // The random roll is made only once per survey id and then reused from the store. This
        // keeps repeated builds for the same survey from rerolling the chance.
        var surveyChanceResult = surveyChanceStore.findChanceResult(survey.id)

        if (surveyChanceResult == null) {
            // The stored result is built from the percentage in force at the time of the roll.
            // Later builds pass the current percentage to the filter but keep the old stored
            // result.
            surveyChanceResult = SurveyChanceResult.fromPercentage(randomGenerator.randomPercent(), survey.settings.percentage)
            surveyChanceStore.saveChanceResult(survey.id, surveyChanceResult)
        }

        return SurveyChanceDisplayFilter(
            surveyId = survey.id,
            surveyChance = survey.settings.percentage,
            surveyChanceResult = surveyChanceResult,
            logger = logger
        )
    }

    /**
     * Network filters are grouped by type, so the output order is locale, known-user, platform,
     * user and then orientation, regardless of their order in audience.filters. A list of [user A,
     * locale B] becomes [B, A], and filters of any other type are dropped. Providers are bound at
     * conversion, so each domain filter reads live values when it is evaluated.
     */
    fun createAudienceFilters(audience: NetworkAudience): List<AudienceFilter> {
        val audienceFilters = mutableListOf<AudienceFilter>()

        audienceFilters.addAll(audience.filters.filterIsInstance<NetworkAudienceLocaleFilter>()
            .map { it.toDomainModel(localeProvider) })

        audienceFilters.addAll(audience.filters.filterIsInstance<NetworkAudienceKnownUserFilter>()
            .map { it.toDomainModel(coreUserTraitsProvider) })

        audienceFilters.addAll(audience.filters.filterIsInstance<NetworkAudiencePlatformFilter>()
            .map { it.toDomainModel() })

        audienceFilters.addAll(audience.filters.filterIsInstance<NetworkAudienceUserFilter>()
            .map { it.toDomainModel(userTraitsProvider, timestampProvider) })

        audienceFilters.addAll(audience.filters.filterIsInstance<NetworkAudienceScreenOrientationFilter>()
            .map { it.toDomainModel(screenOrientationProvider) })

        // All three conditions must hold: the visitor is identified, hasBackendFilters is exactly
        // true (null counts as false), and the feature flag is on. The flag is read on every call,
        // so changing it affects only audiences built afterwards.
        if (audience.visitorType == AudienceVisitorType.IDENTIFIED
            && audience.hasBackendFilters == true
            && FeatureFlags.isBackendTargetingEnabled
        ) {
            // The backend filter is always appended after the local filters.
            audienceFilters.add(createBackendTargetingFilter(audience))
        }

        return audienceFilters
    }

    /**
     * The filter carries only the audience id and leaves the actual result to
     * backendTargetingResultProvider.
     */
    private fun createBackendTargetingFilter(audience: NetworkAudience): BackendTargetingAudienceFilter {
        return BackendTargetingAudienceFilter(
            audienceId = audience.id,
            backendTargetingResultProvider = backendTargetingResultProvider
        )
    }
}
