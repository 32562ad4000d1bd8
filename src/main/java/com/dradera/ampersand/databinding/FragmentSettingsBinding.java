/*
 * Binds the fragment_settings layout, whose ConstraintLayout root holds three MaterialTextViews
 * and a content view that is wrapped in an ExpandableViewBinding. bind resolves content first and
 * builds the nested binding from it. It then resolves the text views, throwing a
 * NullPointerException that names the first ID not found.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding object of fragment_settings.xml.
 */
public final class FragmentSettingsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding made from the view with ID content, not the view itself as the other
     * fields do.
     */
    @NonNull
    public final ExpandableViewBinding content;

    @NonNull
    public final MaterialTextView location;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final MaterialTextView title;

    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExpandableViewBinding content, @NonNull MaterialTextView location,
            @NonNull MaterialTextView name, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.location = location;
        this.name = name;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root with addView when asked, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            // Looked up as a plain View, because it is only handed to ExpandableViewBinding.bind.
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // This nested bind runs before location, name and title are looked up, so anything it
            // throws surfaces ahead of a missing-ID error for those three.
            ExpandableViewBinding binding_content = ExpandableViewBinding.bind(content);

            id = R.id.location;
            MaterialTextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, binding_content,
                    location, name, title);
        }
        // id still holds the last ID tried, so the message names whichever lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
