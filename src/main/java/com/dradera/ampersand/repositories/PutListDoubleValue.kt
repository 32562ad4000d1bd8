/*
 * Stores an array of Doubles as one string preference, with the elements' text joined by a fixed
 * separator.
 */
package com.dradera.ampersand.repositories

import android.text.TextUtils
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun putListDoubleValue(preferences: MutablePreferences, key: String, myDoubleList: Array<Double>) {
    val dataStorePreferenceKey = stringPreferencesKey(key)
    // An empty array yields an empty string.
    val joinedString = TextUtils.join("\u201a\u2017\u201a", myDoubleList)
    preferences[dataStorePreferenceKey] = joinedString
}
