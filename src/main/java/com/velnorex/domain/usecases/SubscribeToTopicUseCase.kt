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

    public override fun run() {
        // Registration happens before storage, so a failure here leaves storage untouched.
        topicRegistrationService.registerTopic(topic)
        val topics = topicStorageService.obtainRegisteredTopics()
        // Re-subscribing refreshes the date, restarting the one-year expiry.
        topics.put(topic, Date())
        topicStorageService.updateRegisteredTopics(topics)
    }
}
