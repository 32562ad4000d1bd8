/*
 * Binds the activity_more_info layout. Its eleven children are five TextViews, two ImageViews, a
 * nested ConstraintLayout, a LinearLayout, a ProgressBar and a WebView. inflate creates the tree
 * detached and hands it to bind. bind resolves the ids in field order and builds the instance only
 * after all eleven are found; otherwise it throws with the name of the first absent id. Every
 * field except the root is public and final, and the root is reached through getRoot.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;

public final class ActivityMoreInfoBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; bind casts the incoming view to ConstraintLayout to fill
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAboutUs;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnCloseAccount;

    @NonNull
    public final TextView btnContact;

    @NonNull
    public final ImageView btnCross;

    @NonNull
    public final TextView btnPrivacyPolicy;

    /**
     * Also a ConstraintLayout, but this one is a child found by id, separate from the root that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutWebView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView toolBarText;

    @NonNull
    public final WebView webView;

    /**
     * Private, so only bind creates instances, and only with every view found.
     */
    private ActivityMoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAboutUs,
            @NonNull ImageView btnBack, @NonNull TextView btnCloseAccount, @NonNull TextView btnContact,
            @NonNull ImageView btnCross, @NonNull TextView btnPrivacyPolicy,
            @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout layoutWebView,
            @NonNull ProgressBar progress, @NonNull TextView toolBarText, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnAboutUs = btnAboutUs;
        this.btnBack = btnBack;
        this.btnCloseAccount = btnCloseAccount;
        this.btnContact = btnContact;
        this.btnCross = btnCross;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.layoutInfo = layoutInfo;
        this.layoutWebView = layoutWebView;
        this.progress = progress;
        this.toolBarText = toolBarText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent layout params and stays
     * detached.
     */
    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so root is the inflated layout and not the parent.
        View root = inflater.inflate(R.layout.activity_more_info, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            // Because the view is attached before bind checks its children, a missing id still
            // leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, so after a break, id names the failed view. Lookups
        // stop at the first miss; if btnContact and webView are both absent, only btnContact is
        // reported.
        missingId: {
            id = R.id.btnAboutUs;
            TextView btnAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (btnAboutUs == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCloseAccount;
            TextView btnCloseAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseAccount == null) {
                break missingId;
            }

            id = R.id.btnContact;
            TextView btnContact = ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }

            id = R.id.btnCross;
            ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCross == null) {
                break missingId;
            }

            id = R.id.btnPrivacyPolicy;
            TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            // Looked up among the descendants of rootView by its own id, like every other field
            // here.
            ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.layoutWebView;
            LinearLayout layoutWebView = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.toolBarText;
            TextView toolBarText = ViewBindings.findChildViewById(rootView, id);
            if (toolBarText == null) {
                break missingId;
            }

            id = R.id.webView;
            // If the view with this id is not a WebView, the assignment throws ClassCastException
            // instead of breaking out.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only once all eleven lookups returned non-null. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityMoreInfoBinding((ConstraintLayout) rootView, btnAboutUs, btnBack, btnCloseAccount,
                    btnContact, btnCross, btnPrivacyPolicy, layoutInfo, layoutWebView, progress, toolBarText,
                    webView);
        }
        // getResourceName gives the full resource name, for example one ending in id/webView, in
        // place of the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as this exception, so no instance is ever built with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
