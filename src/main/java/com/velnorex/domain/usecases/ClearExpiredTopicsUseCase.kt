/*
 * Drops topics registered 365 days ago or earlier. Each stored topic's date plus the expiry span
 * is compared with now. Expired topics are unregistered, and the topics still active are written
 * back as the whole new stored map.
 */
package com.velnorex.domain.usecases

import com.velnorex.domain.executor.Executor
import com.velnorex.domain.executor.MainThread
import com.velnorex.domain.services.TopicRegistrationService
import com.velnorex.domain.services.TopicStorageService

import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

class ClearExpiredTopicsUseCase(threadExecutor: Executor,
                                mainThread: MainThread,
                                private val topicStorageService: TopicStorageService,
                                private val topicRegistrationService: TopicRegistrationService)
    : AbstractUseCase(threadExecutor, mainThread), UseCase {


    private val TIME_TO_EXPIRE = 31536000L * 1000 // = 365 days * 24 hours * 60 mins * 60 seconds * 1000 millis

    /**
     * Locks on the same class object as SubscribeToTopicUseCase, so a topic stored during this
     * read-modify-write is not lost when the map is written back.
     */
    public override fun run() = synchronized(TopicStorageService::class.java) {
        val registeredTopics = topicStorageService.obtainRegisteredTopics()

        val now = Date()
        val activeTopics = LinkedHashMap<String, Date>()
        for (key in registeredTopics.keys) {
            // Example: a topic dated 366 days before now expires one day before now, so it is
            // unregistered and left out of the saved map.
            val expireDate = Date(registeredTopics[key]!!.time + TIME_TO_EXPIRE)
            if (expireDate.after(now)) {
                activeTopics.put(key, registeredTopics[key]!!)
            } else {
                topicRegistrationService.unregisterTopic(key)
            }
        }
        topicStorageService.updateRegisteredTopics(HashMap(activeTopics))
    }
}
