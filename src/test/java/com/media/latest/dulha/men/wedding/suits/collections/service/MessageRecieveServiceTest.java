/*
 * These tests build MessageRecieveService with Robolectric, hand it push messages and read the
 * notification it posts under id 1. They check that a payload with a title shows its "message"
 * text. They also check that a missing title or missing data shows "get Notification", and that
 * tapping opens SplashActivity.
 */
package com.media.latest.dulha.men.wedding.suits.collections.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.media.latest.dulha.men.wedding.suits.collections.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MessageRecieveServiceTest {

    static Notification receive(String payload) {
        MessageRecieveService service = Robolectric.buildService(MessageRecieveService.class).create().get();
        // A null payload becomes a message with no "data" entry at all, the case that reaches the
        // default text.
        service.onMessageReceived(new RemoteMessage(payload == null
                ? Collections.<String, String>emptyMap() : Collections.singletonMap("data", payload)));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each call posts under the same id, and a later post replaces the earlier one, so this
        // returns the notification from this call.
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void pushShowsItsMessageOrWithoutATitleTheDefaultTextAndOpensTheStart() {
        Notification notification = receive("{\"title\":\"New in\",\"message\":\"Ten new sherwanis\",\"image\":\"navy_suit.png\"}");
        assertEquals("Ten new sherwanis", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        notification = receive("{\"message\":\"Ten new sherwanis\",\"image\":\"navy_suit.png\"}");
        // A payload without "title" falls back to the default text even though it has a message.
        assertEquals("get Notification", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        notification = receive(null);
        assertEquals("get Notification", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
