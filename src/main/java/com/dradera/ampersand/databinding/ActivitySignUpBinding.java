/*
 * Wraps the inflated sign-up layout in an object that holds its root and fifteen child views as
 * typed fields. Both inflate overloads end in bind, which looks up each child by id in field
 * order. bind then either returns a binding holding all fifteen or throws with the name of the
 * first missing id. The constructor is private, so inflate and bind are the only ways to obtain an
 * instance.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.dradera.ampersand.ui.customviews.materialdropdown.MaterialDropDown;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.activity_sign_up: the sign-up form (layoutSignup, a ScrollView holding the
 * inputs, the cardCountry drop-down and btnSignUp) and the success panel (layoutSignupSuccess with
 * btnGetLogin), under a ConstraintLayout root that also holds btnCross.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final MaterialTextView btnGetLogin;

  @NonNull
  public final MaterialTextView btnSignUp;

  @NonNull
  public final MaterialDropDown cardCountry;

  @NonNull
  public final EditText inputCityName;

  @NonNull
  public final EditText inputConfirmPassword;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputPostCode;

  @NonNull
  public final EditText inputStreetNumber;

  @NonNull
  public final ScrollView layoutSignup;

  @NonNull
  public final LinearLayout layoutSignupSuccess;

  /**
   * Receives views that bind has already found and checked against null, so every field is set
   * once and never null.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCross,
      @NonNull MaterialTextView btnGetLogin, @NonNull MaterialTextView btnSignUp,
      @NonNull MaterialDropDown cardCountry, @NonNull EditText inputCityName,
      @NonNull EditText inputConfirmPassword, @NonNull EditText inputEmail,
      @NonNull EditText inputFirstName, @NonNull EditText inputLastName,
      @NonNull EditText inputPassword, @NonNull EditText inputPhone,
      @NonNull EditText inputPostCode, @NonNull EditText inputStreetNumber,
      @NonNull ScrollView layoutSignup, @NonNull LinearLayout layoutSignupSuccess) {
    this.rootView = rootView;
    this.btnCross = btnCross;
    this.btnGetLogin = btnGetLogin;
    this.btnSignUp = btnSignUp;
    this.cardCountry = cardCountry;
    this.inputCityName = inputCityName;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputPostCode = inputPostCode;
    this.inputStreetNumber = inputStreetNumber;
    this.layoutSignup = layoutSignup;
    this.layoutSignupSuccess = layoutSignupSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached: a given parent only supplies LayoutParams, and attaching happens
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its ID.
    int id;
    // Each break jumps past the return straight to the throw below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.btnCross;
      // findChildViewById searches the root's descendants rather than the root itself. Assigning
      // to a typed local casts the result, so a view with this id but another class throws
      // ClassCastException, not the missing-view error.
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnGetLogin;
      MaterialTextView btnGetLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialTextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cardCountry;
      MaterialDropDown cardCountry = ViewBindings.findChildViewById(rootView, id);
      if (cardCountry == null) {
        break missingId;
      }

      id = R.id.inputCityName;
      EditText inputCityName = ViewBindings.findChildViewById(rootView, id);
      if (inputCityName == null) {
        break missingId;
      }

      id = R.id.inputConfirmPassword;
      EditText inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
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

      id = R.id.inputPassword;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputPostCode;
      EditText inputPostCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostCode == null) {
        break missingId;
      }

      id = R.id.inputStreetNumber;
      EditText inputStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputStreetNumber == null) {
        break missingId;
      }

      id = R.id.layoutSignup;
      ScrollView layoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignup == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all fifteen views exist.
      id = R.id.layoutSignupSuccess;
      LinearLayout layoutSignupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignupSuccess == null) {
        break missingId;
      }

      // Casting a root of any other type throws ClassCastException.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnCross, btnGetLogin,
          btnSignUp, cardCountry, inputCityName, inputConfirmPassword, inputEmail, inputFirstName,
          inputLastName, inputPassword, inputPhone, inputPostCode, inputStreetNumber, layoutSignup,
          layoutSignupSuccess);
    }
    // getResourceName gives package:type/entry, so a missing email field reports "Missing required
    // view with ID: com.dradera.ampersand:id/inputEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
