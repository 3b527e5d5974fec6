/*
 * Persists a single language string in the app's default shared preferences under a fixed key. The
 * value survives restarts and is visible to any other code using that store.
 */
package com.velnorex.presentation.services

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.velnorex.domain.services.LanguageProviderService

class SharedPreferencesLanguageProviderService(context: Context) : LanguageProviderService {
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun obtainCurrentLanguage(): String? {
        // Returns null until defineCurrentLanguage has stored a value.
        return sharedPreferences.getString(CURRENT_LANGUAGE, null)
    }

    override fun defineCurrentLanguage(language: String) {
        sharedPreferences.edit().putString(CURRENT_LANGUAGE, language).apply()
    }

    private companion object {
        val CURRENT_LANGUAGE = "CURRENT_LANGUAGE"
    }
}
