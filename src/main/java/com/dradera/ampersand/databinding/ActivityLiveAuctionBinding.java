/*
 * Holds typed references to the views of the live-auction layout so callers can use fields instead
 * of repeated id lookups. inflate() turns the layout resource into a view tree and passes it to
 * bind(), which looks up each of the twenty-five child views by id and only then calls the private
 * constructor. If any lookup comes back null, bind throws a NullPointerException that names the
 * missing id, so a binding object either has every field set or is never created. getRoot()
 * returns the top-level ConstraintLayout of that tree.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityLiveAuctionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is the ViewBinding accessor, so the root is always the
   * same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null because bind only builds a binding after all
   * twenty-five lookups have found a view, so callers need no null checks.
   */
  @NonNull
  public final TextView bidStartPrice;

  @NonNull
  public final TextView bidStatus;

  @NonNull
  public final CardView btnCross;

  @NonNull
  public final LinearLayout btnPlaceBid;

  @NonNull
  public final NestedScrollView contentLayout;

  /**
   * A ConstraintLayout Group switches the visibility of the views it references together; it does
   * not hold them as children.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView iconAlerts;

  @NonNull
  public final ImageView iconBidHistory;

  @NonNull
  public final ImageView iconMessageAuctioner;

  @NonNull
  public final LinearLayout layoutBiddingButton;

  @NonNull
  public final ImageView lotImage;

  @NonNull
  public final TextView noAuctionMessage;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final RecyclerView rvBidHistory;

  @NonNull
  public final RecyclerView rvMessagesAuctioner;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusNotification;

  @NonNull
  public final TextView textBid;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvBidHistory;

  @NonNull
  public final TextView tvMessagesAuctioner;

  @NonNull
  public final TextView tvStartBid;

  /**
   * Private, so the only way to get a binding is through bind or inflate, which ends in bind, and
   * both guarantee that every argument was found in the view tree.
   */
  private ActivityLiveAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bidStartPrice, @NonNull TextView bidStatus, @NonNull CardView btnCross,
      @NonNull LinearLayout btnPlaceBid, @NonNull NestedScrollView contentLayout,
      @NonNull Group groupContent, @NonNull ImageView iconAlerts, @NonNull ImageView iconBidHistory,
      @NonNull ImageView iconMessageAuctioner, @NonNull LinearLayout layoutBiddingButton,
      @NonNull ImageView lotImage, @NonNull TextView noAuctionMessage, @NonNull TextView price,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvAlerts,
      @NonNull RecyclerView rvBidHistory, @NonNull RecyclerView rvMessagesAuctioner,
      @NonNull TextView status, @NonNull TextView statusNotification, @NonNull TextView textBid,
      @NonNull MaterialTextView title, @NonNull TextView tvAlerts, @NonNull TextView tvBidHistory,
      @NonNull TextView tvMessagesAuctioner, @NonNull TextView tvStartBid) {
    this.rootView = rootView;
    this.bidStartPrice = bidStartPrice;
    this.bidStatus = bidStatus;
    this.btnCross = btnCross;
    this.btnPlaceBid = btnPlaceBid;
    this.contentLayout = contentLayout;
    this.groupContent = groupContent;
    this.iconAlerts = iconAlerts;
    this.iconBidHistory = iconBidHistory;
    this.iconMessageAuctioner = iconMessageAuctioner;
    this.layoutBiddingButton = layoutBiddingButton;
    this.lotImage = lotImage;
    this.noAuctionMessage = noAuctionMessage;
    this.price = price;
    this.progressbar = progressbar;
    this.rvAlerts = rvAlerts;
    this.rvBidHistory = rvBidHistory;
    this.rvMessagesAuctioner = rvMessagesAuctioner;
    this.status = status;
    this.statusNotification = statusNotification;
    this.textBid = textBid;
    this.title = title;
    this.tvAlerts = tvAlerts;
    this.tvBidHistory = tvBidHistory;
    this.tvMessagesAuctioner = tvMessagesAuctioner;
    this.tvStartBid = tvStartBid;
  }

  /**
   * Typed as ConstraintLayout rather than View, which narrows the ViewBinding return type so
   * callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes have no parent to resolve
   * against, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityLiveAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the root get matching
    // LayoutParams, while the addView below does the attaching, so inflate returns the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_live_auction, parent, false);
    // When attachToParent is true, parent must be non-null; the @Nullable on parent only holds for
    // the false case, and a null here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so if bind throws for a missing view, the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAuctionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both price and
    // title were absent, the error would name price because it is checked first.
    missingId: {
      id = R.id.bidStartPrice;
      // The generic return takes the variable's declared type, so a view with this id but of
      // another class fails with a ClassCastException instead of reaching the break.
      TextView bidStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (bidStartPrice == null) {
        break missingId;
      }

      id = R.id.bidStatus;
      TextView bidStatus = ViewBindings.findChildViewById(rootView, id);
      if (bidStatus == null) {
        break missingId;
      }

      id = R.id.btnCross;
      CardView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnPlaceBid;
      LinearLayout btnPlaceBid = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceBid == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iconAlerts;
      ImageView iconAlerts = ViewBindings.findChildViewById(rootView, id);
      if (iconAlerts == null) {
        break missingId;
      }

      id = R.id.iconBidHistory;
      ImageView iconBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconBidHistory == null) {
        break missingId;
      }

      id = R.id.iconMessageAuctioner;
      ImageView iconMessageAuctioner = ViewBindings.findChildViewById(rootView, id);
      if (iconMessageAuctioner == null) {
        break missingId;
      }

      id = R.id.layoutBiddingButton;
      LinearLayout layoutBiddingButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBiddingButton == null) {
        break missingId;
      }

      id = R.id.lotImage;
      ImageView lotImage = ViewBindings.findChildViewById(rootView, id);
      if (lotImage == null) {
        break missingId;
      }

      id = R.id.noAuctionMessage;
      TextView noAuctionMessage = ViewBindings.findChildViewById(rootView, id);
      if (noAuctionMessage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.rvBidHistory;
      RecyclerView rvBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBidHistory == null) {
        break missingId;
      }

      id = R.id.rvMessagesAuctioner;
      RecyclerView rvMessagesAuctioner = ViewBindings.findChildViewById(rootView, id);
      if (rvMessagesAuctioner == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusNotification;
      TextView statusNotification = ViewBindings.findChildViewById(rootView, id);
      if (statusNotification == null) {
        break missingId;
      }

      id = R.id.textBid;
      TextView textBid = ViewBindings.findChildViewById(rootView, id);
      if (textBid == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      TextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvBidHistory;
      TextView tvBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBidHistory == null) {
        break missingId;
      }

      id = R.id.tvMessagesAuctioner;
      TextView tvMessagesAuctioner = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesAuctioner == null) {
        break missingId;
      }

      id = R.id.tvStartBid;
      TextView tvStartBid = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBid == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twenty-five views are found, so a root of
      // another type fails here with a ClassCastException, not with the missing-view error.
      return new ActivityLiveAuctionBinding((ConstraintLayout) rootView, bidStartPrice, bidStatus,
          btnCross, btnPlaceBid, contentLayout, groupContent, iconAlerts, iconBidHistory,
          iconMessageAuctioner, layoutBiddingButton, lotImage, noAuctionMessage, price, progressbar,
          rvAlerts, rvBidHistory, rvMessagesAuctioner, status, statusNotification, textBid, title,
          tvAlerts, tvBidHistory, tvMessagesAuctioner, tvStartBid);
    }
    // Reached only through a break, so id holds the id that was not found. The name reads like
    // "com.dradera.ampersand:id/price", which is easier to trace than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists when this throws, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
