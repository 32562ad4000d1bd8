/*
 * Gives typed access to the seven child views of the fragment_home_details layout, whose root is a
 * LinearLayout. Instances come only from bind, which the inflate methods call after inflating.
 * bind resolves every view once, in declaration order, and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding object of fragment_home_details.xml.
 */
public final class FragmentHomeDetailsBinding implements ViewBinding {

    /**
     * Returned by getRoot with its LinearLayout type; the other fields are public final references
     * fixed when bind runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView btnLoadMore;

    @NonNull
    public final RecyclerView homeDataRecycler;

    @NonNull
    public final NestedScrollView items;

    @NonNull
    public final ScrollView itemsLotDetails;

    @NonNull
    public final RecyclerView layoutContentRv;

    @NonNull
    public final MaterialTextView tvEmptyHomeData;

    @NonNull
    public final MaterialTextView tvNoMoreDetails;

    private FragmentHomeDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView btnLoadMore, @NonNull RecyclerView homeDataRecycler,
            @NonNull NestedScrollView items, @NonNull ScrollView itemsLotDetails,
            @NonNull RecyclerView layoutContentRv, @NonNull MaterialTextView tvEmptyHomeData,
            @NonNull MaterialTextView tvNoMoreDetails) {
        this.rootView = rootView;
        this.btnLoadMore = btnLoadMore;
        this.homeDataRecycler = homeDataRecycler;
        this.items = items;
        this.itemsLotDetails = itemsLotDetails;
        this.layoutContentRv = layoutContentRv;
        this.tvEmptyHomeData = tvEmptyHomeData;
        this.tvNoMoreDetails = tvNoMoreDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without layout parameters from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView after inflation rather than by the inflater, so the
        // method always binds and returns the inflated root. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it identifies the missing view
        // for the error message.
        int id;
        missingId: {
            id = R.id.btnLoadMore;
            // Lookups run in a fixed order and stop at the first null, so if both btnLoadMore and
            // items are absent, only btnLoadMore is reported.
            MaterialTextView btnLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (btnLoadMore == null) {
                break missingId;
            }

            id = R.id.homeDataRecycler;
            RecyclerView homeDataRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeDataRecycler == null) {
                break missingId;
            }

            id = R.id.items;
            NestedScrollView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            id = R.id.itemsLotDetails;
            ScrollView itemsLotDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemsLotDetails == null) {
                break missingId;
            }

            id = R.id.layoutContentRv;
            RecyclerView layoutContentRv = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentRv == null) {
                break missingId;
            }

            id = R.id.tvEmptyHomeData;
            MaterialTextView tvEmptyHomeData = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyHomeData == null) {
                break missingId;
            }

            id = R.id.tvNoMoreDetails;
            MaterialTextView tvNoMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMoreDetails == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if bind is given a root that is not a
            // LinearLayout, even when all seven children were found.
            return new FragmentHomeDetailsBinding((LinearLayout) rootView, btnLoadMore,
                    homeDataRecycler, items, itemsLotDetails, layoutContentRv, tvEmptyHomeData,
                    tvNoMoreDetails);
        }
        // Reached only through a break from the block above, never by falling through, since that
        // block ends in a return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
