/*
 * Binds the dialog_loading layout, whose root is a CardView holding one CircularProgressIndicator.
 * inflate builds the view tree and delegates to bind, which fetches the indicator by id. bind
 * throws a NullPointerException naming progressbar if that view is absent, or a ClassCastException
 * if the root is not a CardView.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularProgressIndicator progressbar;

  private DialogLoadingBinding(@NonNull CardView rootView,
      @NonNull CircularProgressIndicator progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then calls addView itself; a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.progressbar;
      CircularProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new DialogLoadingBinding((CardView) rootView, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
