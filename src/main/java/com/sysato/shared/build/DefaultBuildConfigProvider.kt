/*
 * Supplies the build version name and code as fixed literals.
 */
package com.sysato.shared.build

/**
 * Default implementation of [BuildConfigProvider].
 */
class DefaultBuildConfigProvider : BuildConfigProvider {
    override val versionName: String = "2.75.9"
    override val versionCode: Long = 1515275905L
}
