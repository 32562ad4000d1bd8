/*
 * Returns the String stored under a key from the current DataStore contents, or an empty string if
 * none is stored.
 */
package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

suspend fun DatastoreRepository.readString(key: String): String {
    val dataStorePreferenceKey = stringPreferencesKey(key)
    val preferences = getPreferences(context).data.first()
    return preferences[dataStorePreferenceKey] ?: ""
}
