package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Only stages the value; the caller's edit block persists it.
 */
fun putBooleanValue(preferences: MutablePreferences, key: String, value: Boolean) {
    val dataStorePreferenceKey = PreferencesKeys.booleanKey(key)
    preferences[dataStorePreferenceKey] = value
}
