/*
 * Supplies the rows of a drop-down list: getView reuses a recycled row or inflates a new one, then
 * passes it to the subclass's onBindView with the item at that position. The subclass also handles
 * selection through onItemSelected, and it can push a country item to the listener registered
 * through setInternalDropDownListener.
 */
package com.dradera.ampersand.ui.customviews.materialdropdown;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dradera.ampersand.data.models.responses.CountryResponseModelItem;

import java.util.List;

/**
 * Rows of the drop-down popup, each inflated from layoutResId and filled by onBindView. A chosen
 * item reaches the drop-down header through changeHeaderText.
 */
abstract class MaterialDropDownAdapter<T> extends BaseAdapter {

    /**
     * This is the caller's list, not a copy, so the row count and the rows follow its current
     * contents.
     */
    protected final List<T> mItems;
    private final int mLayoutResId;
    private InternalDropDownListener mInternalListener;

    MaterialDropDownAdapter(int layoutResId, List<T> items) {
        mLayoutResId = layoutResId;
        mItems = items;
    }

    public abstract void onBindView(View view, int position, T item);

    public abstract void onItemSelected(int position, T item);

    void setInternalDropDownListener(InternalDropDownListener listener) {
        mInternalListener = listener;
    }

    protected void changeHeaderText(CountryResponseModelItem item) {
        // With no listener registered, the selection is dropped.
        if (mInternalListener != null) {
            mInternalListener.onInternalDropDownItemSelected(item);
        }
    }

    @Override public int getCount() {
        return mItems.size();
    }

    @Override public T getItem(int position) {
        return mItems.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps whatever an earlier bind set, so onBindView has to set every field
        // it uses.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        onBindView(view, position, mItems.get(position));
        return view;
    }
}
