/*
 * Writes a Boolean into mutable DataStore preferences under a boolean key named by the caller.
 */
package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun putBooleanValue(preferences: MutablePreferences, key: String, value: Boolean) {
    val dataStorePreferenceKey = booleanPreferencesKey(key)
    preferences[dataStorePreferenceKey] = value
}
