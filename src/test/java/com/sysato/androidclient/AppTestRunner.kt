package com.sysato.androidclient

import com.sysato.stubs.matlocq.MatlocqServer
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Creates the manifest's content providers before the App's onCreate, as Android does; Firebase
 * starts from its provider there. A service of the manifest that is bound is created and bound
 * through its own onBind, as Android does (Firebase sessions bind their lifecycle service). The
 * App's API URL setting points at the local weather API, [server], which tests share with the runner.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Android's runtime always has a default handler, which Crashlytics hands a crash on to; with
        // none it ends the JVM. Here a background crash is printed and the test goes on to its checks.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught on ${thread.name}: ${e.stackTraceToString()}") }
        }
        if (System.getProperty("matlocq.api.url").isNullOrBlank()) System.setProperty("matlocq.api.url", server.baseUrl())
        System.setProperty("robolectric.bindRealServices", "true")
        // The outside hosts the app posts to (anonymous tracking, Adex, geo data, issue tracker) point at [collector].
        for (key in listOf("anonymous.tracking.url", "adex.api.url", "geo.api.url", "issues.api.url")) System.setProperty(key, collector.url)
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        rescheduleComposeDispatcher(sandbox.robolectricClassLoader)
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) lives as long as the sandbox, but Robolectric drops the main
     * looper's messages and the choreographer's callbacks after each test. A test that ends with work scheduled there leaves
     * it marked as scheduled, and it never posts again: later tests get no recomposition, frame or LaunchedEffect. Its marks
     * are cleared here and its waiting work is posted anew.
     */
    private fun rescheduleComposeDispatcher(loader: ClassLoader) {
        val type = runCatching { Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher", false, loader) }.getOrNull() ?: return
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val main = field("Main\$delegate").get(null)
        val lazy = loader.loadClass("kotlin.Lazy")
        if (lazy.getMethod("isInitialized").invoke(main) != true) return
        val context = lazy.getMethod("getValue").invoke(main)
        val contextType = loader.loadClass("kotlin.coroutines.CoroutineContext")
        val interceptor = loader.loadClass("kotlin.coroutines.ContinuationInterceptor").getField("Key").get(null)
        val dispatcher = contextType.getMethod("get", loader.loadClass("kotlin.coroutines.CoroutineContext\$Key")).invoke(context, interceptor)
        synchronized(field("lock").get(dispatcher)) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
        val empty = loader.loadClass("kotlin.coroutines.EmptyCoroutineContext").getField("INSTANCE").get(null)
        type.getMethod("dispatch", contextType, Runnable::class.java).invoke(dispatcher, empty, Runnable {})
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass(AppTestRunner::class.java.name)
            .doNotAcquireClass(AppTestRunner.Companion::class.java.name)
            .doNotAcquirePackage(MatlocqServer::class.java.packageName)
            .doNotAcquireClass(LocalCollector::class.java.name)
            .doNotAcquireClass(LocalCollector.Request::class.java.name)
            .build()

    companion object {
        /** The local API of stubs/com/sysato/stubs/matlocq, started once for all App tests. */
        @JvmStatic
        val server: MatlocqServer by lazy { MatlocqServer().apply { start(0) } }

        /** The local server for the outside hosts, started once for all App tests. */
        @JvmStatic
        val collector: LocalCollector by lazy { LocalCollector() }
    }
}
