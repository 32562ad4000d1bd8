/*
 * Binds the activity_news_details layout: a ConstraintLayout root with an ImageView, a ViewPager
 * paired with a DotsIndicator, and two MaterialTextViews. inflate produces the tree detached and
 * passes it to bind. bind looks up the five ids in order and either returns a complete instance or
 * throws, naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityNewsDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCross;

    /**
     * Bound from the car_image id, so the field name and the layout id differ.
     */
    @NonNull
    public final ViewPager carImage;

    /**
     * Bound from the dots_indicator id.
     */
    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Private, so only bind creates instances, once all five views are found.
     */
    private ActivityNewsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCross,
            @NonNull ViewPager carImage, @NonNull DotsIndicator dotsIndicator,
            @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnCross = btnCross;
        this.carImage = carImage;
        this.dotsIndicator = dotsIndicator;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so root is the layout itself and any parent only lends layout
        // params.
        View root = inflater.inflate(R.layout.activity_news_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws here, before
            // any child is checked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is btnCross, car_image, dots_indicator, tvDescription, tvTitle. If both
        // tvDescription and tvTitle are missing, only tvDescription is reported.
        missingId: {
            id = R.id.btnCross;
            ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCross == null) {
                break missingId;
            }

            id = R.id.car_image;
            // A view with this id that is not a ViewPager throws ClassCastException on assignment
            // rather than breaking out.
            ViewPager carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
            // all five lookups succeed.
            return new ActivityNewsDetailsBinding((ConstraintLayout) rootView, btnCross, carImage, dotsIndicator,
                    tvDescription, tvTitle);
        }
        // Turns the failed id into its resource name, such as one ending in id/tvTitle, so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
