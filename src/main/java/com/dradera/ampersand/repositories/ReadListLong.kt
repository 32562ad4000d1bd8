/*
 * Takes one snapshot of the DataStore and returns the raw string under the key, or empty if unset.
 */
package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

suspend fun DatastoreRepository.readListLong(key: String): String {
    val dataStorePreferenceKey = stringPreferencesKey(key)
    val preferences = getPreferences(context).data.first()
    return preferences[dataStorePreferenceKey] ?: ""
}
