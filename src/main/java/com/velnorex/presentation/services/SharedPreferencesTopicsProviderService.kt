/*
 * Persists a map from topic name to Date as one JSON string in the default shared preferences,
 * using Gson to convert in both directions.
 */
package com.velnorex.presentation.services

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnorex.domain.services.TopicStorageService

import java.util.Date
import java.util.HashMap

class SharedPreferencesTopicsProviderService(context: Context) : TopicStorageService {
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private companion object {
        val REGISTERED_TOPICS = "REGISTERED_TOPICS"
        val gsonConverter = Gson()
    }

    override fun obtainRegisteredTopics(): HashMap<String, Date> {
        // When nothing is stored, the default is a serialized empty map, so parsing yields an
        // empty HashMap rather than null. Each call builds a fresh map, and edits to it are not
        // saved until written back.
        return gsonConverter.fromJson(
            sharedPreferences.getString(REGISTERED_TOPICS, gsonConverter.toJson(HashMap<String, Date>())),
            object : TypeToken<HashMap<String, Date>>() {}.type
        )
    }

    override fun updateRegisteredTopics(topics: HashMap<String, Date>) {
        // The whole stored map is replaced, so callers must pass every topic they want to keep.
        val topicsJson = gsonConverter.toJson(topics)
        sharedPreferences.edit().putString(REGISTERED_TOPICS, topicsJson).apply()
    }

}
