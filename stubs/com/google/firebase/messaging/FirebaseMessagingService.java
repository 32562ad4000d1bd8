// Local stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService.
// A message arrives as an intent started at the service (action com.google.firebase.MESSAGING_EVENT,
// data as string extras); it is handed to onMessageReceived on a background thread, as the real
// service does, and the service stops itself when no message is left.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  public void onMessageReceived(RemoteMessage message) {
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    Bundle extras = intent == null ? null : intent.getExtras();
    executor.execute(() -> {
      if (extras != null) {
        onMessageReceived(new RemoteMessage(extras));
      }
      stopSelf(startId);
    });
    return START_NOT_STICKY;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    executor.shutdown();
    super.onDestroy();
  }
}
