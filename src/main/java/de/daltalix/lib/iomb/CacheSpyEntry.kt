package de.daltalix.lib.iomb

/**
 * A value seen in a cache, recorded for tests through IOLDebug.cacheSpy.
 */
internal class CacheSpyEntry<T>(val key: String, val value: T)
