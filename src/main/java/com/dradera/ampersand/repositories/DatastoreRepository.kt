package com.dradera.ampersand.repositories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Key-value store of the app on one preferences DataStore. Objects are kept as Gson JSON strings.
 * get/put of strings suspend; the object, boolean and remove calls block the calling thread until
 * the store has answered, so a value written is read back by the next call.
 */
class DatastoreRepository @Inject constructor(val context: Context) {

    private val gson = Gson()

    // Made once per repository: AppModule keeps one for the app, so no two stores share the file.
    private val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("ampersand_datastore") }
    }

    fun getPreferences(context: Context): DataStore<Preferences> = dataStore

    /**
     * A missing key gives "".
     */
    suspend fun getString(key: String): String = readString(key)

    // Written off the main thread: DataStore runs the edit in the caller's context, which a blocking
    // call below may be holding.
    suspend fun putString(key: String, value: String) = withContext(Dispatchers.IO) {
        getPreferences(context).edit { it[stringPreferencesKey(key)] = value }
    }

    /**
     * A missing key has no object to give and throws NullPointerException, which the callers catch.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T {
        val json = runBlocking { readString(key) }
        return gson.fromJson(json, clazz) ?: throw NullPointerException("$key is not stored")
    }

    fun putObject(key: String, value: Any) {
        runBlocking { putString(key, gson.toJson(value)) }
    }

    /**
     * A missing key reads as false.
     */
    fun getBoolean(key: String): Boolean = runBlocking {
        getPreferences(context).data.first()[booleanPreferencesKey(key)] ?: false
    }

    fun putBoolean(key: String, value: Boolean) {
        runBlocking { getPreferences(context).edit { putBooleanValue(it, key, value) } }
    }

    /**
     * Keys match by name, so this removes the entry whatever type it was stored with.
     */
    fun remove(key: String) {
        runBlocking { getPreferences(context).edit { it.remove(stringPreferencesKey(key)) } }
    }
}
