/*
 * Reads the string under a key from the first DataStore snapshot; absent keys give an empty
 * string, not null.
 */
package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

suspend fun DatastoreRepository.readListString(key: String): String {
    val dataStorePreferenceKey = stringPreferencesKey(key)
    val preferences = getPreferences(context).data.first()
    return preferences[dataStorePreferenceKey] ?: ""
}
