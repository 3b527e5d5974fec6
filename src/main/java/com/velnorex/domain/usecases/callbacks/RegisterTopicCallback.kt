/*
 * Declares a callback for subscribing to and unsubscribing from a named topic.
 */
package com.velnorex.domain.usecases.callbacks

interface RegisterTopicCallback {
    fun registerTopic(topic: String)
    fun unregisterTopic(topic: String)
}
