// Local stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging,
// which needs Google's servers. Only what the app calls: getInstance() and getToken(). The token
// is made on this device: a random id created on first use and kept in the app's
// SharedPreferences, so it stays the same for the life of the install.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.UUID;

public class FirebaseMessaging {
  private static final String PREFS = "com.google.firebase.messaging";

  private static final String KEY_TOKEN = "token";

  private static FirebaseMessaging instance;

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  /**
   * Fails, as the real one does without a configured app, when no application is running.
   */
  public Task<String> getToken() {
    TaskCompletionSource<String> source = new TaskCompletionSource<>();
    Application application = ActivityThread.currentApplication();
    if (application == null) {
      source.setException(new IOException("No application to keep the token in"));
    } else {
      source.setResult(token(application));
    }
    return source.getTask();
  }

  private static synchronized String token(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String token = preferences.getString(KEY_TOKEN, null);
    if (token == null) {
      token = UUID.randomUUID().toString();
      preferences.edit().putString(KEY_TOKEN, token).apply();
    }
    return token;
  }
}
