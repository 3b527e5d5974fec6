/*
 * Delivers a topic message to the service that the manifest registers for Firebase's messaging
 * event. Checks that an analytics screen view for the notification is then logged.
 */
package com.velnorex.presentation.services;

import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velnorex.AppHostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(AppHostRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aReceivedMessageIsTracked() throws Exception {
        // The service that the platform starts for a message: the one the manifest declares for
        // Firebase's messaging event.
        List<ResolveInfo> declared = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        // The first matching service is taken. Its class comes from the manifest's name, so the
        // test follows whatever service the manifest declares.
        Class<? extends Service> type = Class.forName(declared.get(0).serviceInfo.name).asSubclass(Service.class);
        // create() runs onCreate as the platform would. The cast requires the declared service to
        // extend FirebaseMessagingService.
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(type).create().get();

        Bundle data = new Bundle();
        // "from" names the topic the message came through, and "location" is a data value.
        data.putString("from", "/topics/madrid-en");
        data.putString("location", "Madrid");
        service.onMessageReceived(new RemoteMessage(data));

        // Analytics hits are read from Robolectric's captured log under the "GAv4" tag. A hit must
        // carry the screen name Vista_notificacion and the hit type screenview.
        assertTrue(ShadowLog.getLogsForTag("GAv4").stream()
                .anyMatch(log -> log.msg.contains("&cd=Vista_notificacion") && log.msg.contains("&t=screenview")));
    }
}
