/*
 * Binds the views declared in the expandable_view layout to public final fields, so callers reach
 * each one by name without doing their own lookups. Control enters through one of the two inflate
 * methods, which build the view tree and pass its root to bind. It can also enter straight through
 * bind, with a root that was inflated elsewhere. bind searches the root for each expected child ID
 * in a fixed order and throws on the first ID it cannot resolve, so an instance only exists when
 * every field holds a view. The root itself must be a LinearLayout, and getRoot hands that same
 * object back.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.dradera.ampersand.ui.customviews.materialdropdown.MaterialDropDown;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds no state beyond the view references captured in bind; the class is final and its
 * constructor private, so bind is the only place an instance is created.
 */
public final class ExpandableViewBinding implements ViewBinding {
  /**
   * The inflated root; it is kept private and exposed through getRoot, which returns it already
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnAboutUs;

  @NonNull
  public final MaterialTextView btnCloseAccount;

  @NonNull
  public final MaterialTextView btnContactUs;

  /**
   * Declared as a plain TextView rather than MaterialTextView, so the view with ID btnLogout only
   * has to be some TextView subtype to pass the cast in bind.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final MaterialTextView btnSaveAddress;

  /**
   * Also typed as a plain TextView, like btnLogout.
   */
  @NonNull
  public final TextView btnSaveContact;

  /**
   * Bound to the ID card_Address; it is not the view behind cardAddress1, whose ID is cardAddress.
   */
  @NonNull
  public final LinearLayout cardAddress;

  /**
   * Bound to R.id.cardAddress; the 1 suffix keeps this field apart from cardAddress, which belongs
   * to the LinearLayout with ID card_Address.
   */
  @NonNull
  public final MaterialCardView cardAddress1;

  /**
   * The four arrow fields come from IDs prefixed card_arrow; the field name drops the underscore
   * and keeps the rest, so card_arrowLogout becomes cardArrowLogout.
   */
  @NonNull
  public final ImageView cardArrowAddress;

  @NonNull
  public final ImageView cardArrowContact;

  @NonNull
  public final ImageView cardArrowInformation;

  @NonNull
  public final ImageView cardArrowLogout;

  @NonNull
  public final MaterialCardView cardCityName;

  @NonNull
  public final LinearLayout cardContact;

  /**
   * Typed as the app's own MaterialDropDown, so the view with ID cardCountry must be that class or
   * a subclass, not a MaterialCardView like cardCityName and the other card fields next to it.
   */
  @NonNull
  public final MaterialDropDown cardCountry;

  @NonNull
  public final MaterialCardView cardFirstName;

  /**
   * cardHeader through cardHeader4 map to IDs card_header through card_header4; in each numbered
   * group (header, icon, iconView, title) the first member carries no suffix.
   */
  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final ConstraintLayout cardHeader2;

  @NonNull
  public final ConstraintLayout cardHeader3;

  @NonNull
  public final ConstraintLayout cardHeader4;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView cardIcon2;

  @NonNull
  public final ImageView cardIcon3;

  @NonNull
  public final ImageView cardIcon4;

  @NonNull
  public final MaterialCardView cardIconView;

  @NonNull
  public final MaterialCardView cardIconView2;

  @NonNull
  public final MaterialCardView cardIconView3;

  @NonNull
  public final MaterialCardView cardIconView4;

  @NonNull
  public final LinearLayout cardInformation;

  @NonNull
  public final MaterialCardView cardLastName;

  /**
   * Bound to ID card_layout1; here the digit is part of the ID itself, unlike the suffix on
   * cardAddress1.
   */
  @NonNull
  public final LinearLayout cardLayout1;

  @NonNull
  public final LinearLayout cardLogout;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final MaterialCardView cardPostalCode;

  @NonNull
  public final MaterialTextView cardTitle;

  @NonNull
  public final MaterialTextView cardTitle2;

  @NonNull
  public final MaterialTextView cardTitle3;

  @NonNull
  public final MaterialTextView cardTitle4;

  /**
   * The input fields are typed as EditText, so any EditText subclass placed at these IDs satisfies
   * the cast in bind.
   */
  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputCityName;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputPostalCode;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutInformation;

  /**
   * A ConstraintLayout, unlike the other three layout fields, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutLogout;

  /**
   * This ID is the last one looked up in bind, so it is named in an error only when every other
   * required view is present.
   */
  @NonNull
  public final MaterialTextView tvHeadingDetail;

  private ExpandableViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView btnAboutUs,
      @NonNull MaterialTextView btnCloseAccount, @NonNull MaterialTextView btnContactUs,
      @NonNull TextView btnLogout, @NonNull MaterialTextView btnSaveAddress,
      @NonNull TextView btnSaveContact, @NonNull LinearLayout cardAddress,
      @NonNull MaterialCardView cardAddress1, @NonNull ImageView cardArrowAddress,
      @NonNull ImageView cardArrowContact, @NonNull ImageView cardArrowInformation,
      @NonNull ImageView cardArrowLogout, @NonNull MaterialCardView cardCityName,
      @NonNull LinearLayout cardContact, @NonNull MaterialDropDown cardCountry,
      @NonNull MaterialCardView cardFirstName, @NonNull ConstraintLayout cardHeader,
      @NonNull ConstraintLayout cardHeader2, @NonNull ConstraintLayout cardHeader3,
      @NonNull ConstraintLayout cardHeader4, @NonNull ImageView cardIcon,
      @NonNull ImageView cardIcon2, @NonNull ImageView cardIcon3, @NonNull ImageView cardIcon4,
      @NonNull MaterialCardView cardIconView, @NonNull MaterialCardView cardIconView2,
      @NonNull MaterialCardView cardIconView3, @NonNull MaterialCardView cardIconView4,
      @NonNull LinearLayout cardInformation, @NonNull MaterialCardView cardLastName,
      @NonNull LinearLayout cardLayout1, @NonNull LinearLayout cardLogout,
      @NonNull MaterialCardView cardPhone, @NonNull MaterialCardView cardPostalCode,
      @NonNull MaterialTextView cardTitle, @NonNull MaterialTextView cardTitle2,
      @NonNull MaterialTextView cardTitle3, @NonNull MaterialTextView cardTitle4,
      @NonNull EditText inputAddress, @NonNull EditText inputCityName,
      @NonNull EditText inputFirstName, @NonNull EditText inputLastName,
      @NonNull EditText inputPhone, @NonNull EditText inputPostalCode,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutInformation, @NonNull ConstraintLayout layoutLogout,
      @NonNull MaterialTextView tvHeadingDetail) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnCloseAccount = btnCloseAccount;
    this.btnContactUs = btnContactUs;
    this.btnLogout = btnLogout;
    this.btnSaveAddress = btnSaveAddress;
    this.btnSaveContact = btnSaveContact;
    this.cardAddress = cardAddress;
    this.cardAddress1 = cardAddress1;
    this.cardArrowAddress = cardArrowAddress;
    this.cardArrowContact = cardArrowContact;
    this.cardArrowInformation = cardArrowInformation;
    this.cardArrowLogout = cardArrowLogout;
    this.cardCityName = cardCityName;
    this.cardContact = cardContact;
    this.cardCountry = cardCountry;
    this.cardFirstName = cardFirstName;
    this.cardHeader = cardHeader;
    this.cardHeader2 = cardHeader2;
    this.cardHeader3 = cardHeader3;
    this.cardHeader4 = cardHeader4;
    this.cardIcon = cardIcon;
    this.cardIcon2 = cardIcon2;
    this.cardIcon3 = cardIcon3;
    this.cardIcon4 = cardIcon4;
    this.cardIconView = cardIconView;
    this.cardIconView2 = cardIconView2;
    this.cardIconView3 = cardIconView3;
    this.cardIconView4 = cardIconView4;
    this.cardInformation = cardInformation;
    this.cardLastName = cardLastName;
    this.cardLayout1 = cardLayout1;
    this.cardLogout = cardLogout;
    this.cardPhone = cardPhone;
    this.cardPostalCode = cardPostalCode;
    this.cardTitle = cardTitle;
    this.cardTitle2 = cardTitle2;
    this.cardTitle3 = cardTitle3;
    this.cardTitle4 = cardTitle4;
    this.inputAddress = inputAddress;
    this.inputCityName = inputCityName;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPhone = inputPhone;
    this.inputPostalCode = inputPostalCode;
    this.layoutAddress = layoutAddress;
    this.layoutContact = layoutContact;
    this.layoutInformation = layoutInformation;
    this.layoutLogout = layoutLogout;
    this.tvHeadingDetail = tvHeadingDetail;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, handing back the
   * same root that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout attributes on the root element are not
   * turned into layout parameters; use the three-argument form when the result will go into a
   * known parent.
   */
  @NonNull
  public static ExpandableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the view is added with parent.addView.
   */
  @NonNull
  public static ExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout parameters suited to the
    // parent's type while leaving the adding to the step below.
    View root = inflater.inflate(R.layout.expandable_view, parent, false);
    // The view is attached before bind runs, so if a required child is missing, the exception is
    // thrown while the root already sits in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, for example one inflated elsewhere, as long as it is a LinearLayout and
   * each required ID can be found beneath it.
   */
  @NonNull
  public static ExpandableViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id naming the failed
    // lookup; the success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups follow the field names in alphabetical order; reordering them only changes which
      // ID an error names when several are missing, not which layouts bind successfully.
      id = R.id.btnAboutUs;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment:
      // a view with the right ID but an incompatible class throws ClassCastException here rather
      // than yielding null.
      MaterialTextView btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnCloseAccount;
      MaterialTextView btnCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      MaterialTextView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnSaveAddress;
      MaterialTextView btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.btnSaveContact;
      TextView btnSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContact == null) {
        break missingId;
      }

      id = R.id.card_Address;
      LinearLayout cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.cardAddress;
      // This ID differs from the one above only in its underscore and case; swapping them in the
      // layout fails the casts, since one lookup expects a LinearLayout and the other a
      // MaterialCardView.
      MaterialCardView cardAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress1 == null) {
        break missingId;
      }

      id = R.id.card_arrowAddress;
      ImageView cardArrowAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardArrowAddress == null) {
        break missingId;
      }

      id = R.id.card_arrowContact;
      ImageView cardArrowContact = ViewBindings.findChildViewById(rootView, id);
      if (cardArrowContact == null) {
        break missingId;
      }

      id = R.id.card_arrowInformation;
      ImageView cardArrowInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardArrowInformation == null) {
        break missingId;
      }

      id = R.id.card_arrowLogout;
      ImageView cardArrowLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardArrowLogout == null) {
        break missingId;
      }

      id = R.id.cardCityName;
      MaterialCardView cardCityName = ViewBindings.findChildViewById(rootView, id);
      if (cardCityName == null) {
        break missingId;
      }

      id = R.id.card_Contact;
      LinearLayout cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.cardCountry;
      MaterialDropDown cardCountry = ViewBindings.findChildViewById(rootView, id);
      if (cardCountry == null) {
        break missingId;
      }

      id = R.id.cardFirstName;
      MaterialCardView cardFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstName == null) {
        break missingId;
      }

      id = R.id.card_header;
      ConstraintLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_header2;
      ConstraintLayout cardHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader2 == null) {
        break missingId;
      }

      id = R.id.card_header3;
      ConstraintLayout cardHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader3 == null) {
        break missingId;
      }

      id = R.id.card_header4;
      ConstraintLayout cardHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader4 == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_icon2;
      ImageView cardIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon2 == null) {
        break missingId;
      }

      id = R.id.card_icon3;
      ImageView cardIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon3 == null) {
        break missingId;
      }

      id = R.id.card_icon4;
      ImageView cardIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon4 == null) {
        break missingId;
      }

      id = R.id.cardIconView;
      MaterialCardView cardIconView = ViewBindings.findChildViewById(rootView, id);
      if (cardIconView == null) {
        break missingId;
      }

      id = R.id.cardIconView2;
      MaterialCardView cardIconView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardIconView2 == null) {
        break missingId;
      }

      id = R.id.cardIconView3;
      MaterialCardView cardIconView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardIconView3 == null) {
        break missingId;
      }

      id = R.id.cardIconView4;
      MaterialCardView cardIconView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardIconView4 == null) {
        break missingId;
      }

      id = R.id.card_Information;
      LinearLayout cardInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardInformation == null) {
        break missingId;
      }

      id = R.id.cardLastName;
      MaterialCardView cardLastName = ViewBindings.findChildViewById(rootView, id);
      if (cardLastName == null) {
        break missingId;
      }

      id = R.id.card_layout1;
      LinearLayout cardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout1 == null) {
        break missingId;
      }

      id = R.id.card_Logout;
      LinearLayout cardLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      MaterialCardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.cardPostalCode;
      MaterialCardView cardPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (cardPostalCode == null) {
        break missingId;
      }

      id = R.id.card_title;
      MaterialTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_title2;
      MaterialTextView cardTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle2 == null) {
        break missingId;
      }

      id = R.id.card_title3;
      MaterialTextView cardTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle3 == null) {
        break missingId;
      }

      id = R.id.card_title4;
      MaterialTextView cardTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle4 == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputCityName;
      EditText inputCityName = ViewBindings.findChildViewById(rootView, id);
      if (inputCityName == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      EditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      EditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputPostalCode;
      EditText inputPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalCode == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layoutInformation;
      LinearLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.layoutLogout;
      ConstraintLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.tvHeadingDetail;
      MaterialTextView tvHeadingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingDetail == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child was found, so a root of another type
      // gets a ClassCastException rather than the missing-ID message.
      return new ExpandableViewBinding((LinearLayout) rootView, btnAboutUs, btnCloseAccount,
          btnContactUs, btnLogout, btnSaveAddress, btnSaveContact, cardAddress, cardAddress1,
          cardArrowAddress, cardArrowContact, cardArrowInformation, cardArrowLogout, cardCityName,
          cardContact, cardCountry, cardFirstName, cardHeader, cardHeader2, cardHeader3,
          cardHeader4, cardIcon, cardIcon2, cardIcon3, cardIcon4, cardIconView, cardIconView2,
          cardIconView3, cardIconView4, cardInformation, cardLastName, cardLayout1, cardLogout,
          cardPhone, cardPostalCode, cardTitle, cardTitle2, cardTitle3, cardTitle4, inputAddress,
          inputCityName, inputFirstName, inputLastName, inputPhone, inputPostalCode, layoutAddress,
          layoutContact, layoutInformation, layoutLogout, tvHeadingDetail);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, of the form package:id/btnAboutUs when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message appends that name; when
    // several views are absent, only the one earliest in the lookup order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
