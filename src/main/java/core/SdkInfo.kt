package core

/**
 * The config format this SDK reads; part of the config URL.
 */
class SdkInfo {
    val value: String = "v1"
}
