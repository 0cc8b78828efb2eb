// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which no registry here serves:
// a plain Service that the messaging library would start for each push message. Only the member
// that the app calls is here; it delivers nothing by itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
