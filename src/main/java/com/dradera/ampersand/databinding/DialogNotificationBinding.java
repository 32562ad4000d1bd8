/*
 * Binds seven child views of the dialog_notification layout to final fields: two ImageViews and
 * five MaterialTextViews, three of them named by minute counts. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves every id in a fixed order and builds the
 * instance only when all are present. A missing view ends construction with a NullPointerException
 * that names the first absent id. A root that is not a ConstraintLayout ends it with a
 * ClassCastException.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCross;

  /**
   * The three minute fields are separate views found by separate ids; bind declares them in
   * alphabetical order (fifteen, sixty, three), not numeric order, and the constructor arguments
   * follow that order too.
   */
  @NonNull
  public final MaterialTextView btnFifteenMinutes;

  @NonNull
  public final MaterialTextView btnSixtyMinutes;

  @NonNull
  public final MaterialTextView btnThreeMinutes;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  /**
   * Takes four consecutive MaterialTextView arguments, so swapping two in the call from bind
   * compiles silently and binds the wrong view to a field.
   */
  private DialogNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCross,
      @NonNull MaterialTextView btnFifteenMinutes, @NonNull MaterialTextView btnSixtyMinutes,
      @NonNull MaterialTextView btnThreeMinutes, @NonNull MaterialTextView description,
      @NonNull ImageView icon, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnFifteenMinutes = btnFifteenMinutes;
    this.btnSixtyMinutes = btnSixtyMinutes;
    this.btnThreeMinutes = btnThreeMinutes;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself, which bind
    // needs; with attach true LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnFifteenMinutes;
      MaterialTextView btnFifteenMinutes = ViewBindings.findChildViewById(rootView, id);
      if (btnFifteenMinutes == null) {
        break missingId;
      }

      id = R.id.btnSixtyMinutes;
      MaterialTextView btnSixtyMinutes = ViewBindings.findChildViewById(rootView, id);
      if (btnSixtyMinutes == null) {
        break missingId;
      }

      id = R.id.btnThreeMinutes;
      MaterialTextView btnThreeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeMinutes == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; if btnSixtyMinutes and title are
      // both missing, the thrown message names btnSixtyMinutes.
      return new DialogNotificationBinding((ConstraintLayout) rootView, btnCross,
          btnFifteenMinutes, btnSixtyMinutes, btnThreeMinutes, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
