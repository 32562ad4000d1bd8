/*
 * Binds a home list item that shows an image, a title, a lot count, start and end day, date and
 * month fields, a forward button and a divider line. inflate builds R.layout.item_home_layout, and
 * bind looks up twelve children under a RelativeLayout root, stopping at the first absent one.
 * Unlike ItemHomeNewsBinding, parentItem here is a ConstraintLayout found by ID inside the root
 * rather than the root itself. Code that styles or listens on parentItem therefore affects that
 * inner container, not getRoot().
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHomeLayoutBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    /**
     * If the layout's view with this ID is not an AppCompatImageView, the assignment in bind
     * throws ClassCastException rather than yielding null.
     */
    @NonNull
    public final AppCompatImageView btnForward;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialTextView lotsCount;

    /**
     * An inner container found by R.id.parentItem, separate from the RelativeLayout returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout parentItem;

    @NonNull
    public final MaterialTextView title;

    /**
     * The start and the end are each split into day, date and month views, so showing a full range
     * means setting six fields.
     */
    @NonNull
    public final MaterialTextView tvDateEnd;

    @NonNull
    public final MaterialTextView tvDateStart;

    @NonNull
    public final MaterialTextView tvDayEnd;

    @NonNull
    public final MaterialTextView tvDayStart;

    @NonNull
    public final MaterialTextView tvMonthEnd;

    @NonNull
    public final MaterialTextView tvMonthStart;

    /**
     * A plain View located by ID; bind only checks that it exists.
     */
    @NonNull
    public final View viewLine;

    /**
     * Arguments come in the alphabetical field order that bind supplies. Swapping two
     * MaterialTextView arguments would still compile, so the order has to be kept by hand.
     */
    private
    ItemHomeLayoutBinding(@NonNull RelativeLayout rootView,
                          @NonNull AppCompatImageView btnForward,
                          @NonNull ImageView image,
                          @NonNull MaterialTextView lotsCount,
                          @NonNull ConstraintLayout parentItem,
                          @NonNull MaterialTextView title,
                          @NonNull MaterialTextView tvDateEnd,
                          @NonNull MaterialTextView tvDateStart,
                          @NonNull MaterialTextView tvDayEnd,
                          @NonNull MaterialTextView tvDayStart,
                          @NonNull MaterialTextView tvMonthEnd,
                          @NonNull MaterialTextView tvMonthStart,
                          @NonNull View viewLine)
    {
        this.rootView = rootView;

        this.btnForward = btnForward;

        this.image = image;

        this.lotsCount = lotsCount;

        this.parentItem = parentItem;

        this.title = title;

        this.tvDateEnd = tvDateEnd;

        this.tvDateStart = tvDateStart;

        this.tvDayEnd = tvDayEnd;

        this.tvDayStart = tvDayStart;

        this.tvMonthEnd = tvMonthEnd;

        this.tvMonthStart = tvMonthStart;

        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout
    getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHomeLayoutBinding
    inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. With false, parent is still used to build
     * the root's layout params.
     */
    @NonNull
    public static ItemHomeLayoutBinding
    inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.item_home_layout, parent, false);

        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemHomeLayoutBinding bind(@NonNull View rootView)
    {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Twelve lookups in alphabetical order. For example, if btnForward, image and lotsCount
        // are present but parentItem is missing, id stays R.id.parentItem and the eight later
        // views are never searched.
        missingId:
            {
               id = R.id.btnForward;
               AppCompatImageView btnForward = ViewBindings.findChildViewById(rootView, id);

               if (btnForward == null)
                  break missingId;

               id = R.id.image;
               ImageView image = ViewBindings.findChildViewById(rootView, id);

               if (image == null)
                  break missingId;

               id = R.id.lotsCount;
               MaterialTextView lotsCount = ViewBindings.findChildViewById(rootView, id);

               if (lotsCount == null)
                  break missingId;

               id = R.id.parentItem;
               ConstraintLayout parentItem = ViewBindings.findChildViewById(rootView, id);

               if (parentItem == null)
                  break missingId;

               id = R.id.title;
               MaterialTextView title = ViewBindings.findChildViewById(rootView, id);

               if (title == null)
                  break missingId;

               id = R.id.tvDateEnd;
               MaterialTextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);

               if (tvDateEnd == null)
                  break missingId;

               id = R.id.tvDateStart;
               MaterialTextView tvDateStart = ViewBindings.findChildViewById(rootView, id);

               if (tvDateStart == null)
                  break missingId;

               id = R.id.tvDayEnd;
               MaterialTextView tvDayEnd = ViewBindings.findChildViewById(rootView, id);

               if (tvDayEnd == null)
                  break missingId;

               id = R.id.tvDayStart;
               MaterialTextView tvDayStart = ViewBindings.findChildViewById(rootView, id);

               if (tvDayStart == null)
                  break missingId;

               id = R.id.tvMonthEnd;
               MaterialTextView tvMonthEnd = ViewBindings.findChildViewById(rootView, id);

               if (tvMonthEnd == null)
                  break missingId;

               id = R.id.tvMonthStart;
               MaterialTextView tvMonthStart = ViewBindings.findChildViewById(rootView, id);

               if (tvMonthStart == null)
                  break missingId;

               id = R.id.viewLine;
               View viewLine = ViewBindings.findChildViewById(rootView, id);

               if (viewLine == null)
                  break missingId;

               // Throws ClassCastException if the root is not a RelativeLayout.
               return new ItemHomeLayoutBinding ((RelativeLayout) rootView,
                                                 btnForward,
                                                 image,
                                                 lotsCount,
                                                 parentItem,
                                                 title,
                                                 tvDateEnd,
                                                 tvDateStart,
                                                 tvDayEnd,
                                                 tvDayStart,
                                                 tvMonthEnd,
                                                 tvMonthStart,
                                                 viewLine);
            }

        // Code reaches this point only through a break, so id still holds the ID whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
