package com.velnorex.presentation.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velnorex.presentation.AndroidApplication
import com.velnorex.presentation.tracker.NotificationTracker

class MyFirebaseMessagingService: FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Cast only holds if the manifest registers AndroidApplication as the application class;
        // otherwise this throws ClassCastException.
        val application = application as AndroidApplication
        // Every received message is tracked, and its payload is never read.
        NotificationTracker(application.defaultTracker).markScreenShown()
    }
}
