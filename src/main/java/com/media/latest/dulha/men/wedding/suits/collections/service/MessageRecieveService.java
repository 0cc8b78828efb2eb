/*
 * Turns each incoming Firebase Cloud Messaging payload into one status-bar notification. It cuts
 * the data map's text form down to a JSON object, shows its "message" value as the notification
 * text, and opens SplashActivity when the user taps it.
 */
package com.media.latest.dulha.men.wedding.suits.collections.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.media.latest.dulha.men.wedding.suits.collections.R;
import com.media.latest.dulha.men.wedding.suits.collections.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageRecieveService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        String title = "get Notification";
        String body = message.getData().toString();
        // Drop the leading "{data=" and the trailing "}" of the map's string form
        body = body.length() > 6 ? body.substring(6, body.length()-1) : "";
        Log.d("FirebaseNotification", "Notification Message Body: " + body);
        try {
            // Parsing only succeeds when the map's single entry holds a JSON object string;
            // otherwise the exception is logged and the default text is kept.
            JSONObject jsonObject = new JSONObject(body);
            // Lookups throw on a missing key, so without "title" the text stays "get
            // Notification"; a missing "image" fails only after the text is set.
            jsonObject.getString("title");
            title = jsonObject.getString("message");
            jsonObject.getString("image");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.dulha_collection_appicon)
                .setContentTitle("Latest Gold and Diamond Jewellery Design")
                .setContentText(title);
        Log.e("Message",message.getData().toString());
        Intent openNotificationIntent = new Intent(this, SplashActivity.class);
        openNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent fire only once.
        PendingIntent openWithIntent=PendingIntent.getActivity(this, 0, openNotificationIntent, PendingIntent.FLAG_ONE_SHOT);
        notificationBuilder.setContentIntent(openWithIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 1 makes each new message replace the previous notification rather than add
        // another.
        notificationManager.notify(1, notificationBuilder.build());
    }



}
