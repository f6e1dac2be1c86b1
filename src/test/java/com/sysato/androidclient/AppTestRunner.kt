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
