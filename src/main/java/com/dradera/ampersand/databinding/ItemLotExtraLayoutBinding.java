/*
 * Binds one lot extra row. inflate builds R.layout.item_lot_extra_layout and passes the root to
 * bind. bind looks up both text views among the root's descendants, fails at the first one
 * missing, and only then casts the root to LinearLayout.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one lot extra row: the field name in tvTitle and its value in tvCurrentBid.
 */
public final class ItemLotExtraLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both views are found once in bind and never reassigned, so callers may keep them for as long
   * as they keep the binding.
   */
  @NonNull
  public final MaterialTextView tvCurrentBid;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemLotExtraLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvCurrentBid, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvCurrentBid = tvCurrentBid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotExtraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotExtraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's LayoutParams. Adding the root is done
    // by the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lot_extra_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotExtraLayoutBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its ID.
    int id;
    missingId: {
      // tvCurrentBid is checked before tvTitle, so a layout missing both reports tvCurrentBid.
      id = R.id.tvCurrentBid;
      MaterialTextView tvCurrentBid = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting a root of any other type throws ClassCastException.
      return new ItemLotExtraLayoutBinding((LinearLayout) rootView, tvCurrentBid, tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:id/name
    // form. For example, a layout lacking only tvTitle gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
