/*
 * Callback used within this package to report which CountryResponseModelItem was chosen in a
 * dropdown.
 */
package com.dradera.ampersand.ui.customviews.materialdropdown;

import com.dradera.ampersand.data.models.responses.CountryResponseModelItem;

interface InternalDropDownListener {
    void onInternalDropDownItemSelected(CountryResponseModelItem item);
}
