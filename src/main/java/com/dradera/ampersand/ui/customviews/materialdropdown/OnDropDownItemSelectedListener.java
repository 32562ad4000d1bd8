/*
 * Public callback that reports a dropdown selection as the chosen view and its position.
 */
package com.dradera.ampersand.ui.customviews.materialdropdown;

import android.view.View;

public interface OnDropDownItemSelectedListener {
    void onItemSelected(View view, int pos);
}
