/*
 * Registers and unregisters topics by name, one topic string per call.
 */
package com.velnorex.domain.services

interface TopicRegistrationService {

    fun registerTopic(topic: String)

    fun unregisterTopic(topic: String)

}
