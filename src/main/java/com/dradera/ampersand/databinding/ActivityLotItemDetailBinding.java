/*
 * Binds the activity_lot_item_detail layout to typed references for its twenty child views and its
 * ConstraintLayout root. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each id in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so an instance exists only when every lookup has succeeded. Callers then reach the
 * tree through getRoot and the public fields.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityLotItemDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the root it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final CardView btnBack;

    @NonNull
    public final TextView btnBid;

    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final ImageView btnFavourite;

    @NonNull
    public final ImageView btnNotification;

    @NonNull
    public final MaterialTextView btnReadMore;

    /**
     * The ViewPager found under the car_image id. The field named viewPager further down is a
     * FrameLayout, not this pager.
     */
    @NonNull
    public final ViewPager carImage;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final EditText inputBidAmount;

    @NonNull
    public final LinearLayout layoutBidding;

    @NonNull
    public final MaterialTextView lotsTimer;

    @NonNull
    public final MaterialTextView price;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView tabLotDetails;

    @NonNull
    public final TextView tabMore;

    @NonNull
    public final MaterialTextView tvHeading;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final MaterialTextView tvSubHeading;

    /**
     * Found under the viewPager id but typed as FrameLayout. Code that needs the pager should use
     * carImage.
     */
    @NonNull
    public final FrameLayout viewPager;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     * The argument order must match the order used in bind's return statement.
     */
    private ActivityLotItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
            @NonNull CardView btnBack, @NonNull TextView btnBid, @NonNull TextView btnBuy,
            @NonNull ImageView btnFavourite, @NonNull ImageView btnNotification,
            @NonNull MaterialTextView btnReadMore, @NonNull ViewPager carImage,
            @NonNull DotsIndicator dotsIndicator, @NonNull EditText inputBidAmount,
            @NonNull LinearLayout layoutBidding, @NonNull MaterialTextView lotsTimer,
            @NonNull MaterialTextView price, @NonNull LinearLayout tabLayout, @NonNull TextView tabLotDetails,
            @NonNull TextView tabMore, @NonNull MaterialTextView tvHeading, @NonNull TextView tvResult,
            @NonNull MaterialTextView tvSubHeading, @NonNull FrameLayout viewPager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnBack = btnBack;
        this.btnBid = btnBid;
        this.btnBuy = btnBuy;
        this.btnFavourite = btnFavourite;
        this.btnNotification = btnNotification;
        this.btnReadMore = btnReadMore;
        this.carImage = carImage;
        this.dotsIndicator = dotsIndicator;
        this.inputBidAmount = inputBidAmount;
        this.layoutBidding = layoutBidding;
        this.lotsTimer = lotsTimer;
        this.price = price;
        this.tabLayout = tabLayout;
        this.tabLotDetails = tabLotDetails;
        this.tabMore = tabMore;
        this.tvHeading = tvHeading;
        this.tvResult = tvResult;
        this.tvSubHeading = tvSubHeading;
        this.viewPager = viewPager;
    }

    /**
     * Returns the view bind received, so its descendants are the views the public fields point to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout params, and the root is
     * left detached.
     */
    @NonNull
    public static ActivityLotItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLotItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params.
        // Attaching is done separately below, which keeps root pointing at the inflated layout
        // rather than at the parent.
        View root = inflater.inflate(R.layout.activity_lot_item_detail, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws a NullPointerException
            // before bind runs. The root is attached before its children are checked, so a later
            // bind failure leaves it in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, not only one built by inflate. rootView must be a
     * ConstraintLayout, or the cast in the return throws ClassCastException after all lookups
     * pass.
     */
    @NonNull
    public static ActivityLotItemDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so after a break, id holds the one that
        // failed. Lookups run in field order and stop at the first miss; for example, if btnBack
        // and btnBid are both absent, only btnBack is reported.
        missingId: {
            id = R.id.bottomBar;
            // The lookup result is assigned as the declared type without a prior check. A view
            // that has this id but a different class throws ClassCastException here instead of
            // breaking out.
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            CardView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnBid;
            TextView btnBid = ViewBindings.findChildViewById(rootView, id);
            if (btnBid == null) {
                break missingId;
            }

            id = R.id.btnBuy;
            TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnFavourite;
            ImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavourite == null) {
                break missingId;
            }

            id = R.id.btnNotification;
            ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
            if (btnNotification == null) {
                break missingId;
            }

            id = R.id.btnReadMore;
            MaterialTextView btnReadMore = ViewBindings.findChildViewById(rootView, id);
            if (btnReadMore == null) {
                break missingId;
            }

            // Layout ids can differ from field names: car_image binds carImage, dots_indicator
            // binds dotsIndicator and tab_layout binds tabLayout.
            id = R.id.car_image;
            ViewPager carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.inputBidAmount;
            EditText inputBidAmount = ViewBindings.findChildViewById(rootView, id);
            if (inputBidAmount == null) {
                break missingId;
            }

            id = R.id.layoutBidding;
            LinearLayout layoutBidding = ViewBindings.findChildViewById(rootView, id);
            if (layoutBidding == null) {
                break missingId;
            }

            id = R.id.lotsTimer;
            MaterialTextView lotsTimer = ViewBindings.findChildViewById(rootView, id);
            if (lotsTimer == null) {
                break missingId;
            }

            id = R.id.price;
            MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabLotDetails;
            TextView tabLotDetails = ViewBindings.findChildViewById(rootView, id);
            if (tabLotDetails == null) {
                break missingId;
            }

            id = R.id.tabMore;
            TextView tabMore = ViewBindings.findChildViewById(rootView, id);
            if (tabMore == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tvSubHeading;
            MaterialTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading == null) {
                break missingId;
            }

            id = R.id.viewPager;
            FrameLayout viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null, which is what allows every
            // field to be marked NonNull.
            return new ActivityLotItemDetailBinding((ConstraintLayout) rootView, bottomBar, btnBack, btnBid,
                    btnBuy, btnFavourite, btnNotification, btnReadMore, carImage, dotsIndicator,
                    inputBidAmount, layoutBidding, lotsTimer, price, tabLayout, tabLotDetails, tabMore,
                    tvHeading, tvResult, tvSubHeading, viewPager);
        }
        // getResourceName turns the numeric id into its full resource name. A miss on btnBid is
        // therefore reported with a name ending in id/btnBid rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this exception, never as a null field, so callers get either
        // a complete binding or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
