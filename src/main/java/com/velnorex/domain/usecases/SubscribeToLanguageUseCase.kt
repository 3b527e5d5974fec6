/*
 * Keeps the language topic subscription in step with the language LocaleUtils reports. A stored
 * language that differs is unregistered, and then the new language is stored and registered. A
 * stored language that matches leaves everything unchanged.
 */
package com.velnorex.domain.usecases

import com.velnorex.domain.executor.Executor
import com.velnorex.domain.executor.MainThread
import com.velnorex.domain.services.LanguageProviderService
import com.velnorex.domain.services.TopicRegistrationService
import com.velnorex.domain.utils.LocaleUtils

class SubscribeToLanguageUseCase(threadExecutor: Executor, mainThread: MainThread,
                                 private val mLanguageProviderService: LanguageProviderService,
                                 private val mLanguageRegistrationService: TopicRegistrationService)
    : AbstractUseCase(threadExecutor, mainThread), UseCase {

    public override fun run() {
        val currentLanguage = mLanguageProviderService.obtainCurrentLanguage()
        val velnorexLanguages = LocaleUtils.getCurrentVelnorexLanguage()
        // Example: stored "fr" with current "it" unregisters "fr", then stores and registers "it".
        // A null stored language skips the unregister and goes straight to storing and
        // registering.
        if (currentLanguage != null && currentLanguage != velnorexLanguages.code) {
            mLanguageRegistrationService.unregisterTopic(currentLanguage)
        }

        if (currentLanguage != null && currentLanguage == velnorexLanguages.code) {
            return // Don't change anything, current language matches
        }
        mLanguageProviderService.defineCurrentLanguage(velnorexLanguages.code)
        mLanguageRegistrationService.registerTopic(velnorexLanguages.code)
    }
}
