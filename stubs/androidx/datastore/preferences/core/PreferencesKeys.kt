// Stand-in for the key factory of the early DataStore preferences API, which no published
// version still has; it makes the same keys as the current top-level functions.
package androidx.datastore.preferences.core

object PreferencesKeys {
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
