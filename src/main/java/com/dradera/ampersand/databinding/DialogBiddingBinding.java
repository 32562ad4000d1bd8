/*
 * Binds the views of the dialog_bidding layout to typed final fields so callers can reach them
 * without repeated lookups. An instance comes from either inflate overload, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a root inflated elsewhere.
 * bind resolves all twenty child views in a fixed order and builds the instance only when every
 * one is found. Otherwise it throws a NullPointerException naming the first absent id. The private
 * constructor assigns every field once, so an instance keeps the views it was built with.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Final with a private constructor, so bind is the only path to an instance and every view field
 * it sets has passed a null check.
 */
public final class DialogBiddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final LinearLayout btnPlaceAnotherBid;

  @NonNull
  public final LinearLayout btnPlaceBid;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * The only plain TextView among the text fields; bind declares its local with the same type, and
   * a mismatch with the layout would surface as a ClassCastException when findChildViewById's
   * result is assigned.
   */
  @NonNull
  public final TextView textBid;

  @NonNull
  public final MaterialTextView tvBuyersPremium;

  @NonNull
  public final MaterialTextView tvCurrentBid;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvNextIncrementBid;

  @NonNull
  public final MaterialTextView tvTitleBuyersPremium;

  @NonNull
  public final MaterialTextView tvTitleCurrentBid;

  @NonNull
  public final MaterialTextView tvTitleNextIncrementBid;

  @NonNull
  public final MaterialTextView tvTitleTotal;

  @NonNull
  public final MaterialTextView tvTitleVat;

  @NonNull
  public final MaterialTextView tvTitleVatOverBuyerPremium;

  @NonNull
  public final MaterialTextView tvTitleYourBid;

  @NonNull
  public final MaterialTextView tvTotal;

  @NonNull
  public final MaterialTextView tvVat;

  @NonNull
  public final MaterialTextView tvVatOverBuyerPremium;

  @NonNull
  public final MaterialTextView tvYourBid;

  /**
   * Parameters follow the order bind passes them; with long runs of same-typed MaterialTextView
   * arguments, swapping two compiles silently and binds the wrong view to a field, so keep both
   * lists in step.
   */
  private DialogBiddingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCross,
      @NonNull LinearLayout btnPlaceAnotherBid, @NonNull LinearLayout btnPlaceBid,
      @NonNull LinearLayout layoutContent, @NonNull TextView textBid,
      @NonNull MaterialTextView tvBuyersPremium, @NonNull MaterialTextView tvCurrentBid,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvNextIncrementBid,
      @NonNull MaterialTextView tvTitleBuyersPremium, @NonNull MaterialTextView tvTitleCurrentBid,
      @NonNull MaterialTextView tvTitleNextIncrementBid, @NonNull MaterialTextView tvTitleTotal,
      @NonNull MaterialTextView tvTitleVat, @NonNull MaterialTextView tvTitleVatOverBuyerPremium,
      @NonNull MaterialTextView tvTitleYourBid, @NonNull MaterialTextView tvTotal,
      @NonNull MaterialTextView tvVat, @NonNull MaterialTextView tvVatOverBuyerPremium,
      @NonNull MaterialTextView tvYourBid) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnPlaceAnotherBid = btnPlaceAnotherBid;
    this.btnPlaceBid = btnPlaceBid;
    this.layoutContent = layoutContent;
    this.textBid = textBid;
    this.tvBuyersPremium = tvBuyersPremium;
    this.tvCurrentBid = tvCurrentBid;
    this.tvHeading = tvHeading;
    this.tvNextIncrementBid = tvNextIncrementBid;
    this.tvTitleBuyersPremium = tvTitleBuyersPremium;
    this.tvTitleCurrentBid = tvTitleCurrentBid;
    this.tvTitleNextIncrementBid = tvTitleNextIncrementBid;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleVat = tvTitleVat;
    this.tvTitleVatOverBuyerPremium = tvTitleVatOverBuyerPremium;
    this.tvTitleYourBid = tvTitleYourBid;
    this.tvTotal = tvTotal;
    this.tvVat = tvVat;
    this.tvVatOverBuyerPremium = tvVatOverBuyerPremium;
    this.tvYourBid = tvYourBid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_width and layout_height are not turned into
   * layout params at this point.
   */
  @NonNull
  public static DialogBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only so it can generate the root's layout params, then
   * attaches the root itself when attachToParent is true; a true flag with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would otherwise return parent rather than
    // the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere; the ConstraintLayout cast happens only
   * after all twenty lookups succeed.
   */
  @NonNull
  public static DialogBiddingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The return is the only normal exit from this block; each break skips to the error path with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.btnCross;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup.
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnPlaceAnotherBid;
      LinearLayout btnPlaceAnotherBid = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceAnotherBid == null) {
        break missingId;
      }

      id = R.id.btnPlaceBid;
      LinearLayout btnPlaceBid = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceBid == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textBid;
      TextView textBid = ViewBindings.findChildViewById(rootView, id);
      if (textBid == null) {
        break missingId;
      }

      id = R.id.tvBuyersPremium;
      MaterialTextView tvBuyersPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyersPremium == null) {
        break missingId;
      }

      id = R.id.tvCurrentBid;
      MaterialTextView tvCurrentBid = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBid == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNextIncrementBid;
      MaterialTextView tvNextIncrementBid = ViewBindings.findChildViewById(rootView, id);
      if (tvNextIncrementBid == null) {
        break missingId;
      }

      id = R.id.tvTitleBuyersPremium;
      MaterialTextView tvTitleBuyersPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBuyersPremium == null) {
        break missingId;
      }

      id = R.id.tvTitleCurrentBid;
      MaterialTextView tvTitleCurrentBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrentBid == null) {
        break missingId;
      }

      id = R.id.tvTitleNextIncrementBid;
      MaterialTextView tvTitleNextIncrementBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNextIncrementBid == null) {
        break missingId;
      }

      id = R.id.tvTitleTotal;
      MaterialTextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tvTitleVat;
      MaterialTextView tvTitleVat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVat == null) {
        break missingId;
      }

      id = R.id.tvTitleVatOverBuyerPremium;
      MaterialTextView tvTitleVatOverBuyerPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVatOverBuyerPremium == null) {
        break missingId;
      }

      id = R.id.tvTitleYourBid;
      MaterialTextView tvTitleYourBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYourBid == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      MaterialTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvVat;
      MaterialTextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tvVatOverBuyerPremium;
      MaterialTextView tvVatOverBuyerPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvVatOverBuyerPremium == null) {
        break missingId;
      }

      id = R.id.tvYourBid;
      MaterialTextView tvYourBid = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBid == null) {
        break missingId;
      }

      // Arguments mirror the constructor's order; the cast is the only check on the root's type
      // and throws ClassCastException for another layout class.
      return new DialogBiddingBinding((ConstraintLayout) rootView, btnCross, btnPlaceAnotherBid,
          btnPlaceBid, layoutContent, textBid, tvBuyersPremium, tvCurrentBid, tvHeading,
          tvNextIncrementBid, tvTitleBuyersPremium, tvTitleCurrentBid, tvTitleNextIncrementBid,
          tvTitleTotal, tvTitleVat, tvTitleVatOverBuyerPremium, tvTitleYourBid, tvTotal, tvVat,
          tvVatOverBuyerPremium, tvYourBid);
    }
    // getResourceName returns the package:type/entry form. A missing tvYourBid therefore gives
    // "Missing required view with ID: com.dradera.ampersand:id/tvYourBid".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: with tvVat and tvYourBid both absent, the message names
    // tvVat because its lookup runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
