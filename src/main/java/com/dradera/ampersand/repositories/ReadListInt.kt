/*
 * Fetches the current string stored under a key, unparsed, or an empty string when the key is
 * absent.
 */
package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

suspend fun DatastoreRepository.readListInt(key: String): String {
    val dataStorePreferenceKey = stringPreferencesKey(key)
    val preferences = getPreferences(context).data.first()
    return preferences[dataStorePreferenceKey] ?: ""
}
