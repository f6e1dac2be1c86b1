package com.lorvemex.sdk

import android.os.Build
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

@LorvemexAPIRuntime
internal class Runtime {
    /// Hook function swizzling mechanism:
    /// 1. Bookkeeping
    /// 2. Paused state management
    /// 3. "Call original"s policies
    /// 4. Initialization state

    sealed class SwizzleResult {
        object HookFailed : SwizzleResult()

        class OldMethodMissing(val methodSignature: MethodSignature) : SwizzleResult()

        class NewMethodMissing(val methodSignature: MethodSignature) : SwizzleResult()

        class HookInstalled(val stashId: Long) : SwizzleResult()
    }

    companion object {

        /**
         * Initialization state mutation protection
         */
        private val lock = ReentrantLock()

        /**
         * Set true inside initialize, under lock, only after native initialization succeeds.
         */
        var initialized = false

        /**
         * Succeeds at most once: any later call fails with RuntimeAlreadyInitialized. A failed
         * attempt leaves initialized false, so it can be retried.
         */
        fun initialize(): Result<Nothing, LorvemexError> {
            lock.lock()
            val result: Result<Nothing, LorvemexError> = when {
                initialized -> Result.Failure(LorvemexError.RuntimeAlreadyInitialized.instance)
                else -> {
                    println("Lorvemex  v '${Build.MANUFACTURER}' '${Build.MODEL}' '${android.os.Build.VERSION.SDK_INT}'")

                    // This exact manufacturer, model and SDK 26 combination is refused before the
                    // native library is ever loaded.
                    if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "google" && Build.MODEL == "Pixel 2" && android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                        Result.Failure(
                            LorvemexError.HardwareBlacklisted(
                                android.os.Build.VERSION.SDK_INT,
                                Build.MANUFACTURER,
                                Build.MODEL
                            )
                        )
                    } else try {
                        System.loadLibrary("nhook")

                        // Passes the first supported ABI, or "<unknown>" when the device reports
                        // none.
                        if (nativeInitialize(
                                android.os.Build.VERSION.SDK_INT,
                                Build.SUPPORTED_ABIS.firstOrNull() ?: "<unknown>",
                            )
                        ) {
                            initialized = true
                            Result.Success(Nothing)
                        } else Result.Failure(LorvemexError.RuntimeIntegrationFailed.instance)
                    } catch (linkException: UnsatisfiedLinkError) {
                        // A missing or unloadable native library becomes IntegrationLoadFailed,
                        // with an empty message when the error carries none.
                        Result.Failure(
                            LorvemexError.IntegrationLoadFailed(
                                linkException.message ?: ""
                            )
                        )
                    }
                }
            }
            lock.unlock()
            return result
        }

        fun hook(
            oldMethod: MethodSignature,
            oldClass: Class<*>,
            newMethod: MethodSignature,
            newClass: Class<*>
        ): SwizzleResult {

            // Both NoSuchMethodException and SecurityException become OldMethodMissing or
            // NewMethodMissing instead of being thrown.
            val oldJavaMethod: Method? = try {
                oldClass.getDeclaredMethod(
                    oldMethod.name,
                    *oldMethod.args
                )
            } catch (noMethodException: NoSuchMethodException) {
                null
            } catch (securityException: SecurityException) {
                null
            }
            oldJavaMethod ?: return SwizzleResult.OldMethodMissing(oldMethod)

            val newJavaMethod =
                try {
                    newClass.getDeclaredMethod(
                        newMethod.name,
                        *newMethod.args
                    )
                } catch (noMethodException: NoSuchMethodException) {
                    null
                } catch (securityException: SecurityException) {
                    null
                }

            newJavaMethod ?: return SwizzleResult.NewMethodMissing(newMethod)

            val swizzleStashId =
                nativeInstallHook(
                    oldJavaMethod,
                    newJavaMethod
                )

            // The native side returns 0 when installation fails. Any other value is the stash id
            // used later for pause, unpause, call-original and uninstall.
            if (swizzleStashId == 0L) {
                return SwizzleResult.HookFailed
            } else {
                return SwizzleResult.HookInstalled(swizzleStashId)
            }
        }

        /**
         * Returns 1 when no hook was installed, 2 when the hook was removed and 3 when removing it failed.
         */
        fun unHook(swizzleResult: SwizzleResult): Int =
            when (swizzleResult) {
                is SwizzleResult.HookFailed,
                is SwizzleResult.OldMethodMissing,
                is SwizzleResult.NewMethodMissing -> 1
                is SwizzleResult.HookInstalled -> if (nativeUninstallHook(swizzleResult.stashId)) 2 else 3
            }

        external fun pauseHook(stashID: Long)

        external fun unpauseHook(stashID: Long)

        external fun nativeInvokeCallOriginalVoidMethod(
            stashID: Long,
            thiz: Any,
            args: Array<Any>
        )

        private external fun nativeInstallHook(
            oldMethod: Method,
            newMethod: Method
        ): Long

        private external fun nativeUninstallHook(stashID: Long): Boolean

        private external fun nativeInitialize(sdkVersion: Int, preferredABI: String): Boolean

        external fun getOriginalCallPolicy(stashID: Long): OriginalCallPolicy
    }

    /**
     * Every signature names loadDataWithBaseURL, so args only choose which overload is looked up.
     */
    class MethodSignature(vararg val args: Class<*>) {
        val name = "loadDataWithBaseURL"
    }

    /**
     * How the original method of a hook gets called.
     */
    @LorvemexAPIRuntime
    enum class OriginalCallPolicy {
        @LorvemexAPIRuntime
        Swizzle,
        @LorvemexAPIRuntime
        DirectFromJNI
    }
}
