/*
 * Resolves the device's default locale to one of the site languages, and to the host prefix used
 * for its web pages. Each lookup reads Locale.getDefault() at call time, so nothing is cached and
 * results follow locale changes. All the current-language helpers funnel into getVelnorexLanguage,
 * and getVelnorexEndpoint turns that result into a host prefix.
 */
package com.velnorex.domain.utils

import java.util.Locale

object LocaleUtils {

    fun getCurrentLocale(): Locale {
        return Locale.getDefault()
    }

    fun getCurrentLanguage(): String {
        return Locale.getDefault().language
    }

    fun getCurrentVelnorexLanguage(): VelnorexLanguage {
        return getVelnorexLanguage(getCurrentLanguage())
    }

    // Maps an ISO language code to the closest language the site is available in
    fun getVelnorexLanguage(language: String): VelnorexLanguage {
        // Matching is done on the lowercased code, so "DE" and "de" both give DEUTSCH.
        // Three-letter codes such as "ast" are listed separately, and any unlisted or empty code
        // falls back to ENGLISH.
        return when (language.toLowerCase()) {
            "af" -> VelnorexLanguage.DUTCH
            "an" -> VelnorexLanguage.SPANISH
            "br" -> VelnorexLanguage.FRENCH
            "ca" -> VelnorexLanguage.SPANISH
            "co" -> VelnorexLanguage.FRENCH
            "cy" -> VelnorexLanguage.ENGLISH
            "de" -> VelnorexLanguage.DEUTSCH
            "en" -> VelnorexLanguage.ENGLISH
            "es" -> VelnorexLanguage.SPANISH
            "eu" -> VelnorexLanguage.SPANISH
            "fr" -> VelnorexLanguage.FRENCH
            "fy" -> VelnorexLanguage.DUTCH
            "ga" -> VelnorexLanguage.ENGLISH
            "gd" -> VelnorexLanguage.ENGLISH
            "gl" -> VelnorexLanguage.SPANISH
            "gv" -> VelnorexLanguage.ENGLISH
            "it" -> VelnorexLanguage.ITALIAN
            "kw" -> VelnorexLanguage.ENGLISH
            "lb" -> VelnorexLanguage.DEUTSCH
            "mt" -> VelnorexLanguage.ENGLISH
            "nl" -> VelnorexLanguage.DUTCH
            "oc" -> VelnorexLanguage.FRENCH
            "pt" -> VelnorexLanguage.PORTUGUESE
            "qu" -> VelnorexLanguage.SPANISH
            "rm" -> VelnorexLanguage.ITALIAN
            "sc" -> VelnorexLanguage.ITALIAN
            "wa" -> VelnorexLanguage.FRENCH
            "ast" -> VelnorexLanguage.SPANISH
            "fur" -> VelnorexLanguage.ITALIAN
            else -> VelnorexLanguage.ENGLISH
        }
    }

    fun getCurrentVelnorexEndpoint(): String {
        return getVelnorexEndpoint(getCurrentLanguage())
    }

    private fun getVelnorexEndpoint(language: String): String {
        val velnorexLanguage = getVelnorexLanguage(language)
        // English is served from the www host rather than from its language code. For example,
        // "cy" maps to ENGLISH and yields "www", while "pt" yields PORTUGUESE.code.
        return if (velnorexLanguage == VelnorexLanguage.ENGLISH) {
            "www"
        } else {
            velnorexLanguage.code
        }
    }
}
