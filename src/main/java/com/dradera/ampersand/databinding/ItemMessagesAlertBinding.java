/*
 * Binds one alert message row from R.layout.item_messages_alert. inflate builds the layout and
 * passes its root to bind, which finds message and then time among the root's descendants before
 * casting the root to LinearLayout.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;

/**
 * Holds one live hall alert row: its time and its message.
 */
public final class ItemMessagesAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both views are set once in bind and are never null afterwards.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  private ItemMessagesAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.message = message;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here. Attaching is done by the next branch, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_messages_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesAlertBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its ID.
    int id;
    missingId: {
      // message is searched first, so a layout lacking both views reports message.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting a root of any other type throws ClassCastException.
      return new ItemMessagesAlertBinding((LinearLayout) rootView, message, time);
    }
    // id is left on the failed lookup and is named in package:id/name form. For example, when
    // message is found but time is not, the message names the time id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
