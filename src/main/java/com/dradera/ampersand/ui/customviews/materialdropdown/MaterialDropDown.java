/*
 * Custom dropdown view. The constructor inflates the header, applies styled attributes to it, and
 * stores the row colour, row size and popup colour for later. setDropdownList must run before a
 * click or setPositionSelection, because both use the adapter it builds. Each click builds a fresh
 * popup list on that adapter, and a chosen row goes through selectItem to the adapter and then to
 * the listener.
 */
package com.dradera.ampersand.ui.customviews.materialdropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dradera.ampersand.R;
import com.dradera.ampersand.data.models.responses.CountryResponseModelItem;

import java.util.List;

/**
 * A header (R.layout.md_dropdown) showing the selected country. A click opens the countries in a
 * popup list (R.layout.md_popup, rows R.layout.md_popup_row) below it; choosing a row sets the
 * header text and reports the row to the OnDropDownItemSelectedListener.
 */
public class MaterialDropDown extends FrameLayout {

    private final TextView mHeaderText;
    private final int mTextColor;
    private final int mTextSize;
    private final int mDropdownBgColor;
    /**
     * Replaced by each setDropdownList call; null until the first call.
     */
    private DefaultDropDownAdapter mAdapter;
    private OnDropDownItemSelectedListener mListener;

    public MaterialDropDown(Context context) {
        this(context, null);
    }

    public MaterialDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this FrameLayout at once, so the findViewById calls below can find the
        // header's views.
        LayoutInflater.from(context).inflate(R.layout.md_dropdown, this, true);
        mHeaderText = findViewById(R.id.tvCountry);
        ImageView startIcon = findViewById(R.id.icon);
        ImageView arrow = findViewById(R.id.imageView);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialDropDown);
        // Applied only when the attribute is set, so without it the view keeps its existing
        // background.
        if (a.hasValue(R.styleable.MaterialDropDown_md_header_bg_color)) {
            setBackgroundColor(a.getColor(R.styleable.MaterialDropDown_md_header_bg_color, 0));
        }
        mHeaderText.setTextColor(a.getColor(R.styleable.MaterialDropDown_md_header_text_color,
                mHeaderText.getCurrentTextColor()));
        // getDimensionPixelSize returns pixels, so the unit must be PX. With the default sp unit,
        // a 32px size at a font scale of 2 would show as 64px.
        mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(
                R.styleable.MaterialDropDown_md_header_text_size, (int) mHeaderText.getTextSize()));
        Drawable start = a.getDrawable(R.styleable.MaterialDropDown_md_start_drawable);
        startIcon.setImageDrawable(start);
        // Without md_start_drawable the icon is GONE and takes no space in the header.
        startIcon.setVisibility(start == null ? GONE : VISIBLE);
        Drawable arrowSrc = a.getDrawable(R.styleable.MaterialDropDown_md_arrow_src);
        if (arrowSrc != null) {
            arrow.setImageDrawable(arrowSrc);
        }
        // Rows default to the header's colour and size, so a colour of 0 never hides them.
        mTextColor = a.getColor(R.styleable.MaterialDropDown_md_text_color,
                mHeaderText.getCurrentTextColor());
        mTextSize = a.getDimensionPixelSize(R.styleable.MaterialDropDown_md_text_size,
                (int) mHeaderText.getTextSize());
        mDropdownBgColor = a.getColor(R.styleable.MaterialDropDown_md_dropdown_bg_color, Color.WHITE);
        // The TypedArray must not be used after this call.
        a.recycle();

        setOnClickListener(v -> showPopup());
    }

    public void setOnItemSelectedListener(OnDropDownItemSelectedListener listener) {
        mListener = listener;
    }

    public void setDropdownList(List<CountryResponseModelItem> items) {
        mAdapter = new DefaultDropDownAdapter(R.layout.md_popup_row, items);
        mAdapter.setTextColor(mTextColor);
        mAdapter.setTextSize(mTextSize);
        // Each call builds a new adapter, so rows and colours come from the latest list.
        mAdapter.setInternalDropDownListener(item -> mHeaderText.setText(item.getCountry()));
    }

    /**
     * Selects the item at position as if its row were chosen, so the listener hears of it too.
     */
    public void setPositionSelection(int position) {
        selectItem(this, position);
    }

    private void selectItem(View view, int position) {
        // An empty list, a position out of range, or a call before setDropdownList throws here.
        mAdapter.onItemSelected(position, mAdapter.mItems.get(position));
        if (mListener != null) {
            // view is the clicked row when the choice comes from the popup, but the dropdown
            // itself when called from setPositionSelection.
            mListener.onItemSelected(view, position);
        }
    }

    private void showPopup() {
        // Nothing to show before setDropdownList.
        if (mAdapter == null) {
            return;
        }
        // this is passed as parent only to supply LayoutParams; the list is shown in the popup,
        // not added to this view.
        ListView list = (ListView) LayoutInflater.from(getContext())
                .inflate(R.layout.md_popup, this, false);
        list.setAdapter(mAdapter);
        PopupWindow popup = new PopupWindow(list, getWidth(), LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(mDropdownBgColor));
        // The lambda closes over this popup, so each showPopup call dismisses its own window after
        // a choice.
        list.setOnItemClickListener((parent, row, position, id) -> {
            selectItem(row, position);
            popup.dismiss();
        });
        popup.showAsDropDown(this);
    }
}
