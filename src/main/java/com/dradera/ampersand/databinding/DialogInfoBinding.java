/*
 * Binds the four child views of the dialog_info layout, two ImageViews and two MaterialTextViews,
 * to final fields. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. Construction succeeds only when all four ids
 * resolve beneath the root and the root is a ConstraintLayout. A missing id raises a
 * NullPointerException naming it.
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

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCross;

  /**
   * btnOk is a MaterialTextView, so bind finds and casts it as that type, not as a Button.
   */
  @NonNull
  public final MaterialTextView btnOk;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView icon;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCross,
      @NonNull MaterialTextView btnOk, @NonNull MaterialTextView description,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnOk = btnOk;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because LayoutInflater would then return parent instead of
    // the layout root; parent only supplies layout params, and the root is added by hand below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btnCross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // Reached only after the lookups succeed in the order btnCross, btnOk, description, icon; a
      // root lacking both btnOk and icon reports btnOk.
      return new DialogInfoBinding((ConstraintLayout) rootView, btnCross, btnOk, description, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
