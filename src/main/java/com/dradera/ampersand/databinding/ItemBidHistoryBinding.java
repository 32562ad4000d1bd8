/*
 * Wraps one row of a bid history list. inflate creates R.layout.item_bid_history, bind searches it
 * for five children (amount, trophy icon, separator view, status and time), and the private
 * constructor stores them with the LinearLayout root. Code that holds the row then reads or sets
 * these fields without further lookups. If the layout lacks any of the five, bind throws instead
 * of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;

public final class ItemBidHistoryBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final ImageView iconTrophy;

    /**
     * Typed as a plain View because bind only checks that it exists. Its name must match
     * R.id.seprator in the layout exactly, or bind fails.
     */
    @NonNull
    public final View seprator;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView time;

    /**
     * Called only from bind, with the five children in alphabetical order.
     */
    private
    ItemBidHistoryBinding(@NonNull LinearLayout rootView,
                          @NonNull TextView amount,
                          @NonNull ImageView iconTrophy,
                          @NonNull View seprator,
                          @NonNull TextView status,
                          @NonNull TextView time)
    {
        this.rootView = rootView;

        this.amount = amount;

        this.iconTrophy = iconTrophy;

        this.seprator = seprator;

        this.status = status;

        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout
    getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemBidHistoryBinding
    inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false resolves the row's layout attributes against that
     * parent without adding the row to it. Passing true adds the row at once and needs a non-null
     * parent.
     */
    @NonNull
    public static ItemBidHistoryBinding
    inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.item_bid_history, parent, false);

        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemBidHistoryBinding bind(@NonNull View rootView)
    {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // If amount is found but iconTrophy is absent, id ends as R.id.iconTrophy and the
        // remaining three lookups are skipped.
        missingId:
            {
               id = R.id.amount;
               TextView amount = ViewBindings.findChildViewById(rootView, id);

               if (amount == null)
                  break missingId;

               id = R.id.iconTrophy;
               ImageView iconTrophy = ViewBindings.findChildViewById(rootView, id);

               if (iconTrophy == null)
                  break missingId;

               id = R.id.seprator;
               View seprator = ViewBindings.findChildViewById(rootView, id);

               if (seprator == null)
                  break missingId;

               id = R.id.status;
               TextView status = ViewBindings.findChildViewById(rootView, id);

               if (status == null)
                  break missingId;

               id = R.id.time;
               TextView time = ViewBindings.findChildViewById(rootView, id);

               if (time == null)
                  break missingId;

               // Throws ClassCastException if the row's root is not a LinearLayout.
               return new ItemBidHistoryBinding ((LinearLayout) rootView,
                                                 amount,
                                                 iconTrophy,
                                                 seprator,
                                                 status,
                                                 time);
            }

        // The readable resource name replaces the raw integer ID in the exception message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
