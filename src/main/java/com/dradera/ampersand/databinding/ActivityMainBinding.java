/*
 * Binds the activity_main layout: a ConstraintLayout root with a BottomNavigationView, a
 * MaterialCardView, a FragmentContainerView and an ImageView. inflate builds the tree detached and
 * passes it to bind. bind resolves the four ids in order and either returns a complete instance or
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final MaterialCardView cardBottomNavigation;

    @NonNull
    public final FragmentContainerView fragmentHostContainer;

    @NonNull
    public final ImageView logo;

    /**
     * Private, so instances are created only by bind, after every lookup has succeeded.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull MaterialCardView cardBottomNavigation,
            @NonNull FragmentContainerView fragmentHostContainer, @NonNull ImageView logo) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.cardBottomNavigation = cardBottomNavigation;
        this.fragmentHostContainer = fragmentHostContainer;
        this.logo = logo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so root is the layout itself and any given parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A parent is required whenever attachToParent is true; with null, addView throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is bottomNavigation, cardBottomNavigation, fragmentHostContainer, logo. If both
        // the card and the logo are missing, only cardBottomNavigation is reported.
        missingId: {
            id = R.id.bottomNavigation;
            // A view with this id but a different class throws ClassCastException on assignment
            // rather than breaking out.
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.cardBottomNavigation;
            MaterialCardView cardBottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (cardBottomNavigation == null) {
                break missingId;
            }

            id = R.id.fragmentHostContainer;
            FragmentContainerView fragmentHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentHostContainer == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
            // when all four children were found.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, cardBottomNavigation,
                    fragmentHostContainer, logo);
        }
        // Converts the numeric id into its resource name for the message; a missing logo, for
        // example, gives a name ending in id/logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
