/*
 * Keeps a persistent queue of contact actions (user verification, attribute updates, events and
 * survey interactions) and sends each one to the contacts backend through a task scheduler. Public
 * entry points turn the current user traits into credentials and check the targeting state and
 * authentication enforcement. If the action may be queued, they save it in the contact store and
 * schedule a task that calls sendAction. Events go to a throttle instead, and the throttle later
 * schedules them. A task removes its action from the store when it is sent, disallowed or fails
 * permanently, and leaves it stored otherwise. The scheduler is enabled only while the network is
 * available, the app is in the foreground and both states are known. init must run first to wire
 * these hooks and reschedule cached actions.
 */
package com.talsano.surveys.infrastructure.storage.contacts

import com.talsano.surveys.core.queue.QueueTask
import com.talsano.surveys.core.queue.TaskScheduler
import com.talsano.surveys.entities.models.ContactAction
import com.talsano.surveys.entities.models.Respondent
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.helpers.findUserIdTrait
import com.talsano.surveys.helpers.findUserKeyTrait
import com.talsano.surveys.helpers.updatedWith
import com.talsano.surveys.helpers.withoutCredentials
import com.talsano.surveys.infrastructure.network.HttpException
import com.talsano.surveys.infrastructure.network.isServerError
import com.talsano.surveys.infrastructure.network.contacts.BackendTargetingRequestBody
import com.talsano.surveys.infrastructure.network.contacts.BackendTargetingResult
import com.talsano.surveys.infrastructure.network.contacts.ContactsApi
import com.talsano.surveys.infrastructure.network.contacts.ContactsApiModels
import com.talsano.surveys.infrastructure.network.contacts.toRequestBody
import com.talsano.surveys.infrastructure.storage.interfaces.RespondentProvider
import com.talsano.surveys.targeting.ActiveEvent
import com.talsano.surveys.targeting.provider.UserTraitsProvider
import com.talsano.surveys.traits.UserTrait
import com.talsano.surveys.utils.AppStateProvider
import com.talsano.surveys.utils.TimestampProvider
import java.net.HttpURLConnection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Store reads and writes go through withStoreLock, while the network calls run outside that lock.
 */
@Suppress("TooManyFunctions", "TooGenericExceptionCaught")
class TalsanoContactsRepository(
    internal val contactsApi: ContactsApi,
    private val contactStore: ContactStore,
    private val taskScheduler: TaskScheduler,
    private val eventsThrottle: ContactEventsThrottle,
    private val respondentProvider: RespondentProvider,
    private val userTraitsProvider: UserTraitsProvider,
    private val appStateProvider: AppStateProvider,
    private val timestampProvider: TimestampProvider,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher
) : ContactsRepository {

    /**
     * Set to true after a verification call returns, and set to false on an HTTP 409 or on a
     * permanently failed verification. Under REQUIRED enforcement it lets queued actions be sent
     * before the respondent itself reports as verified. It is volatile so that writes made inside
     * task runs are visible to other threads.
     */
    @Volatile
    private var lastVerificationSuccessful: Boolean = false

    /**
     * Each change re-evaluates the scheduler, because an UNKNOWN value alone keeps synchronization
     * off.
     */
    override var backendTargetingState: BackendTargetingState = BackendTargetingState.UNKNOWN
        set(value) {
            field = value
            taskScheduler.setEnabled(canSynchronizeActions())
        }

    /**
     * Same re-evaluation as backendTargetingState, since an UNKNOWN enforcement also blocks
     * sending.
     */
    override var authenticationEnforcement: AuthenticationEnforcement = AuthenticationEnforcement.UNKNOWN
        set(value) {
            field = value
            taskScheduler.setEnabled(canSynchronizeActions())
        }

    override fun isBackendTargetingAllowed(): Boolean {
        val targetingEnabled = backendTargetingState == BackendTargetingState.ENABLED
        // For example, with ENABLED targeting, REQUIRED enforcement and an unverified respondent,
        // this is false even when a user id trait exists.
        val authOk = respondentProvider.provideRespondent().isVerified ||
            (authenticationEnforcement == AuthenticationEnforcement.OPTIONAL && hasUserIdTrait())
        return targetingEnabled && authOk
    }

    private fun hasUserIdTrait(): Boolean {
        val traits = userTraitsProvider.provideUserTraits()
        // A missing user id trait yields an empty string, which counts as absent.
        val credentials = getCredentialsFrom(traits)
        return credentials.userId.isNotEmpty()
    }

    /**
     * The order matters: logging and the first enable happen before any task is scheduled.
     * lastVerificationSuccessful is seeded before the cached actions are rescheduled, so their
     * canSendAction checks see it.
     */
    override fun init() {
        taskScheduler.setOnLogMessage(logger::log)
        taskScheduler.setEnabled(canSynchronizeActions())
        appStateProvider.observeAppStateChanges().addObserver {
            taskScheduler.setEnabled(canSynchronizeActions())
        }
        // Throttled events are scheduled directly as tasks; nothing here saves them to the store.
        eventsThrottle.setOnEventThrottled { event ->
            taskScheduler.schedule(event.toTask())
        }
        lastVerificationSuccessful = respondentProvider.provideRespondent().isVerified
        synchronizeCachedContactActions()
    }

    private fun canSynchronizeActions(): Boolean {
        val appState = appStateProvider.getCurrentState()
        return appState.isNetworkAvailable &&
            appState.isInForeground &&
            backendTargetingState != BackendTargetingState.UNKNOWN &&
            authenticationEnforcement != AuthenticationEnforcement.UNKNOWN
    }

    /**
     * Marking events as scheduled and loading the actions happen under one lock, so no other store
     * write can land between the two steps.
     */
    private fun synchronizeCachedContactActions() {
        val actions = withStoreLock {
            contactStore.markEventsAsScheduled()
            contactStore.loadContactActions()
        }
        taskScheduler.schedule(actions.map { it.toTask() })
    }

    /**
     * Returns true when the action is finished (sent, dropped or failed for good) and false when
     * it should stay queued.
     */
    private fun sendAction(action: ContactAction): Boolean {
        if (backendTargetingState == BackendTargetingState.UNKNOWN ||
            authenticationEnforcement == AuthenticationEnforcement.UNKNOWN
        ) {
            // With either state still unknown, the action is kept untouched so it can run once
            // both are known.
            return false
        }

        if (!canSendAction(action)) {
            // Disallowed actions are dropped rather than retried. With DISABLED targeting, for
            // example, every queued action is removed here.
            removeContactAction(action)
            return true
        }

        try {
            when (action) {
                is ContactAction.VerifyUser -> verifyUser(action)
                is ContactAction.SetAttributes -> sendAttributes(action)
                is ContactAction.InvokeEvent -> sendEvents(action)
                is ContactAction.SurveyInteraction -> sendSurveyInteraction(action)
            }
            // The action is removed only after the matching API call returns without throwing.
            onSendSuccess(action)
            return true
        } catch (e: Exception) {
            return onSendFailure(action, e)
        }
    }

    private fun canSendAction(action: ContactAction): Boolean {
        if (backendTargetingState != BackendTargetingState.ENABLED) return false
        // OPTIONAL enforcement lets every action through. Under REQUIRED, only VerifyUser passes
        // until the respondent is verified or the last verification succeeded.
        if (authenticationEnforcement == AuthenticationEnforcement.OPTIONAL) return true
        return action is ContactAction.VerifyUser ||
            respondentProvider.provideRespondent().isVerified ||
            lastVerificationSuccessful
    }

    private fun onSendSuccess(action: ContactAction) {
        removeContactAction(action)
    }

    private fun onSendFailure(action: ContactAction, exception: Exception): Boolean {
        logger.logException("Failed to process ${action.javaClass.simpleName} action", exception)
        // A conflict clears the stored verification time and resets the in-memory flag, so later
        // REQUIRED checks fail until a new verification succeeds.
        if (exception.isHttpConflict()) {
            logger.log("Received HTTP 409 Conflict, logging out user")
            logoutUser()
            lastVerificationSuccessful = false
        }
        // Exceptions that are not HttpException return false, which keeps the action stored.
        if (exception.shouldNeverTryAgain()) {
            removeContactAction(action)
            // A permanently rejected verification also blocks later actions that relied on
            // lastVerificationSuccessful.
            if (action is ContactAction.VerifyUser) {
                lastVerificationSuccessful = false
            }
            return true
        }
        return false
    }

    private fun loadContactActions(): List<ContactAction> {
        return withStoreLock { contactStore.loadContactActions() }
    }

    private fun saveContactAction(action: ContactAction) {
        withStoreLock { contactStore.saveContactAction(action) }
    }

    private fun removeContactAction(action: ContactAction) {
        withStoreLock { contactStore.removeContactAction(action) }
    }

    private fun verifyUser(action: ContactAction.VerifyUser) {
        logger.log("User verification started")
        contactsApi.verifyUser(action.toRequestBody())
        withStoreLock {
            // The verification time is saved only after the API call returns without throwing.
            contactStore.saveRespondentVerificationTime(timestampProvider.currentTimeMillis())
        }
        lastVerificationSuccessful = true
        logger.log("User verification success")
    }

    private fun sendAttributes(action: ContactAction.SetAttributes) {
        logger.log("Sending attributes")
        contactsApi.sendUserAttributes(action.toRequestBody())
        logger.log("Attributes sent successfully")
    }

    private fun sendEvents(action: ContactAction.InvokeEvent) {
        logger.log("Sending events")
        contactsApi.sendUserEvents(action.toRequestBody())
        logger.log("Events sent successfully")
    }

    private fun sendSurveyInteraction(action: ContactAction.SurveyInteraction) {
        logger.log("Sending survey interaction")
        contactsApi.sendSurveyInteractions(action.toRequestBody())
        logger.log("Survey interaction sent successfully")
    }

    private fun Exception.shouldNeverTryAgain(): Boolean {
        // An HttpException is treated as permanent unless isServerError reports true for it.
        return this is HttpException && !isServerError()
    }

    private fun Exception.isHttpConflict(): Boolean {
        return this is HttpException && this.responseCode == HttpURLConnection.HTTP_CONFLICT
    }

    /**
     * The logout and clear checks compare the update against savedTraits before the two are
     * merged.
     */
    override fun updateUserTraits(updatedTraits: List<UserTrait>, savedTraits: List<UserTrait>) {
        var traits = savedTraits
        if (LogoutUtils.shouldLogout(updatedTraits, traits)) {
            logoutUser()
        }
        if (LogoutUtils.shouldClearUserData(updatedTraits, traits)) {
            clearUserData()
            // After clearing, the credentials come from updatedTraits alone.
            traits = emptyList()
        }

        val updatedCredentials = getCredentialsFrom(traits.updatedWith(updatedTraits))
        // Verification is queued only when this update itself carries an id or a key and the
        // merged credentials hold both.
        if (canEnqueueVerificationFor(updatedCredentials, updatedTraits)) {
            val respondent = respondentProvider.provideRespondent()
            enqueueUserVerification(respondent, updatedCredentials)
        }

        // The respondent is read again after a possible VerifyUser enqueue. hasPendingVerification
        // then finds that action, so under REQUIRED the attributes in the same update can still be
        // queued.
        val respondent = respondentProvider.provideRespondent()
        val attributes = updatedTraits.withoutCredentials()
        if (attributes.isNotEmpty() && updatedCredentials.canEnqueueActionFor(respondent)) {
            enqueueUserAttributes(respondent, updatedCredentials, attributes)
        }
    }

    private fun canEnqueueVerificationFor(updatedCredentials: Credentials, updatedTraits: List<UserTrait>): Boolean {
        return backendTargetingState != BackendTargetingState.DISABLED &&
            updatedTraits.anyCredentialProvided() &&
            updatedCredentials.userId.isNotEmpty() &&
            updatedCredentials.userKey.isNotEmpty()
    }

    override fun addEvent(event: ActiveEvent) {
        val respondent = respondentProvider.provideRespondent()
        val credentials = userTraitsProvider.provideUserTraits().toCredentials()
        if (!credentials.canEnqueueActionFor(respondent)) return
        enqueueUserEvent(respondent, credentials, event)
    }

    private fun Credentials.canEnqueueActionFor(respondent: Respondent): Boolean {
        // With UNKNOWN targeting, actions are still queued here; sendAction holds them until the
        // state is known.
        if (backendTargetingState == BackendTargetingState.DISABLED) return false
        if (authenticationEnforcement == AuthenticationEnforcement.REQUIRED) {
            // A VerifyUser waiting in the store counts like a verified respondent, so actions
            // queued behind it are not lost.
            return this.userId.isNotEmpty() &&
                this.userKey.isNotEmpty() &&
                (respondent.isVerified || hasPendingVerification())
        }
        return this.userId.isNotEmpty()
    }

    private fun hasPendingVerification(): Boolean {
        // Reads the whole stored queue under the store lock on each call.
        return loadContactActions().any { it is ContactAction.VerifyUser }
    }

    override fun addSurveyInteraction(interaction: ContactAction.SurveyInteraction.Interaction) {
        val respondent = respondentProvider.provideRespondent()
        val credentials = userTraitsProvider.provideUserTraits().toCredentials()
        if (!credentials.canEnqueueActionFor(respondent)) return
        enqueueSurveyInteraction(respondent, credentials, interaction)
    }

    private fun enqueueUserVerification(respondent: Respondent, credentials: Credentials) {
        ContactAction.VerifyUser(credentials.userId, credentials.userKey, respondent.uuid)
            .let { addContactAction(it) }
    }

    private fun enqueueUserAttributes(
        respondent: Respondent,
        credentials: Credentials,
        attributes: List<UserTrait>
    ) {
        // Attributes are sent in chunks of at most 100 per action
        if (attributes.size <= 100) {
            createAttributesAction(respondent, credentials, attributes)
                .let { setAttributesAction -> addContactAction(setAttributesAction) }
        } else {
            attributes.asSequence()
                .chunked(100)
                .map { chunk -> createAttributesAction(respondent, credentials, chunk) }
                .forEach { setAttributesAction -> addContactAction(setAttributesAction) }
        }
    }

    private fun createAttributesAction(
        respondent: Respondent,
        credentials: Credentials,
        attributes: List<UserTrait>
    ): ContactAction.SetAttributes {
        return with(credentials) {
            ContactAction.SetAttributes(
                userId,
                userKey,
                respondent.uuid,
                attributes.map { ContactAction.SetAttributes.Attribute(it.key, it.value, it.timestampMs) }
            )
        }
    }

    /**
     * Saving before scheduling keeps the action in the store if the task never runs; sendAction
     * removes it later.
     */
    private fun addContactAction(action: ContactAction) {
        saveContactAction(action)
        taskScheduler.schedule(action.toTask())
    }

    /**
     * The event goes to the throttle and is not saved to the store here.
     */
    private fun enqueueUserEvent(respondent: Respondent, credentials: Credentials, event: ActiveEvent) {
        ContactAction.InvokeEvent(
            credentials.userId,
            credentials.userKey,
            respondent.uuid,
            listOf(ContactAction.InvokeEvent.Event(event.name, event.invokeTimeMs)),
            false
        )
            .let { eventsThrottle.enqueue(it) }
    }

    private fun enqueueSurveyInteraction(
        respondent: Respondent,
        credentials: Credentials,
        interaction: ContactAction.SurveyInteraction.Interaction
    ) {
        ContactAction.SurveyInteraction(
            credentials.userId,
            credentials.userKey,
            respondent.uuid,
            listOf(interaction)
        )
            .let { addContactAction(it) }
    }

    override suspend fun checkBackendTargeting(surveysSatisfiedLocally: List<Survey>): BackendTargetingResult {
        val credentials = userTraitsProvider.provideUserTraits().toCredentials()
        // Invalid credentials throw an IllegalStateException from check before any waiting or
        // network call.
        check(credentials.validateCredentialsForTargeting()) {
            "Invalid credentials"
        }
        val hasPendingActions = loadContactActions().isNotEmpty()
        if (hasPendingActions) {
            // Pending actions are flushed first so the backend evaluates up-to-date attributes and
            // events.
            awaitPendingActions()
        }
        val respondent = respondentProvider.provideRespondent()
        // Audience ids are deduplicated. For example, surveys with audiences [a, b] and [b] send
        // [a, b].
        val requestBody = BackendTargetingRequestBody(
            ContactsApiModels.User(credentials.userId, credentials.userKey),
            ContactsApiModels.Respondent(respondent.uuid),
            surveysSatisfiedLocally.map { it.id },
            surveysSatisfiedLocally.flatMap { it.audiences }
                .map { it.id }
                .distinct()
        )
        // Only the network call is moved to the IO dispatcher; the preparation above runs on the
        // caller's context.
        return withContext(ioDispatcher) {
            contactsApi.checkBackendTargeting(requestBody)
        }
    }

    private fun Credentials.validateCredentialsForTargeting(): Boolean {
        // REQUIRED enforcement needs both the id and the key; any other value needs only the id.
        return when (authenticationEnforcement) {
            AuthenticationEnforcement.REQUIRED ->
                userId.isNotEmpty() && userKey.isNotEmpty()
            else ->
                userId.isNotEmpty()
        }
    }

    private suspend fun awaitPendingActions() {
        logger.log("Delaying backend targeting until pending actions are sent")
        // Events held by the throttle are flushed first, so they are scheduled before the marker
        // task below.
        eventsThrottle.awaitNextFlush()
        val deferred = CompletableDeferred<Unit>()
        // The marker task completes the deferred when the scheduler runs it. While the scheduler
        // is disabled, this call stays suspended.
        taskScheduler.schedule(object : QueueTask {
            override suspend fun run(): Boolean {
                // complete returns true on its first call, so the marker reports itself as done.
                return deferred.complete(Unit)
            }
        })
        deferred.await()
    }

    private fun List<UserTrait>.toCredentials(): Credentials {
        return getCredentialsFrom(this)
    }

    /**
     * Missing id or key traits become empty strings rather than null.
     */
    private fun getCredentialsFrom(userTraits: List<UserTrait>): Credentials {
        return Credentials(
            userId = userTraits.findUserIdTrait()?.value.orEmpty(),
            userKey = userTraits.findUserKeyTrait()?.value.orEmpty(),
        )
    }

    private fun List<UserTrait>.anyCredentialProvided(): Boolean {
        return with(toCredentials()) {
            userId.isNotEmpty() || userKey.isNotEmpty()
        }
    }

    private data class Credentials(val userId: String, val userKey: String)

    /**
     * The scheduler is cleared first so no queued task runs while the verification time and user
     * data are wiped.
     */
    override fun clear() {
        taskScheduler.clear()
        logoutUser()
        clearUserData()
    }

    private fun logoutUser() {
        withStoreLock {
            contactStore.clearRespondentVerificationTime()
        }
        logger.log("User logged out")
    }

    private fun clearUserData() {
        withStoreLock {
            contactStore.clearUserData()
        }
        logger.log("User data cleared")
    }

    /**
     * The task captures the action, and its result is whatever sendAction returns for it.
     */
    private fun ContactAction.toTask(): QueueTask {
        return object : QueueTask {
            override suspend fun run(): Boolean {
                return sendAction(this@toTask)
            }
        }
    }

    /**
     * Locks on the contactStore instance itself, so any other code synchronizing on that object is
     * serialized with these calls. Nested calls on the same thread do not deadlock, because JVM
     * monitors are reentrant.
     */
    private fun <T> withStoreLock(block: () -> T): T {
        return synchronized(contactStore) {
            block()
        }
    }
}
