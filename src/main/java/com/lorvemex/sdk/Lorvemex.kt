/*
 * Keeps one process-wide SDK instance and drives its lifecycle. initialize takes the one permit of
 * a fair semaphore, records a pending holder, initializes Runtime and fetches configuration;
 * InitializeCallback later publishes the instance and returns the permit. Each fetched
 * configuration goes to updateConfig, which compares it with the previous SdkConfig and reports
 * runtime, script and refresh-timer changes to an InitCoordinator. submitNativeAd reads a GMA ad
 * by reflection, loads the encoded data into a new WebView and parks its completion in
 * pendingCallbacks until submitOneOffScanResult arrives for that view. getOwnWebView turns
 * sampling and exclusion rules into a ScriptResult.
 */
package com.lorvemex.sdk

import core.CompleteCallback
import core.ConfigCallback
import core.DeviceInfo
import core.ErrorCallback
import core.ExclusionRule.ExclusionNone
import core.ExclusionRule.ExclusionRuleMatch
import core.ExclusionVerdict
import core.ExclusionVerdict.ExclusionMatched
import core.ExclusionVerdict.ExclusionPassed
import core.InitCoordinator
import core.LoadedCallback
import core.MainThread
import core.PeriodicRefresh
import core.ReadyCallback
import core.RefreshCallback
import core.RequestCallback
import core.ResolvedConfig
import core.RuntimeProvider
import core.SamplingDecision
import core.SamplingState.NotSampled
import core.SamplingState.Selected
import core.ScanRuntime
import core.ScriptFetchCallback
import core.ScriptResult
import core.ScriptResult.ScriptAbsent
import core.ScriptResult.ScriptPresent
import core.ScriptStrategy
import core.ScriptTransformer
import core.ScriptWrapper
import core.SdkConfig
import core.SdkInfo

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView

import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Built only by initialize, through the private constructor; callers reach the live object through
 * the completion of initialize, and the companion reads it back from instance under instanceLock.
 */
@LorvemexAPI
class Lorvemex private constructor(
    private val settings: Settings,
) {
    /**
     * Wraps an instance so that the companion can swap pendingInstance and instance as single
     * references under instanceLock, with null meaning none is set.
     */
    class InstanceHolder(
        val instance: Lorvemex
    )

    /**
     * Held, briefly and never across network work, around reads and writes of config, runtime,
     * scriptTransformer, pendingCallbacks and dismissedWebViews, so that a config swap and the
     * values derived from it are seen together.
     */
    internal val lock = ReentrantLock()

    /**
     * updateConfig captures this under lock before swapping config and, when the runtime must go,
     * uninstalls its hook; a null value there is reported as a successful stop. getRefreshLimit
     * also reads it.
     */
    internal var runtime: ScanRuntime? = null
    /**
     * updateConfig shuts this executor down when the refresh period stops or changes; the
     * replacement executor it creates is handed to the InitCoordinator rather than assigned here.
     */
    internal var refreshTimer: ScheduledExecutorService? = null
    /**
     * When null, toScriptResult returns ScriptAbsent even for a matched exclusion verdict, so no
     * script is ever served without a transformer.
     */
    internal var scriptTransformer: ScriptTransformer? = null
    /**
     * Starts from the settings alone with no resolved config, and is replaced whole by
     * updateConfig; every SdkConfig here gets the same configSeed.
     */
    internal var config: SdkConfig = SdkConfig.create(settings, null, configSeed)
    /**
     * Main-looper handler used only to clear a dismissed WebView one second after its scan result
     * arrives.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Filled only by submitNativeAdData with a SubmitNativeAdCallback and drained by
     * submitOneOffScanResult; a WebView present here counts as already scanned client-side in
     * getOwnWebView.
     */
    internal val pendingCallbacks =
        mutableMapOf<WebView, Completion<Result<Boolean, LorvemexError>>>()
    /**
     * A view stays here for 1000 ms after its one-off scan result, then the main-thread handler
     * removes it.
     */
    internal val dismissedWebViews = mutableSetOf<WebView>()

    @LorvemexAPI
    companion object {

        // Set before Runtime.initialize runs and cleared only if that call fails; while it is set,
        // a new initialize call fails with LorvemexIsAlreadyBeingInitialized.
        internal var pendingInstance: InstanceHolder? = null
        // Set by InitializeCallback once the first config fetch succeeds; afterwards initialize
        // fails with LorvemexAlreadyInitialized and submitNativeAdData can find the instance.
        internal var instance: InstanceHolder? = null

        // Drawn once when the companion loads, in the range 0.0 inclusive to 1.0 exclusive, and
        // passed to every SdkConfig.create call so rebuilt configs receive the same value.
        private val configSeed = Random().nextDouble()
        // Drawn once per companion load, in the range 0.0 inclusive to 1.0 exclusive.
        internal val sessionSeed = Random().nextDouble()

        internal val mainHandler = Handler(Looper.getMainLooper())
        // One permit, fair ordering: concurrent initialize calls block in arrival order. The
        // permit stays taken from a successful Runtime.initialize until InitializeCallback runs,
        // which may be on another thread; a Semaphore allows that.
        internal val initSemaphore = Semaphore(1, true)
        // Guards pendingInstance and instance; every access below takes it for a single read or
        // write and releases it at once.
        internal val instanceLock = ReentrantLock()
        private val sdkInfo: SdkInfo = SdkInfo()
        private val deviceInfo: DeviceInfo = DeviceInfo()

        // A single thread, so config and script requests run one at a time in the order they are
        // queued.
        private val networkExecutor = Executors.newSingleThreadExecutor()
        // Two threads that send werror payloads, apart from the network executor, so reporting
        // does not wait behind config or script fetches.
        private val workerExecutor = Executors.newFixedThreadPool(2)

        // Returns a snapshot; the holder may change as soon as the lock is released.
        internal fun currentPendingInstance(): InstanceHolder? {
            instanceLock.lock()
            val holder = pendingInstance
            instanceLock.unlock()
            return holder
        }

        // Returns a snapshot under instanceLock; null until InitializeCallback publishes the
        // instance.
        internal fun currentInstance(): InstanceHolder? {
            instanceLock.lock()
            val holder = instance
            instanceLock.unlock()
            return holder
        }

        // Blocks the calling thread while another initialization holds the permit. Failures found
        // here, such as an existing or pending instance, an interrupt, a Runtime failure or an
        // unexpected throwable, reach completion synchronously on the calling thread. On success
        // nothing is reported now: InitializeCallback posts the outcome to the main thread once
        // the config fetch finishes.
        @LorvemexAPI
        @JvmStatic
        fun initialize(
            settings: Settings,
            completion: Completion<Result<Lorvemex, LorvemexError>>?,
        ) {
            val result: Result<Nothing, LorvemexError> = try {
                // An interrupted acquire takes no permit, so the interrupt branch below must not
                // release one.
                val interruption: Throwable? = try {
                    initSemaphore.acquire()
                    null
                } catch (e: InterruptedException) {
                    e
                }
                if (interruption == null) {
                    instanceLock.lock()
                    val existing = instance
                    instanceLock.unlock()
                    // The permit is released before failing, so callers queued behind this one are
                    // not left blocked.
                    if (existing != null) {
                        initSemaphore.release()
                        Result.Failure(LorvemexError.LorvemexAlreadyInitialized.instance)
                    } else {
                        instanceLock.lock()
                        val pending = pendingInstance
                        instanceLock.unlock()
                        // A holder left set from an earlier attempt makes this call fail instead
                        // of building a second instance.
                        if (pending == null) {
                            // Construction builds the initial SdkConfig from settings with no
                            // resolved config.
                            val newInstance = Lorvemex(settings)
                            val holder = InstanceHolder(newInstance)
                            instanceLock.lock()
                            pendingInstance = holder
                            instanceLock.unlock()

                            // On success the permit stays taken; it is released by
                            // InitializeCallback after fetchConfig completes, so no other
                            // initialize can start in between.
                            when (val res = Runtime.initialize()) {
                                is Result.Success -> {
                                    fetchConfig(
                                        newInstance,
                                        InitializeCallback(newInstance, completion)
                                    )
                                    // Means nothing to report yet; the real outcome arrives
                                    // through InitializeCallback.
                                    Result.Success(Nothing)
                                }
                                is Result.Failure -> {
                                    // Clears the pending holder and frees the permit, so a later
                                    // initialize can try again from scratch.
                                    instanceLock.lock()
                                    pendingInstance = null
                                    instanceLock.unlock()
                                    initSemaphore.release()
                                    Result.Failure(res.error)
                                }
                            }
                        } else {
                            initSemaphore.release()
                            Result.Failure(LorvemexError.LorvemexIsAlreadyBeingInitialized.instance)
                        }
                    }
                } else {
                    // A null message becomes an empty string.
                    Result.Failure(LorvemexError.InitializationInterrupted(interruption.localizedMessage ?: ""))
                }
            } catch (e: Throwable) {
                Log.e("Lorvemex", "Unexpected error " + e)
                Result.Failure(LorvemexError.UnexpectedError(e))
            }

            // Only failures are reported here; success is delivered asynchronously by
            // InitializeCallback.
            if (result is Result.Failure && completion != null) {
                completion.done(Result.Failure(result.error))
            }
        }

        // Failures found while reading the ad reach completion synchronously on the calling
        // thread; once the data is handed to submitNativeAdData, success or failure arrives
        // through SubmitNativeAdCallback on the main thread. An unexpected-class failure is also
        // reported as a werror when an instance exists.
        @LorvemexAPI
        @JvmStatic
        fun submitNativeAd(
            nativeAd: NativeAd,
            context: Context,
            completion: Completion<Result<Boolean, LorvemexError>>,
        ) {
            val result: Result<Nothing, LorvemexError> = try {
                when (nativeAd) {
                    is NativeAd.GMA -> run submit@{
                        // Fails when the GMA SDK is not on the classpath.
                        val nativeAdClassResult: Result<Class<*>, LorvemexError> = try {
                            Result.Success(com.google.android.gms.ads.nativead.NativeAd::class.java)
                        } catch (e: Throwable) {
                            Result.Failure(LorvemexError.SubmitNativeAdGC(e.message ?: ""))
                        }
                        val nativeAdClass = when (nativeAdClassResult) {
                            is Result.Success -> nativeAdClassResult.value
                            is Result.Failure -> return@submit Result.Failure(nativeAdClassResult.error)
                        }
                        val adObject = nativeAd.nativeAdObject
                        val adClass = adObject.javaClass
                        // The ad object must be the GMA NativeAd class or a subtype; anything else
                        // fails with SubmitNativeAdUC, which the failure path below also reports.
                        if (!nativeAdClass.isAssignableFrom(adClass)) {
                            return@submit Result.Failure(LorvemexError.SubmitNativeAdUC(adClass, nativeAdClass))
                        }

                        // declaredMethods lists only methods declared on the runtime class itself,
                        // not inherited ones, so a getter declared only on a superclass counts as
                        // missing.
                        val declaredMethodsResult: Result<Array<Method>, LorvemexError> = try {
                            Result.Success(adClass.declaredMethods)
                        } catch (e: Throwable) {
                            Result.Failure(LorvemexError.SubmitNativeAdLM(e.message ?: ""))
                        }
                        val declaredMethods = when (declaredMethodsResult) {
                            is Result.Success -> declaredMethodsResult.value
                            is Result.Failure -> return@submit Result.Failure(declaredMethodsResult.error)
                        }

                        var getImages: Method? = null
                        var getBody: Method? = null
                        var getHeadline: Method? = null
                        var getAdvertiser: Method? = null
                        var getCallToAction: Method? = null
                        // Only names are compared, so any two declared methods named alike,
                        // whatever their parameters, count as a duplicate and end the scan.
                        var duplicateMethod: LorvemexError.SubmitNativeAdMM? = null
                        // Each getter must be declared exactly once.
                        scan@ for (method in declaredMethods) {
                            // Methods with any other name are ignored.
                            when (method.name) {
                                "getCallToAction" -> if (getCallToAction == null) {
                                    getCallToAction = method
                                } else {
                                    duplicateMethod = LorvemexError.SubmitNativeAdMM(adClass, "getCallToAction")
                                    break@scan
                                }
                                "getAdvertiser" -> if (getAdvertiser == null) {
                                    getAdvertiser = method
                                } else {
                                    duplicateMethod = LorvemexError.SubmitNativeAdMM(adClass, "getAdvertiser")
                                    break@scan
                                }
                                "getBody" -> if (getBody == null) {
                                    getBody = method
                                } else {
                                    duplicateMethod = LorvemexError.SubmitNativeAdMM(adClass, "getBody")
                                    break@scan
                                }
                                "getImages" -> if (getImages == null) {
                                    getImages = method
                                } else {
                                    duplicateMethod = LorvemexError.SubmitNativeAdMM(adClass, "getImages")
                                    break@scan
                                }
                                "getHeadline" -> if (getHeadline == null) {
                                    getHeadline = method
                                } else {
                                    duplicateMethod = LorvemexError.SubmitNativeAdMM(adClass, "getHeadline")
                                    break@scan
                                }
                            }
                        }
                        if (duplicateMethod != null) {
                            return@submit Result.Failure(duplicateMethod)
                        }
                        // Missing getters are checked in the order body, headline, call to action,
                        // advertiser, images; the first one missing is the failure reported.
                        val bodyMethod = getBody
                            ?: return@submit Result.Failure(LorvemexError.SubmitNativeAdMS(adClass, "GBM"))
                        val headlineMethod = getHeadline
                            ?: return@submit Result.Failure(LorvemexError.SubmitNativeAdMS(adClass, "GHM"))
                        val callToActionMethod = getCallToAction
                            ?: return@submit Result.Failure(LorvemexError.SubmitNativeAdMS(adClass, "GCTAM"))
                        val advertiserMethod = getAdvertiser
                            ?: return@submit Result.Failure(LorvemexError.SubmitNativeAdMS(adClass, "GAM"))
                        val imagesMethod = getImages
                            ?: return@submit Result.Failure(LorvemexError.SubmitNativeAdMS(adClass, "GIM"))

                        // Each getter is invoked with no arguments; a getter that needs parameters
                        // throws, which becomes SubmitNativeAdMC. All five are invoked before any
                        // result is checked, so later getters still run after an earlier one
                        // fails.
                        val bodyResult: Result<String?, LorvemexError> = try {
                            when (val value = bodyMethod.invoke(adObject)) {
                                null -> Result.Success(null)
                                is String -> Result.Success(value)
                                else -> Result.Failure(LorvemexError.SubmitNativeAdOT(adClass, value, "GBM"))
                            }
                        } catch (e: Throwable) {
                            Result.Failure(LorvemexError.SubmitNativeAdMC(adClass, "GBM", e.message ?: ""))
                        }
                        val headlineResult: Result<String?, LorvemexError> = try {
                            when (val value = headlineMethod.invoke(adObject)) {
                                null -> Result.Success(null)
                                is String -> Result.Success(value)
                                else -> Result.Failure(LorvemexError.SubmitNativeAdOT(adClass, value, "GHM"))
                            }
                        } catch (e: Throwable) {
                            Result.Failure(LorvemexError.SubmitNativeAdMC(adClass, "GHM", e.message ?: ""))
                        }
                        val callToActionResult: Result<String?, LorvemexError> = try {
                            when (val value = callToActionMethod.invoke(adObject)) {
                                null -> Result.Success(null)
                                is String -> Result.Success(value)
                                else -> Result.Failure(LorvemexError.SubmitNativeAdOT(adClass, value, "GCTAM"))
                            }
                        } catch (e: Throwable) {
                            Result.Failure(LorvemexError.SubmitNativeAdMC(adClass, "GCTAM", e.message ?: ""))
                        }
                        val advertiserResult: Result<String?, LorvemexError> = try {
                            when (val value = advertiserMethod.invoke(adObject)) {
                                null -> Result.Success(null)
                                is String -> Result.Success(value)
                                else -> Result.Failure(LorvemexError.SubmitNativeAdOT(adClass, value, "GAM"))
                            }
                        } catch (e: Throwable) {
                            Result.Failure(LorvemexError.SubmitNativeAdMC(adClass, "GAM", e.message ?: ""))
                        }
                        val imagesResult: Result<List<*>?, LorvemexError> = try {
                            when (val value = imagesMethod.invoke(adObject)) {
                                null -> Result.Success(null)
                                is List<*> -> Result.Success(value)
                                else -> Result.Failure(LorvemexError.SubmitNativeAdOT(adClass, value, "GIM"))
                            }
                        } catch (e: Throwable) {
                            Result.Failure(LorvemexError.SubmitNativeAdMC(adClass, "GIM", e.message ?: ""))
                        }

                        // Unwrapped in the same order as the invocations, so when several failed,
                        // the body failure wins over headline, and so on down to images.
                        val body = when (bodyResult) {
                            is Result.Success -> bodyResult.value
                            is Result.Failure -> return@submit Result.Failure(bodyResult.error)
                        }
                        val headline = when (headlineResult) {
                            is Result.Success -> headlineResult.value
                            is Result.Failure -> return@submit Result.Failure(headlineResult.error)
                        }
                        val callToAction = when (callToActionResult) {
                            is Result.Success -> callToActionResult.value
                            is Result.Failure -> return@submit Result.Failure(callToActionResult.error)
                        }
                        val advertiser = when (advertiserResult) {
                            is Result.Success -> advertiserResult.value
                            is Result.Failure -> return@submit Result.Failure(advertiserResult.error)
                        }
                        val images = when (imagesResult) {
                            is Result.Success -> imagesResult.value
                            is Result.Failure -> return@submit Result.Failure(imagesResult.error)
                        }

                        // Builds the image URI strings. A null list gives an empty list; null
                        // entries and null URIs are skipped; the first error ends the loop and
                        // fails the whole submission. Example: images [A with uri x, null, B with
                        // null uri, C with uri y] give ["x", "y"].
                        val imageUrisResult: Result<List<String>, LorvemexError> = if (images != null) {
                            val imageUris = ArrayList<String>()
                            var imageError: LorvemexError? = null
                            collect@ for (imageObject in images) {
                                if (imageObject == null) {
                                    continue@collect
                                }
                                val imageMethodsResult: Result<Array<Method>, LorvemexError> = try {
                                    Result.Success(imageObject.javaClass.declaredMethods)
                                } catch (e: Throwable) {
                                    Result.Failure(LorvemexError.SubmitNativeAdILM(adClass, imageObject, e.message ?: ""))
                                }
                                when (imageMethodsResult) {
                                    is Result.Success -> {
                                        // Unlike the ad getters, duplicates are not rejected here:
                                        // the first getUri in declaredMethods order is used, and
                                        // Java does not define that order.
                                        val getUri = imageMethodsResult.value.firstOrNull { it.name == "getUri" }
                                        if (getUri == null) {
                                            imageError = LorvemexError.SubmitNativeAdIMS(adClass, imageObject)
                                            break@collect
                                        }
                                        val uriResult: Result<Any?, LorvemexError> = try {
                                            Result.Success(getUri.invoke(imageObject))
                                        } catch (e: Throwable) {
                                            Result.Failure(LorvemexError.SubmitNativeAdIMC(adClass, imageObject, e.message ?: ""))
                                        }
                                        when (uriResult) {
                                            is Result.Success -> {
                                                val uri = uriResult.value ?: continue@collect
                                                // Only android.net.Uri values are accepted; any
                                                // other type fails with SubmitNativeAdIOT.
                                                if (uri is Uri) {
                                                    imageUris.add(uri.toString())
                                                    continue@collect
                                                }
                                                imageError = LorvemexError.SubmitNativeAdIOT(adClass, imageObject, uri)
                                                break@collect
                                            }
                                            is Result.Failure -> {
                                                imageError = uriResult.error
                                                break@collect
                                            }
                                        }
                                    }
                                    is Result.Failure -> {
                                        imageError = imageMethodsResult.error
                                        break@collect
                                    }
                                }
                            }
                            if (imageError == null) {
                                Result.Success(imageUris)
                            } else {
                                Result.Failure(imageError)
                            }
                        } else {
                            Result.Success(emptyList())
                        }

                        // On success the work is handed off and Success(Nothing) only means the
                        // completion will come later from SubmitNativeAdCallback.
                        when (imageUrisResult) {
                            is Result.Success -> {
                                submitNativeAdData(
                                    NativeAdData(body, headline, callToAction, advertiser, imageUrisResult.value),
                                    context,
                                    SubmitNativeAdCallback(completion)
                                )
                                Result.Success(Nothing)
                            }
                            is Result.Failure -> Result.Failure(imageUrisResult.error)
                        }
                    }
                }
            } catch (e: Throwable) {
                Log.e("Lorvemex", "Unexpected error " + e)
                Result.Failure(LorvemexError.UnexpectedError(e))
            }

            // Reporting the unexpected class is best effort: any throwable from it is logged and
            // swallowed so the caller's completion still runs. With no published instance, nothing
            // is reported.
            if (result is Result.Failure) {
                val asSubmit = result.error
                try {
                    if (asSubmit is LorvemexError.SubmitNativeAdUC) {
                        instanceLock.lock()
                        val lorvemex = instance?.instance
                        instanceLock.unlock()
                        if (lorvemex != null) {
                            val werror = Werror.forUnexpectedAdClass(lorvemex.config.propertyId, asSubmit.sourceClass)
                            sendWerror(werror, lorvemex.config)
                        }
                    }
                } catch (e: Throwable) {
                    Log.e("Lorvemex", "Unexpected error " + e)
                }

                completion.done(Result.Failure(asSubmit))
            }
        }

        // Needs a published instance. The data is encoded to JSON with the scan prefix, the bytes
        // go through JsonCodec.decompress, and the resulting value is embedded as the initializer
        // of variable a in an inline script. Every failure here goes through completion, so it
        // reaches the caller on the main thread.
        private fun submitNativeAdData(
            data: NativeAdData,
            context: Context,
            completion: SubmitNativeAdCallback,
        ) {
            instanceLock.lock()
            val lorvemex = instance?.instance
            instanceLock.unlock()
            val result: Result<Nothing, LorvemexError> = if (lorvemex == null) {
                Result.Failure(LorvemexError.SubmitNativeAdData(LorvemexError.LorvemexNotInitialized.instance.description.orEmpty()))
            } else {
                val encoded: Result<ByteArray, LorvemexError> = try {
                    val json = JsonCodec.json()
                    when (val prefixed = JsonCodec.encodeWithScanPrefix(json.encodeToString(data))) {
                        is Result.Success -> Result.Success(prefixed.value)
                        is Result.Failure -> Result.Failure(LorvemexError.ParserEncodingError(prefixed.error.description.orEmpty()))
                    }
                } catch (e: Throwable) {
                    Result.Failure(LorvemexError.ParserEncodingError(e.message ?: ""))
                }
                when (encoded) {
                    is Result.Success -> when (val script = JsonCodec.decompress(encoded.value)) {
                        is Result.Success -> {
                            // The WebView is created and loaded on whatever thread called
                            // submitNativeAd.
                            val view = WebView(context)
                            // The completion is registered before the page loads, so a scan result
                            // for this view can find it in pendingCallbacks as soon as the script
                            // reports.
                            lorvemex.lock.lock()
                            lorvemex.pendingCallbacks[view] = completion
                            lorvemex.lock.unlock()
                            view.loadDataWithBaseURL(
                                "https://protected-by.sdk.example",
                                "<html><head></head><body><script>var a = " + script.value + "</script></body></html>",
                                "text/html",
                                "UTF-8",
                                null
                            )
                            Result.Success(Nothing)
                        }
                        is Result.Failure -> Result.Failure(script.error)
                    }
                    is Result.Failure -> Result.Failure(LorvemexError.SubmitNativeAdData(encoded.error.message ?: ""))
                }
            }
            if (result is Result.Failure) {
                completion.done(Result.Failure(result.error))
            }
        }

        // The URL is resolved under lock from the current config, then fetched with a cache
        // breaker; RequestCallback gets true here and the InitializeCallback that finishes
        // initialization.
        internal fun fetchConfig(
            lorvemex: Lorvemex,
            completion: InitializeCallback,
        ) {
            lorvemex.lock.lock()
            val url = lorvemex.config.resolveUrl(sdkInfo)
            lorvemex.lock.unlock()

            fetchWithCacheBreaker(url, RequestCallback(lorvemex, true, completion))
        }

        // Same request as fetchConfig, but RequestCallback gets false and no completion, so no
        // permit or init outcome is involved.
        internal fun refetchConfig(lorvemex: Lorvemex) {
            lorvemex.lock.lock()
            val url = lorvemex.config.resolveUrl(sdkInfo)
            lorvemex.lock.unlock()

            fetchWithCacheBreaker(url, RequestCallback(lorvemex, false, null))
        }

        // Swaps in a config built from resolvedConfig and works out which steps to take. On init
        // every step follows from the new config alone; otherwise only changes against the
        // previous config act. Each step reports to initCoordinator, and finish is called last.
        internal fun updateConfig(
            lorvemex: Lorvemex,
            resolvedConfig: ResolvedConfig,
            isInit: Boolean,
            completion: Completion<Result<Nothing, LorvemexError>>?,
        ) {
            val initCoordinator = InitCoordinator(
                ConfigCallback(lorvemex),
                ReadyCallback(lorvemex),
                ErrorCallback(lorvemex),
                LoadedCallback(lorvemex),
                RefreshCallback(lorvemex),
                CompleteCallback(lorvemex),
                completion
            )

            // Built outside the lock; only the swap and the capture of previous config and runtime
            // happen under it, so they are consistent with each other.
            val result = SdkConfig.create(lorvemex.settings, resolvedConfig, configSeed)
            lorvemex.lock.lock()
            val previous = lorvemex.config
            val runtime = lorvemex.runtime
            lorvemex.config = result
            lorvemex.lock.unlock()

            val scriptUrl = result.resolveScriptUrl(deviceInfo)
            val refresh = result.refresh
            val enabled = result.enabled
            val scriptEnabled = result.scriptEnabled
            // Any positive riskMitigation keeps the runtime installed even with the script
            // disabled.
            val mitigationActive = result.riskMitigation > 0.0
            var uninstallRuntime = false
            var fetchScript = enabled && scriptEnabled
            var startTimer = enabled && refresh.seconds != 0.0
            var installRuntime = enabled && (scriptEnabled || mitigationActive)
            val stopTimer: Boolean
            val disableScript: Boolean
            // On init nothing can be running yet, so nothing is stopped or disabled.
            if (isInit) {
                stopTimer = false
                disableScript = false
            } else {
                // Only act on what changed compared to the previous configuration.
                val wasEnabled = previous.enabled
                val wasScriptEnabled = previous.scriptEnabled
                val wasMitigationActive = previous.riskMitigation > 0.0
                val previousScriptUrl = previous.resolveScriptUrl(deviceInfo)
                val previousRefresh = previous.refresh
                val wasFetchingScript = wasEnabled && wasScriptEnabled
                // Example: previously fetching from URL A; a new config with URL B sets
                // fetchScript again, with URL A sets it false, and with the script disabled sets
                // disableScript.
                disableScript = wasFetchingScript && !fetchScript
                fetchScript = (!wasFetchingScript && fetchScript) ||
                    (fetchScript && previousScriptUrl != scriptUrl)
                val wasTimerRunning = wasEnabled && previousRefresh.seconds != 0.0
                // Example: previous refresh 60 s, new 60 s: no timer action. New 30 s: stopTimer
                // and startTimer both true, so the old timer is shut down and a new one made. New
                // 0 s: stop only.
                stopTimer = (wasTimerRunning && !startTimer) ||
                    (wasTimerRunning && startTimer && previousRefresh != refresh)
                startTimer = (!wasTimerRunning && startTimer) ||
                    (startTimer && previousRefresh != refresh)
                val wasRuntimeInstalled = wasEnabled && (wasScriptEnabled || wasMitigationActive)
                // Install and uninstall fire only on a change of state; a change in riskMitigation
                // alone while the runtime stays installed does nothing.
                uninstallRuntime = wasRuntimeInstalled && !installRuntime
                installRuntime = !wasRuntimeInstalled && installRuntime
            }

            if (uninstallRuntime) {
                // Uses the runtime captured before the swap; with none, the stop is still reported
                // as a success so the coordinator gets a result.
                if (runtime == null) {
                    initCoordinator.componentStopped(Result.Success(Nothing))
                } else {
                    when (val uninstallResult = RuntimeProvider.uninstall(runtime.hook)) {
                        is Result.Success -> initCoordinator.componentStopped(Result.Success(Nothing))
                        is Result.Failure -> initCoordinator.componentStopped(Result.Failure(uninstallResult.error))
                    }
                }
            }
            if (installRuntime) {
                // The installed hook is wrapped in a ScanRuntime and passed to the coordinator; a
                // failed install is reported as a failed start.
                val installation = RuntimeProvider.install()
                when (installation.result) {
                    is Result.Success -> {
                        initCoordinator.componentStarted(Result.Success(ScanRuntime(installation.hook)))
                    }
                    is Result.Failure -> {
                        initCoordinator.componentStarted(Result.Failure((installation.result as Result.Failure).error))
                    }
                }
            }
            if (disableScript) {
                initCoordinator.scriptDisabled(Result.Success(Nothing))
            }
            // scriptFetchStarted is called before the request is queued, so it always precedes the
            // ScriptFetchCallback result.
            if (fetchScript) {
                initCoordinator.scriptFetchStarted()
                executeRequest(scriptUrl, ScriptFetchCallback(initCoordinator))
            }
            // shutdown stops further scheduled runs without interrupting a run in progress.
            if (stopTimer) {
                lorvemex.refreshTimer?.shutdown()
                initCoordinator.componentStopped(Result.Success(Nothing))
            }
            if (startTimer) {
                // The period is truncated to whole seconds, e.g. 90.7 gives 90, and the first run
                // waits one full period. scheduleWithFixedDelay throws for a delay of zero or
                // less, so the period must truncate to at least 1.
                val newRefreshTimer = Executors.newScheduledThreadPool(1)
                val delay = refresh.seconds.toLong()
                newRefreshTimer.scheduleWithFixedDelay(
                    PeriodicRefresh(lorvemex),
                    delay,
                    delay,
                    TimeUnit.SECONDS
                )
                initCoordinator.componentStarted(Result.Success(newRefreshTimer))
            }
            // Called after every step above has been reported.
            initCoordinator.finish()
        }

        // When web-view scanning is off, the result is NotSampled with no exclusion rule.
        // Otherwise sampling and exclusion are chosen independently: a fresh random value below
        // enableRate selects, so 0.25 selects about a quarter of calls, 0 never and 1 always.
        fun evaluateSampling(
            config: SdkConfig,
            webViewUrl: URL?,
            isAlreadyScannedClientSide: Boolean,
        ): SamplingDecision {
            return if (config.webViewScanEnabled) {
                val isSampled = Random().nextDouble() < config.enableRate
                val checkExclusions = config.exclusionEnabled
                val state = if (isSampled) {
                    Selected(
                        Sampled.create(webViewUrl, isAlreadyScannedClientSide, sdkInfo.value, deviceInfo.value)
                    )
                } else NotSampled
                val rule = if (checkExclusions) {
                    ExclusionRuleMatch(webViewUrl, isAlreadyScannedClientSide)
                } else ExclusionNone
                SamplingDecision(state, rule)
            } else SamplingDecision(NotSampled, ExclusionNone)
        }

        // A view already scanned client-side is always matched with strategy true. Otherwise the
        // policy sets a default and a primary list: ordinal 0 injects by default and checks
        // excluded environments first; ordinal 1 does not inject by default and checks included
        // environments first. Any other ordinal throws.
        private fun decideExclusion(
            decision: SamplingDecision,
            config: SdkConfig,
        ): ExclusionVerdict {
            return when (val rule = decision.exclusionRuleMatch) {
                is ExclusionRuleMatch -> if (rule.alreadyScanned) {
                    ExclusionMatched(ScriptStrategy.create(true))
                } else {
                    val url = rule.url
                    val primary: Exclusion.EnvironmentMatching
                    val secondary: Exclusion.EnvironmentMatching
                    var inject: Boolean
                    when (config.environmentPolicy.ordinal) {
                        0 -> {
                            primary = config.excludedEnvironments
                            secondary = config.includedEnvironments
                            inject = true
                        }
                        1 -> {
                            primary = config.includedEnvironments
                            secondary = config.excludedEnvironments
                            inject = false
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A match of the primary list that the secondary list does not override flips the default.
                    if (primary.matches(url) && !secondary.matches(url)) {
                        inject = !inject
                    }
                    // Example: ordinal 1 and a URL in the included list but not the excluded list
                    // flips the default to inject, giving ExclusionMatched with strategy false.
                    if (inject) {
                        ExclusionMatched(ScriptStrategy.create(false))
                    } else ExclusionPassed
                }
                is ExclusionNone -> ExclusionPassed
            }
        }

        // Returns a script only when the verdict matched, a transformer exists, rendering succeeds
        // and the transform returns non-null; every other case, render failures included, yields
        // ScriptAbsent with no error.
        private fun toScriptResult(
            verdict: ExclusionVerdict,
            config: SdkConfig,
            transformer: ScriptTransformer?,
        ): ScriptResult {
            return when (verdict) {
                is ExclusionMatched -> {
                    val strategy = verdict.ruleMatched
                    if (transformer == null) {
                        ScriptAbsent
                    } else {
                        val script = when (val rendered = config.renderScript(strategy)) {
                            is Result.Success -> transformer.transform(rendered.value)
                            is Result.Failure -> null
                        }
                        if (script == null) {
                            ScriptAbsent
                        } else {
                            ScriptPresent(ScriptWrapper(script))
                        }
                    }
                }
                is ExclusionPassed -> ScriptAbsent
            }
        }

        // Appends a cb query parameter holding a random integer from 0 to 99,999,999, keeping
        // existing parameters, so repeated fetches of one config URL use differing request URLs.
        // ConfigResponseHandler still receives the original URL without cb. Build failures are
        // posted to the main thread rather than reported on the caller's thread.
        private fun fetchWithCacheBreaker(
            configUrl: URL,
            completion: RequestCallback,
        ) {
            val configUrlString = configUrl.toString()
            val urlWithCacheBreaker: Result<URL, LorvemexError> = run {
                val uri: Uri = Uri.parse(configUrlString) ?:
                    return@run Result.Failure(LorvemexError.CacheBreakerDecompositionError(configUrl))

                val query = uri.buildUpon()
                    .appendQueryParameter("cb", "${Random().nextInt(100_000_000)}")
                    .build()

                val urlStr = query.toString()
                try {
                    Result.Success(URL(urlStr))
                } catch (e: MalformedURLException) {
                    Result.Failure(
                        LorvemexError.CacheBreakerCompositionError(configUrl, urlStr)
                    )
                }
            }

            when (urlWithCacheBreaker) {
                is Result.Success -> {
                    networkExecutor.execute(
                        RefreshTask(
                            urlWithCacheBreaker.value,
                            ConfigResponseHandler(configUrl, completion)
                        )
                    )
                }
                is Result.Failure -> {
                    MainThread.post(
                        CacheBreakerFailureTask(
                            completion,
                            configUrl,
                            urlWithCacheBreaker
                        )
                    )
                }
            }
        }

        // Script URLs are fetched as given, with no cache breaker, on the same single-thread
        // executor, so they run after any config fetch already queued.
        private fun executeRequest(
            configUrl: URL,
            completion: ScriptFetchCallback,
        ) {
            networkExecutor.execute(
                RefreshTask(
                    configUrl,
                    ScriptResponseHandler(configUrl, completion)
                )
            )
        }

        // Used for werrors coming from web content or unmatched scan results; it sends them the
        // same way as sendWerror.
        private fun submitWerrorPayload(werror: Werror, sdkConfig: SdkConfig) {
            sendWerror(werror, sdkConfig)
        }

        // Best effort: the werror is encoded to JSON with the scan prefix, compressed and posted
        // to the config's endpoint on the worker executor. Encoding or compression failures are
        // dropped without any log or callback.
        private fun sendWerror(
            werror: Werror,
            sdkConfig: SdkConfig,
        ) {
            val encodeResult: Result<ByteArray, LorvemexError> =
                try {
                    val json = JsonCodec.json()
                    when (val prefixed = JsonCodec.encodeWithScanPrefix(json.encodeToString(werror))) {
                        is Result.Success -> Result.Success(prefixed.value)
                        is Result.Failure -> Result.Failure(LorvemexError.ParserEncodingError(prefixed.error.description.orEmpty()))
                    }
                } catch (e: Throwable) {
                    Result.Failure(LorvemexError.ParserEncodingError(e.message.orEmpty()))
                }

            when (encodeResult) {
                is Result.Success -> {
                    val compressedBytes =
                        JsonCodec.compress(encodeResult.value)
                    when (compressedBytes) {
                        is Result.Success -> {
                            val endpoint = sdkConfig.url()
                            workerExecutor.execute(WerrorSubmitTask(endpoint, compressedBytes.value))
                        }
                        is Result.Failure -> {}
                    }
                }
                is Result.Failure -> {}
            }
        }
    }

    /**
     * Reads config, transformer and pending state in one locked snapshot. Returns ScriptAbsent
     * when the config is disabled. The URL comes from the argument or else webView.url; a
     * malformed one becomes null and is still passed on. A selected sample sends a werror before
     * the verdict is computed.
     */
    fun getOwnWebView(
        webView: WebView,
        url: String?,
    ): ScriptResult {
        lock.lock()
        val currentConfig = config
        val transformer = scriptTransformer
        val wasAlreadyScannedClientSide = pendingCallbacks.containsKey(webView)
        lock.unlock()
        return if (currentConfig.enabled) {
            val urlString = url ?: webView.url
            val contextUrl = if (urlString != null) {
                try {
                    URL(urlString)
                } catch (e: MalformedURLException) {
                    null
                }
            } else null
            val samplingDecision = evaluateSampling(currentConfig, contextUrl, wasAlreadyScannedClientSide)
            val state = samplingDecision.state
            if (state is Selected) {
                sendWerror(Werror.forSampledWebView(config.propertyId, state.sampled), currentConfig)
            }
            toScriptResult(decideExclusion(samplingDecision, currentConfig), currentConfig, transformer)
        } else ScriptAbsent
    }

    /**
     * Marks the view dismissed for one second and takes its completion out under lock, so each
     * stored completion runs at most once and a second result for the same view goes down the
     * unmatched path. The stored completion is a SubmitNativeAdCallback, so its outcome still
     * reaches the main thread.
     */
    fun submitOneOffScanResult(
        webView: WebView,
        data: String
    ) {
        lock.lock()
        dismissedWebViews.add(webView)
        val completion = pendingCallbacks.remove(webView)
        lock.unlock()
        handler.postDelayed({
            try {
                lock.lock()
                dismissedWebViews.remove(webView)
                lock.unlock()
            } catch (e: Throwable) {
                Log.e("Lorvemex", "Unexpected error " + e)
            }
        }, 1000L)

        // No pending completion means this view was not loaded by submitNativeAdData; the raw data
        // is reported as an unmatched scan result instead.
        if (completion == null) {
            submitWerrorPayload(
                Werror.forUnmatchedScanResult(config.propertyId, data),
                config
            )
        } else {
            // Decoded, decompressed, then parsed as OneOffScanResult; the first failing stage
            // supplies the error, and the caller sees OneOffScanResultSubmissionFailed carrying
            // the raw data.
            val decodedInput = JsonCodec.decode(data)
            val scanResult: Result<OneOffScanResult, LorvemexError> = when (decodedInput) {
                is Result.Success -> {
                    val decompressedInput = JsonCodec.decompress(decodedInput.value)
                    val parsed: Result<OneOffScanResult, LorvemexError> = when (decompressedInput) {
                        is Result.Success -> {
                            try {
                                Result.Success(
                                    JsonCodec.json().decodeFromString<OneOffScanResult>(decompressedInput.value)
                                )
                            } catch (e: Throwable) {
                                Result.Failure(
                                    LorvemexError.ParserDecodingError(
                                        e.message.orEmpty()
                                    )
                                )
                            }
                        }
                        is Result.Failure -> Result.Failure(LorvemexError.ParserDecodingError(decompressedInput.error.description.orEmpty()))
                    }
                    when (parsed) {
                        is Result.Success -> Result.Success(parsed.value)
                        is Result.Failure -> Result.Failure(parsed.error)
                    }
                }
                is Result.Failure -> Result.Failure(decodedInput.error)
            }

            when (scanResult) {
                is Result.Success -> completion.done(
                    Result.Success(scanResult.value.isPassed)
                )
                is Result.Failure -> completion.done(
                    Result.Failure(
                        LorvemexError.OneOffScanResultSubmissionFailed(data, scanResult.error.description.orEmpty())
                    )
                )
            }
        }
    }

    /**
     * Decodes, decompresses and parses a Werror from web content; if any stage fails, a
     * submission-failure werror carrying the raw data is sent in its place, so every call leads to
     * a send attempt.
     */
    fun submitWerror(webView: WebView, data: String) {
        val werror = when (val decodedWerror = JsonCodec.decode(data)) {
            is Result.Success -> {
                val deserialized: Result<Werror, LorvemexError> = when (val decompressedWerror =
                    JsonCodec.decompress(decodedWerror.value)) {
                    is Result.Success -> try {
                        Result.Success(
                            JsonCodec.json()
                                .decodeFromString<Werror>(decompressedWerror.value)
                        )
                    } catch (e: Throwable) {
                        Result.Failure(LorvemexError.ParserDecodingError(e.message.orEmpty()))
                    }
                    is Result.Failure ->
                        Result.Failure(LorvemexError.ParserDecodingError(decompressedWerror.error.description.orEmpty()))
                }
                when (deserialized) {
                    is Result.Success -> deserialized.value
                    is Result.Failure -> {
                        Werror.forSubmissionFailure(
                            config.propertyId,
                            data,
                            LorvemexError.WerrorSubmissionFailed(
                                data,
                                deserialized.error.description.orEmpty()
                            )
                        )
                    }
                }
            }

            is Result.Failure ->
                Werror.forSubmissionFailure(
                    config.propertyId,
                    data,
                    LorvemexError.WerrorSubmissionFailed(
                        data,
                        decodedWerror.error.description.orEmpty()
                    )
                )
        }

        submitWerrorPayload(werror, config)
    }

    /**
     * Returns the stash id only while a runtime exists and its hook state is HookInstalled; any
     * other state, or no runtime, gives null.
     */
    fun getRefreshLimit(): Long? {
        lock.lock()
        val value = runtime
        lock.unlock()
        return ((value?.hook?.state as? Runtime.SwizzleResult.HookInstalled)?.stashId)
    }
}
