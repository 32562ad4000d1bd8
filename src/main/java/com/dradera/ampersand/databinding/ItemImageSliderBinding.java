/*
 * Binds a slider item whose whole layout is one TouchImageView. bind casts the inflated root and
 * stores it as both rootView and imageView, so there are no child lookups and no missing-ID path.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradera.ampersand.R;
import com.ortiz.touchview.TouchImageView;

public final class ItemImageSliderBinding implements ViewBinding
{
    @NonNull
    private final TouchImageView rootView;

    @NonNull
    public final TouchImageView imageView;

    private
    ItemImageSliderBinding(@NonNull TouchImageView rootView, @NonNull TouchImageView imageView)
    {
        this.rootView = rootView;

        this.imageView = imageView;
    }

    @Override
    @NonNull
    public TouchImageView
    getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemImageSliderBinding
    inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageSliderBinding
    inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.item_image_slider, parent, false);

        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static ItemImageSliderBinding bind(@NonNull View rootView)
    {
        if (rootView == null)
            throw new NullPointerException("rootView");

        // The root view is the image view itself.
        TouchImageView imageView = (TouchImageView) rootView;

        // imageView and the root are one object, so a change made through either field affects the
        // same view.
        return new ItemImageSliderBinding ((TouchImageView) rootView, imageView);
    }
}
