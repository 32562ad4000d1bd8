/*
 * Wraps the fragment_lots layout, whose root is a ConstraintLayout, and exposes twenty-one of its
 * descendants as typed public fields. Either inflate method inflates the layout and passes its
 * root to bind, and bind can also be called on a root that is already inflated. bind resolves each
 * ID once in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException with that ID's resource name. Otherwise it calls the private constructor
 * with every view it found.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding object of fragment_lots.xml.
 */
public final class FragmentLotsBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; it is the view passed to bind, not one of the
     * looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView btnClearFilter;

    @NonNull
    public final MaterialCardView btnShowHide;

    @NonNull
    public final ImageView cardArrowContact;

    /**
     * A ConstraintLayout found under the root, so it is a different object from the one getRoot
     * returns even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout cardHeader;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final MaterialCardView cardSearch;

    @NonNull
    public final MaterialTextView cardTitle;

    @NonNull
    public final RecyclerView chipsOrderBy;

    @NonNull
    public final LinearLayout expandCategories;

    @NonNull
    public final RecyclerView expandableCategories;

    /**
     * A ConstraintLayout Group is a helper that sets visibility and elevation on the views it
     * references, so it is held here like a view although it draws no content of its own.
     */
    @NonNull
    public final Group groupFilter;

    /**
     * Typed as a plain EditText, so code using this field sees only the EditText API even if the
     * layout declares a subclass.
     */
    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final LinearLayout layoutExpandableList;

    @NonNull
    public final RecyclerView lotsDataRecycler;

    @NonNull
    public final NestedScrollView parentScroll;

    @NonNull
    public final SwitchCompat switchOrderBy;

    @NonNull
    public final MaterialTextView tvEmptyLotsData;

    @NonNull
    public final MaterialTextView tvHeading;

    /**
     * Unlike the MaterialTextView fields, this one is an AppCompatTextView. Changing the widget in
     * the layout to a class that is not an AppCompatTextView makes the lookup in bind fail with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvOrderBy;

    @NonNull
    public final MaterialTextView tvShowDesc;

    @NonNull
    public final MaterialTextView tvSubHeading;

    /**
     * Private, so every instance is built by bind after all twenty-one lookups have succeeded; the
     * argument order must match the order bind passes them in.
     */
    private FragmentLotsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView btnClearFilter, @NonNull MaterialCardView btnShowHide,
            @NonNull ImageView cardArrowContact, @NonNull ConstraintLayout cardHeader,
            @NonNull ImageView cardIcon, @NonNull MaterialCardView cardSearch,
            @NonNull MaterialTextView cardTitle, @NonNull RecyclerView chipsOrderBy,
            @NonNull LinearLayout expandCategories, @NonNull RecyclerView expandableCategories,
            @NonNull Group groupFilter, @NonNull EditText inputSearch,
            @NonNull LinearLayout layoutExpandableList, @NonNull RecyclerView lotsDataRecycler,
            @NonNull NestedScrollView parentScroll, @NonNull SwitchCompat switchOrderBy,
            @NonNull MaterialTextView tvEmptyLotsData, @NonNull MaterialTextView tvHeading,
            @NonNull AppCompatTextView tvOrderBy, @NonNull MaterialTextView tvShowDesc,
            @NonNull MaterialTextView tvSubHeading) {
        this.rootView = rootView;
        this.btnClearFilter = btnClearFilter;
        this.btnShowHide = btnShowHide;
        this.cardArrowContact = cardArrowContact;
        this.cardHeader = cardHeader;
        this.cardIcon = cardIcon;
        this.cardSearch = cardSearch;
        this.cardTitle = cardTitle;
        this.chipsOrderBy = chipsOrderBy;
        this.expandCategories = expandCategories;
        this.expandableCategories = expandableCategories;
        this.groupFilter = groupFilter;
        this.inputSearch = inputSearch;
        this.layoutExpandableList = layoutExpandableList;
        this.lotsDataRecycler = lotsDataRecycler;
        this.parentScroll = parentScroll;
        this.switchOrderBy = switchOrderBy;
        this.tvEmptyLotsData = tvEmptyLotsData;
        this.tvHeading = tvHeading;
        this.tvOrderBy = tvOrderBy;
        this.tvShowDesc = tvShowDesc;
        this.tvSubHeading = tvSubHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLotsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root's layout attributes have no container to produce
        // layout parameters for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLotsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true the root is
        // added with addView, which needs parent to be non-null, and bind receives the inflated
        // root, not the parent.
        View root = inflater.inflate(R.layout.fragment_lots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLotsBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it holds the ID of the first view that was
        // not found.
        int id;
        // Every null check leaves this labeled block for the shared throw below; the return at its
        // end is the only other way out, and it is reached only when all views exist.
        missingId: {
            id = R.id.btnClearFilter;
            // Each lookup takes its type from the local variable it is assigned to, so a view of
            // the wrong class at an ID throws a ClassCastException, while an absent view breaks to
            // the error path.
            MaterialTextView btnClearFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnClearFilter == null) {
                break missingId;
            }

            id = R.id.btnShowHide;
            MaterialCardView btnShowHide = ViewBindings.findChildViewById(rootView, id);
            if (btnShowHide == null) {
                break missingId;
            }

            // The resource IDs card_arrowContact, card_header, card_icon and card_title map to the
            // camel-case fields cardArrowContact, cardHeader, cardIcon and cardTitle, so the XML
            // names differ from the Java names.
            id = R.id.card_arrowContact;
            ImageView cardArrowContact = ViewBindings.findChildViewById(rootView, id);
            if (cardArrowContact == null) {
                break missingId;
            }

            id = R.id.card_header;
            ConstraintLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
            if (cardHeader == null) {
                break missingId;
            }

            id = R.id.card_icon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.cardSearch;
            MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
            if (cardSearch == null) {
                break missingId;
            }

            id = R.id.card_title;
            MaterialTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.chipsOrderBy;
            RecyclerView chipsOrderBy = ViewBindings.findChildViewById(rootView, id);
            if (chipsOrderBy == null) {
                break missingId;
            }

            id = R.id.expandCategories;
            LinearLayout expandCategories = ViewBindings.findChildViewById(rootView, id);
            if (expandCategories == null) {
                break missingId;
            }

            id = R.id.expandableCategories;
            RecyclerView expandableCategories = ViewBindings.findChildViewById(rootView, id);
            if (expandableCategories == null) {
                break missingId;
            }

            id = R.id.groupFilter;
            Group groupFilter = ViewBindings.findChildViewById(rootView, id);
            if (groupFilter == null) {
                break missingId;
            }

            id = R.id.inputSearch;
            EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
            if (inputSearch == null) {
                break missingId;
            }

            id = R.id.layoutExpandableList;
            LinearLayout layoutExpandableList = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpandableList == null) {
                break missingId;
            }

            id = R.id.lotsDataRecycler;
            RecyclerView lotsDataRecycler = ViewBindings.findChildViewById(rootView, id);
            if (lotsDataRecycler == null) {
                break missingId;
            }

            id = R.id.parentScroll;
            NestedScrollView parentScroll = ViewBindings.findChildViewById(rootView, id);
            if (parentScroll == null) {
                break missingId;
            }

            id = R.id.switchOrderBy;
            // A platform Switch at this ID would not pass the cast into this SwitchCompat
            // variable, since it is not a SwitchCompat.
            SwitchCompat switchOrderBy = ViewBindings.findChildViewById(rootView, id);
            if (switchOrderBy == null) {
                break missingId;
            }

            id = R.id.tvEmptyLotsData;
            MaterialTextView tvEmptyLotsData = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyLotsData == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvOrderBy;
            AppCompatTextView tvOrderBy = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderBy == null) {
                break missingId;
            }

            id = R.id.tvShowDesc;
            MaterialTextView tvShowDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShowDesc == null) {
                break missingId;
            }

            id = R.id.tvSubHeading;
            MaterialTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups returned views. Casting rootView requires
            // the layout root to be a ConstraintLayout.
            return new FragmentLotsBinding((ConstraintLayout) rootView, btnClearFilter, btnShowHide,
                    cardArrowContact, cardHeader, cardIcon, cardSearch, cardTitle, chipsOrderBy,
                    expandCategories, expandableCategories, groupFilter, inputSearch,
                    layoutExpandableList, lotsDataRecycler, parentScroll, switchOrderBy,
                    tvEmptyLotsData, tvHeading, tvOrderBy, tvShowDesc, tvSubHeading);
        }
        // If inputSearch were missing, for example, the message would end with the package name
        // followed by :id/inputSearch, the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
