/*
 * Checks sign-in and sign-up form fields in a fixed order and returns the message for the first
 * check that fails, or "All Done" when every check passes. A pass can only be told apart from a
 * failure by that exact string, so changing its wording changes what counts as valid input.
 */
package com.dradera.ampersand.utils

import androidx.core.util.PatternsCompat

object SignInSignUpValidationUtil {
    /**
     * Email is checked before password, so an empty email reports "Email is Empty" rather than the
     * pattern message. A password needs at least 7 characters: a 6-character one gets the length
     * message, and a 7-character one passes.
     */
    fun validateSignInInput(email: String, password: String): String {
        return if (email.isEmpty()) {
            "Email is Empty"
        } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            "Email is not valid"
        } else if (password.isEmpty()) {
            "Password is Empty"
        } else if (password.length < 7) {
            "Password must be greater than 6 character"
        } else
            "All Done"
    }


    fun validateSignUpInput(
        firstName: String,
        lastName: String,
        streetNumber: String,
        postCode: String,
        cityName: String,
        countryName: String,
        email: String,
        password: String,
        confirmPassword: String,
        phone: String
    ): String {
        // Fields are checked in parameter order and only the first failure is reported. An empty
        // country reports "Select Country". The confirm password must pass its own length check
        // before it is compared with the password. The phone needs at least 3 characters. A field
        // holding only spaces passes its isEmpty check.
        return if (firstName.isEmpty()) {
            "First Name is Empty"
        } else if (lastName.isEmpty()) {
            "Last Name is Empty"
        } else if (streetNumber.isEmpty()) {
            "Street number is Empty"
        } else if (postCode.isEmpty()) {
            "Post code is Empty"
        } else if (cityName.isEmpty()) {
            "City name is Empty"
        } else if (countryName.isEmpty()) {
            "Select Country"
        } else if (email.isEmpty()) {
            "Email is Empty"
        } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            "Email is not valid"
        } else if (password.isEmpty()) {
            "Password is Empty"
        } else if (password.length < 7) {
            "Password must be greater than 6 character"
        } else if (confirmPassword.isEmpty()) {
            "Confirm password is Empty"
        } else if (confirmPassword.length < 7) {
            "Confirm password must be greater than 6 character"
        } else if (confirmPassword != password) {
            "Confirm password not matched"
        } else if (phone.isEmpty()) {
            "Phone is Empty"
        } else if (phone.length < 3) {
            "Phone number is too short"
        } else
            "All Done"
    }

}
