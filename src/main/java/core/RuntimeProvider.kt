package core

import android.webkit.WebView
import com.lorvemex.sdk.LorvemexError
import com.lorvemex.sdk.Nothing
import com.lorvemex.sdk.Result
import com.lorvemex.sdk.Runtime

/**
 * Installs and removes the hook on WebView.loadDataWithBaseURL. The replacement method lives in
 * com.lorvemex.sdk.WebView_Hooks; without it, or without the native runtime, nothing is hooked.
 */
internal object RuntimeProvider {

    private const val HOOKS_CLASS = "com.lorvemex.sdk.WebView_Hooks"
    private const val TASK = "install"

    class Installation(val result: Result<Nothing, LorvemexError>, val hook: RuntimeHook)

    fun install(): Installation {
        val failed = RuntimeHook(Runtime.SwizzleResult.HookFailed)
        if (!Runtime.initialized) {
            return Installation(Result.Failure(LorvemexError.RuntimeIntegrationFailed.instance), failed)
        }
        val hooks = try {
            Class.forName(HOOKS_CLASS)
        } catch (e: ClassNotFoundException) {
            return Installation(Result.Failure(LorvemexError.HookError4(TASK)), failed)
        }
        val string = String::class.java
        val state = Runtime.hook(
            Runtime.MethodSignature(string, string, string, string, string),
            WebView::class.java,
            Runtime.MethodSignature(WebView::class.java, string, string, string, string, string),
            hooks
        )
        val result: Result<Nothing, LorvemexError> = when (state) {
            is Runtime.SwizzleResult.HookInstalled -> Result.Success(Nothing)
            is Runtime.SwizzleResult.OldMethodMissing -> Result.Failure(LorvemexError.HookError0(TASK, state.methodSignature.name))
            is Runtime.SwizzleResult.NewMethodMissing -> Result.Failure(LorvemexError.HookError1(TASK, state.methodSignature.name))
            is Runtime.SwizzleResult.HookFailed -> Result.Failure(LorvemexError.HookError6(TASK))
        }
        return Installation(result, RuntimeHook(state))
    }

    /**
     * A hook that never got installed counts as removed.
     */
    fun uninstall(hook: RuntimeHook): Result<Nothing, LorvemexError> =
        if (Runtime.unHook(hook.state) == 3) Result.Failure<Nothing, LorvemexError>(LorvemexError.HookError7("uninstall"))
        else Result.Success(Nothing)
}
