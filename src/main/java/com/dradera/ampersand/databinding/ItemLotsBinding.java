/*
 * Binds one lot row from R.layout.item_lots. inflate builds the layout and hands its root to bind,
 * which finds seven views among the root's descendants in field order and stops at the first one
 * missing. The eighth field, parentItem, is not looked up; it is the root itself, cast to
 * ConstraintLayout.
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

/**
 * Holds one lot row. rootView and parentItem refer to the same ConstraintLayout.
 */
public final class ItemLotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view is set once by bind from the id of the same name and is never null
   * afterwards.
   */
  @NonNull
  public final MaterialTextView bidsCount;

  @NonNull
  public final ImageView btnFavourite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView lotsTimer;

  /**
   * Same object as rootView, so a change made through either one changes the row's root.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvResult;

  private ItemLotsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView bidsCount,
      @NonNull ImageView btnFavourite, @NonNull ImageView image,
      @NonNull MaterialTextView lotsTimer, @NonNull ConstraintLayout parentItem,
      @NonNull MaterialTextView price, @NonNull MaterialTextView title,
      @NonNull MaterialTextView tvResult) {
    this.rootView = rootView;
    this.bidsCount = bidsCount;
    this.btnFavourite = btnFavourite;
    this.image = image;
    this.lotsTimer = lotsTimer;
    this.parentItem = parentItem;
    this.price = price;
    this.title = title;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens in the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotsBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its ID.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.bidsCount;
      MaterialTextView bidsCount = ViewBindings.findChildViewById(rootView, id);
      if (bidsCount == null) {
        break missingId;
      }

      id = R.id.btnFavourite;
      ImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lotsTimer;
      MaterialTextView lotsTimer = ViewBindings.findChildViewById(rootView, id);
      if (lotsTimer == null) {
        break missingId;
      }

      // No null check is needed because the root is not searched for. A root that is not a
      // ConstraintLayout fails here with ClassCastException, after the first four lookups have
      // passed.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvResult;
      MaterialTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Casting a root of any other type throws ClassCastException.
      return new ItemLotsBinding((ConstraintLayout) rootView, bidsCount, btnFavourite, image,
          lotsTimer, parentItem, price, title, tvResult);
    }
    // Example: a row whose layout lacks price but has the four views looked up before it reports
    // the price id in package:id/price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
