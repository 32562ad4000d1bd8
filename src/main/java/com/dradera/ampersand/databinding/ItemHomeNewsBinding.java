/*
 * Binds a home news item. bind looks up an image, a timer text and a title under a
 * ConstraintLayout root, and reuses the root itself as parentItem. The lookups and the root cast
 * share one labeled block. So the first absent child is reported, and a root of the wrong type
 * shows up as ClassCastException only once the image and lotsTimer lookups have passed.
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

public final class ItemHomeNewsBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialTextView lotsTimer;

    /**
     * Refers to the same view as rootView, not to a separate child.
     */
    @NonNull
    public final ConstraintLayout parentItem;

    @NonNull
    public final MaterialTextView title;

    private
    ItemHomeNewsBinding(@NonNull ConstraintLayout rootView,
                        @NonNull ImageView image,
                        @NonNull MaterialTextView lotsTimer,
                        @NonNull ConstraintLayout parentItem,
                        @NonNull MaterialTextView title)
    {
        this.rootView = rootView;

        this.image = image;

        this.lotsTimer = lotsTimer;

        this.parentItem = parentItem;

        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout
    getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHomeNewsBinding
    inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewsBinding
    inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.item_home_news, parent, false);

        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemHomeNewsBinding bind(@NonNull View rootView)
    {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // If image and lotsTimer are found and the root cast succeeds but title is missing, id
        // ends at R.id.title and the exception names it.
        missingId:
            {
               id = R.id.image;
               ImageView image = ViewBindings.findChildViewById(rootView, id);

               if (image == null)
                  break missingId;

               id = R.id.lotsTimer;
               MaterialTextView lotsTimer = ViewBindings.findChildViewById(rootView, id);

               if (lotsTimer == null)
                  break missingId;

               // The root view itself serves as the parent item.
               ConstraintLayout parentItem = (ConstraintLayout) rootView;

               // title is searched after the root cast. A missing title is therefore reported only
               // when the root really is a ConstraintLayout.
               id = R.id.title;
               MaterialTextView title = ViewBindings.findChildViewById(rootView, id);

               if (title == null)
                  break missingId;

               // The root was already cast successfully above, so this cast cannot fail.
               return new ItemHomeNewsBinding ((ConstraintLayout) rootView,
                                               image,
                                               lotsTimer,
                                               parentItem,
                                               title);
            }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
