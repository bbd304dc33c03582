/*
 * Persists two settings in a Preferences DataStore file named "settings": the chosen storage
 * folder uri, and whether the first-start guide is still due. Readers observe each value as a flow
 * mapped from the store's data. The suspend setters write through edit. A single instance is
 * shared app-wide.
 */
package com.app.dockeep.data.preferences

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataStoreRepository @Inject constructor(@ApplicationContext context: Context) {
    /**
     * DataStore allows only one active instance per file in a process, so this singleton must stay
     * the only creator of "settings".
     */
    private val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }

    // The tree uri of the storage folder
    val contentPathUri: Flow<String?> = dataStore.data.map { it[CONTENT_PATH_URI] }

    // True until the first-start guide was seen
    val firstStart: Flow<Boolean> = dataStore.data.map { it[FIRST_START] ?: true }

    /**
     * Replaces any stored uri; edit applies the change atomically and suspends until it is saved.
     */
    suspend fun setContentPathUri(uri: String) {
        dataStore.edit { it[CONTENT_PATH_URI] = uri }
    }

    suspend fun setFirstStart(firstStart: Boolean) {
        dataStore.edit { it[FIRST_START] = firstStart }
    }

    private companion object {
        val CONTENT_PATH_URI = stringPreferencesKey("content_path_uri")
        val FIRST_START = booleanPreferencesKey("first_start")
    }
}
