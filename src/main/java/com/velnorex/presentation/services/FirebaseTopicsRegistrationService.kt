/*
 * Implements TopicRegistrationService by passing each topic name unchanged to the
 * FirebaseMessaging subscribe and unsubscribe calls. The tasks those calls return are ignored.
 */
package com.velnorex.presentation.services

import com.google.firebase.messaging.FirebaseMessaging
import com.velnorex.domain.services.TopicRegistrationService

class FirebaseTopicsRegistrationService: TopicRegistrationService {

    override fun registerTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    override fun unregisterTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }
}
