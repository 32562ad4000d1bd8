/*
 * Binds the views of the fragment_favourite layout to public final fields. The inflate methods
 * build the tree from that layout and pass its root to bind, which resolves each required child ID
 * in a fixed order and throws on the first one it cannot find, so a returned instance never holds
 * a null field. The root must be a ConstraintLayout, which getRoot returns unchanged.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetStarted;

  /**
   * Only found and stored here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView favouriteDataRecycler;

  @NonNull
  public final LinearLayout layoutGetStarted;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView tvEmptyFavouriteData;

  @NonNull
  public final MaterialTextView tvStartedDetails;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetStarted, @NonNull RecyclerView favouriteDataRecycler,
      @NonNull LinearLayout layoutGetStarted, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialTextView tvEmptyFavouriteData, @NonNull MaterialTextView tvStartedDetails) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.favouriteDataRecycler = favouriteDataRecycler;
    this.layoutGetStarted = layoutGetStarted;
    this.nestedScrollView = nestedScrollView;
    this.tvEmptyFavouriteData = tvEmptyFavouriteData;
    this.tvStartedDetails = tvStartedDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the root element are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parameters fitted to parent; when
    // attachToParent is true the view is then added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // As in each lookup below, id is set first so that a break leaves it holding the ID that was
      // not found.
      id = R.id.btnGetStarted;
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.favouriteDataRecycler;
      RecyclerView favouriteDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favouriteDataRecycler == null) {
        break missingId;
      }

      id = R.id.layoutGetStarted;
      LinearLayout layoutGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetStarted == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvEmptyFavouriteData;
      MaterialTextView tvEmptyFavouriteData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFavouriteData == null) {
        break missingId;
      }

      id = R.id.tvStartedDetails;
      MaterialTextView tvStartedDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStartedDetails == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all six children were found; a root of another
      // type throws ClassCastException here.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, btnGetStarted,
          favouriteDataRecycler, layoutGetStarted, nestedScrollView, tvEmptyFavouriteData,
          tvStartedDetails);
    }
    // Runs only after a break; a missing tvStartedDetails, for instance, yields a message ending
    // in id/tvStartedDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
