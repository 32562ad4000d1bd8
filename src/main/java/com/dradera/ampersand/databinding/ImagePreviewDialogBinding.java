/*
 * Binds the image preview dialog's layout. inflate builds R.layout.image_preview_dialog and passes
 * its root to bind, which finds four children: a close card, an icon, a DotsIndicator and a
 * ViewPager. bind then stores them with the ConstraintLayout root. If any of the four is missing,
 * bind throws and no binding is created, so the public fields are non-null whenever an instance
 * exists.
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
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ImagePreviewDialogBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView btnClose;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ViewPager viewPagerImage;

    /**
     * Reachable only through bind, after all four lookups succeeded.
     */
    private
    ImagePreviewDialogBinding(@NonNull ConstraintLayout rootView,
                              @NonNull MaterialCardView btnClose,
                              @NonNull ImageView cardIcon,
                              @NonNull DotsIndicator dotsIndicator,
                              @NonNull ViewPager viewPagerImage)
    {
        this.rootView = rootView;

        this.btnClose = btnClose;

        this.cardIcon = cardIcon;

        this.dotsIndicator = dotsIndicator;

        this.viewPagerImage = viewPagerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout
    getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ImagePreviewDialogBinding
    inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to LayoutInflater keeps the returned view the dialog's own root, which bind
     * needs. A given parent only supplies layout params before the optional addView. Setting
     * attachToParent to true with a null parent throws NullPointerException.
     */
    @NonNull
    public static ImagePreviewDialogBinding
    inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.image_preview_dialog, parent, false);

        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ImagePreviewDialogBinding bind(@NonNull View rootView)
    {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Lookups run in field order. If the dots indicator is absent, id is left at
        // R.id.dots_indicator and viewPagerImage is never searched for.
        missingId:
            {
               id = R.id.btnClose;
               MaterialCardView btnClose = ViewBindings.findChildViewById(rootView, id);

               if (btnClose == null)
                  break missingId;

               // The resource IDs here use underscores (card_icon, dots_indicator) while the
               // fields use camel case. Renaming the ID in the layout means updating this line as
               // well.
               id = R.id.card_icon;
               ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);

               if (cardIcon == null)
                  break missingId;

               id = R.id.dots_indicator;
               DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);

               if (dotsIndicator == null)
                  break missingId;

               id = R.id.viewPagerImage;
               ViewPager viewPagerImage = ViewBindings.findChildViewById(rootView, id);

               if (viewPagerImage == null)
                  break missingId;

               // Throws ClassCastException if the dialog layout's root is not a ConstraintLayout.
               return new ImagePreviewDialogBinding ((ConstraintLayout) rootView,
                                                     btnClose,
                                                     cardIcon,
                                                     dotsIndicator,
                                                     viewPagerImage);
            }

        // Code gets here only by a break, so id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
