/*
 * Binds a category heading item that contains its own RecyclerView. bind locates the nested
 * RecyclerView and the heading TextView under a ConstraintLayout root and returns them together.
 * Both inflate overloads end in bind, so both children are checked before any instance exists.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;

public final class ItemCategoriesHeadingBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested list inside this item. This class only exposes it and sets neither an adapter nor a
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView childRecyclerView;

    @NonNull
    public final TextView tvHeading;

    private
    ItemCategoriesHeadingBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RecyclerView childRecyclerView,
                                 @NonNull TextView tvHeading)
    {
        this.rootView = rootView;

        this.childRecyclerView = childRecyclerView;

        this.tvHeading = tvHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout
    getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemCategoriesHeadingBinding
    inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the item is added to parent right after inflation, so parent must
     * then be non-null.
     */
    @NonNull
    public static ItemCategoriesHeadingBinding
    inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.item_categories_heading, parent, false);

        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemCategoriesHeadingBinding bind(@NonNull View rootView)
    {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // childRecyclerView is looked up first, so when both children are absent the message names
        // childRecyclerView.
        missingId:
            {
               id = R.id.childRecyclerView;
               RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);

               if (childRecyclerView == null)
                  break missingId;

               id = R.id.tvHeading;
               TextView tvHeading = ViewBindings.findChildViewById(rootView, id);

               if (tvHeading == null)
                  break missingId;

               // Throws ClassCastException if the root is not a ConstraintLayout.
               return new ItemCategoriesHeadingBinding ((ConstraintLayout) rootView,
                                                        childRecyclerView,
                                                        tvHeading);
            }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
