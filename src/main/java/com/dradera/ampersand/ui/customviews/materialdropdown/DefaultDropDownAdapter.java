/*
 * Shows country items in dropdown rows. onBindView finds each row's title TextView and applies the
 * stored color, pixel size and country name. Selecting an item forwards it to changeHeaderText.
 * Color and size stay 0 until their setters run, so the setters must be called before rows bind.
 */
package com.dradera.ampersand.ui.customviews.materialdropdown;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dradera.ampersand.R;
import com.dradera.ampersand.data.models.responses.CountryResponseModelItem;

import java.util.List;

class DefaultDropDownAdapter extends MaterialDropDownAdapter<CountryResponseModelItem> {

    /**
     * An int color of 0 is fully transparent, so rows bound before setTextColor is called show
     * invisible text.
     */
    private int mTextColor;
    private int mTextSize;

    DefaultDropDownAdapter(int layoutResId, List<CountryResponseModelItem> items) {
        super(layoutResId, items);
    }

    @Override public void onBindView(View view, int position, CountryResponseModelItem item) {
        TextView textView = view.findViewById(R.id.title);
        textView.setTextColor(mTextColor);
        // The size is applied in raw pixels, so callers must pass an already-converted dimension
        // rather than an sp value.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // The label is read from mItems at the given position, not from the item argument.
        textView.setText(mItems.get(position).getCountry());
    }

    @Override public void onItemSelected(int position, CountryResponseModelItem item) {
        changeHeaderText(item);
    }

    void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    void setTextSize(int textSize) {
        mTextSize = textSize;
    }
}
