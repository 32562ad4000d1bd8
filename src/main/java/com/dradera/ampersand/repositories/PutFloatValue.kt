/*
 * Writes a Float into mutable DataStore preferences under a float key named by the caller.
 */
package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun putFloatValue(preferences: MutablePreferences, key: String, value: Float) {
    val dataStorePreferenceKey = floatPreferencesKey(key)
    preferences[dataStorePreferenceKey] = value
}
