/*
 * Binds a category chip item whose root ConstraintLayout also serves as parentItem, so those two
 * fields refer to one view. bind searches only for the tvChip text view. With a single lookup, one
 * inline null check replaces the labeled block used by the other bindings.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;

public final class ItemCategoriesLayoutBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. bind assigns it from the cast root instead of finding it by ID.
     */
    @NonNull
    public final ConstraintLayout parentItem;

    @NonNull
    public final TextView tvChip;

    private
    ItemCategoriesLayoutBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout parentItem,
                                @NonNull TextView tvChip)
    {
        this.rootView = rootView;

        this.parentItem = parentItem;

        this.tvChip = tvChip;
    }

    @Override
    @NonNull
    public ConstraintLayout
    getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemCategoriesLayoutBinding
    inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoriesLayoutBinding
    inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.item_categories_layout, parent, false);

        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout before the lookup. A root of another type therefore
     * fails with ClassCastException before any missing-tvChip error.
     */
    @NonNull
    public static ItemCategoriesLayoutBinding bind(@NonNull View rootView)
    {
               // The root view itself serves as the parent item.
               ConstraintLayout parentItem = (ConstraintLayout) rootView;

               int id = R.id.tvChip;
               TextView tvChip = ViewBindings.findChildViewById(rootView, id);

               // A missing tvChip throws NullPointerException whose message names the ID, obtained
               // through getResourceName.
               if (tvChip == null)
                  {String missingId = rootView.getResources().getResourceName(id);
                   throw new NullPointerException("Missing required view with ID: ".concat(missingId));}

               // This second cast is on the same object as the first, which already succeeded, so
               // it cannot fail here.
               return new ItemCategoriesLayoutBinding ((ConstraintLayout) rootView,
                                                       parentItem,
                                                       tvChip);
    }
}
