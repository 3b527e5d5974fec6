/*
 * Reads and sets the current language code, where reading may give null.
 */
package com.velnorex.domain.services

interface LanguageProviderService {

    fun obtainCurrentLanguage(): String?

    fun defineCurrentLanguage(language: String)

}
