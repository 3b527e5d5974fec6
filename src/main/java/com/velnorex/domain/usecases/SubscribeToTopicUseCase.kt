package com.velnorex.domain.usecases

import com.velnorex.domain.executor.Executor
import com.velnorex.domain.executor.MainThread
import com.velnorex.domain.services.TopicRegistrationService
import com.velnorex.domain.services.TopicStorageService

import java.util.Date

class SubscribeToTopicUseCase(threadExecutor: Executor,
                              mainThread: MainThread,
                              private val topicRegistrationService: TopicRegistrationService,
                              private val topicStorageService: TopicStorageService,
                              private val topic: String)
    : AbstractUseCase(threadExecutor, mainThread), UseCase {

    // One read-modify-write of the stored topics at a time: a search's topics are stored by use
    // cases running side by side, which would otherwise drop each other's topic.
    public override fun run() = synchronized(TopicStorageService::class.java) {
        // Registration happens before storage, so a failure here leaves storage untouched.
        topicRegistrationService.registerTopic(topic)
        val topics = topicStorageService.obtainRegisteredTopics()
        // Re-subscribing refreshes the date, restarting the one-year expiry.
        topics.put(topic, Date())
        topicStorageService.updateRegisteredTopics(topics)
    }
}
