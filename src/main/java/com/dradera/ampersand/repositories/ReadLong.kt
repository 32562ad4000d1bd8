/*
 * Reads the Long under a key from one DataStore snapshot; an unset key reads as 0,
 * indistinguishable from a stored 0.
 */
package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

suspend fun DatastoreRepository.readLong(key: String): Long {
    val dataStorePreferenceKey = longPreferencesKey(key)
    val preferences = getPreferences(context).data.first()
    return preferences[dataStorePreferenceKey] ?: 0L
}
