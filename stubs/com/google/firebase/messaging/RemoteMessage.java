// Local stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage: a
// received message made from the extras of the intent that delivered it. Only getData(), the one
// member the app reads.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private final Bundle bundle;

  private Map<String, String> data;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  /**
   * The message's data payload: every string extra, by key.
   */
  public Map<String, String> getData() {
    if (data == null) {
      data = new HashMap<>();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String) {
          data.put(key, (String) value);
        }
      }
    }
    return data;
  }
}
