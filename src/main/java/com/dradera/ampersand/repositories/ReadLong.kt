package com.dradera.ampersand.repositories

import androidx.datastore.preferences.core.PreferencesKeys
import kotlinx.coroutines.flow.first

suspend fun DatastoreRepository.readLong(key: String): Long {
    val dataStorePreferenceKey = PreferencesKeys.longKey(key)
    val preferences = getPreferences(context).data.first()
    // A missing key reads as 0L, indistinguishable from a stored zero.
    return preferences[dataStorePreferenceKey] ?: 0L
}
