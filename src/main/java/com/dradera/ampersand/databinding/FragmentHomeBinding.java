/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without repeated ID lookups. Callers get an instance from either inflate method, which inflates
 * the layout and passes its root to bind, or by calling bind on a root view that already exists.
 * bind looks up all fourteen child views once, in a fixed order, and hands them to the private
 * constructor. A missing ID ends the process with an exception that names it, and the root
 * returned by getRoot must be a CoordinatorLayout.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding object of fragment_home.xml.
 */
public final class FragmentHomeBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it with the narrower
     * CoordinatorLayout type instead of a plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Every public view field is final and is set only by the private constructor, so it points at
     * the view found when bind ran; views added or replaced in the tree later are not reflected.
     */
    @NonNull
    public final MaterialTextView btnLoadMore;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView homeDataRecycler;

    @NonNull
    public final RecyclerView homeNewsRecycler;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final NestedScrollView items;

    @NonNull
    public final ScrollView itemsLotDetails;

    @NonNull
    public final RecyclerView layoutContentRv;

    @NonNull
    public final TextView tabActive;

    @NonNull
    public final TextView tabClosed;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView tabUpcoming;

    @NonNull
    public final MaterialTextView tvEmptyHomeData;

    @NonNull
    public final MaterialTextView tvNoMoreDetails;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialTextView btnLoadMore, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull RecyclerView homeDataRecycler, @NonNull RecyclerView homeNewsRecycler,
            @NonNull ImageView imgLogo, @NonNull NestedScrollView items,
            @NonNull ScrollView itemsLotDetails, @NonNull RecyclerView layoutContentRv,
            @NonNull TextView tabActive, @NonNull TextView tabClosed,
            @NonNull LinearLayout tabLayout, @NonNull TextView tabUpcoming,
            @NonNull MaterialTextView tvEmptyHomeData, @NonNull MaterialTextView tvNoMoreDetails) {
        this.rootView = rootView;
        this.btnLoadMore = btnLoadMore;
        this.collapsingToolbar = collapsingToolbar;
        this.homeDataRecycler = homeDataRecycler;
        this.homeNewsRecycler = homeNewsRecycler;
        this.imgLogo = imgLogo;
        this.items = items;
        this.itemsLotDetails = itemsLotDetails;
        this.layoutContentRv = layoutContentRv;
        this.tabActive = tabActive;
        this.tabClosed = tabClosed;
        this.tabLayout = tabLayout;
        this.tabUpcoming = tabUpcoming;
        this.tvEmptyHomeData = tvEmptyHomeData;
        this.tvNoMoreDetails = tvNoMoreDetails;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes have no container to build layout
     * parameters for; use the three-argument form when the target parent is known.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand afterward, so
        // bind receives the inflated root rather than the parent. A true attachToParent needs a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here before searching, so when a break leaves the labeled
        // block this variable still names the view that was not found.
        int id;
        // The labeled block gives every missing view a single exit: any null result breaks out to
        // the shared error path below, so the throw is not repeated fourteen times.
        missingId: {
            id = R.id.btnLoadMore;
            // The generic lookup takes its type from the local variable, so a view with this ID
            // but an unrelated class fails here with a ClassCastException, not with a null.
            MaterialTextView btnLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (btnLoadMore == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.homeDataRecycler;
            RecyclerView homeDataRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeDataRecycler == null) {
                break missingId;
            }

            id = R.id.homeNewsRecycler;
            RecyclerView homeNewsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeNewsRecycler == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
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

            id = R.id.tabActive;
            TextView tabActive = ViewBindings.findChildViewById(rootView, id);
            if (tabActive == null) {
                break missingId;
            }

            id = R.id.tabClosed;
            TextView tabClosed = ViewBindings.findChildViewById(rootView, id);
            if (tabClosed == null) {
                break missingId;
            }

            // The resource ID is tab_layout while the field is tabLayout, so the XML name differs
            // from the Java name.
            id = R.id.tab_layout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabUpcoming;
            TextView tabUpcoming = ViewBindings.findChildViewById(rootView, id);
            if (tabUpcoming == null) {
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

            // Reached only when all fourteen lookups succeeded. The cast requires the layout root
            // itself to be a CoordinatorLayout, or a ClassCastException is thrown.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, btnLoadMore,
                    collapsingToolbar, homeDataRecycler, homeNewsRecycler, imgLogo, items,
                    itemsLotDetails, layoutContentRv, tabActive, tabClosed, tabLayout, tabUpcoming,
                    tvEmptyHomeData, tvNoMoreDetails);
        }
        // getResourceName returns the package:type/entry form, so a missing tabClosed gives a
        // message ending in the package name followed by :id/tabClosed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
