/*
 * Writes an Int into mutable DataStore preferences under an int key named by the caller.
 */
package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun putIntValue(preferences: MutablePreferences, key: String, value: Int) {
    val dataStorePreferenceKey = intPreferencesKey(key)
    preferences[dataStorePreferenceKey] = value
}
