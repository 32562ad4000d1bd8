/*
 * Sign-up screen that checks the form fields locally and then sends them as a PostModel.
 * apiCallName selects the request tokenAvailable makes: it starts as "country", so the checkToken
 * call in initView leads to loading countries, and a valid sign-up click sets it to "signUp"
 * before calling checkToken again. countries fills the country dropdown and keeps the chosen
 * entry's countryCode in countryName, which is validated and sent as the country. signUp swaps the
 * form layout for the success layout.
 */
package com.dradera.ampersand.ui.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.TelephonyManager
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.PostModel
import com.dradera.ampersand.data.models.responses.CountryResponseModelItem
import com.dradera.ampersand.databinding.ActivitySignUpBinding
import com.dradera.ampersand.ui.dialogs.DialogFieldsInfo
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.utils.SignInSignUpValidationUtil
import com.dradera.ampersand.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {
    lateinit var binding: ActivitySignUpBinding
    /**
     * Only "country" and "signUp" trigger a request in tokenAvailable; any other value does
     * nothing.
     */
    var apiCallName = "country"
    /**
     * Holds a countryCode, not a display name, despite being sent as the country.
     */
    var countryName = ""

    override fun attachBaseContext(newBase: Context?) {
        // Copies the current configuration but pins fontScale to 1.0, so the system font-size
        // setting does not enlarge this screen's text; the override must be applied before
        // resources are first read.
        val override = Configuration(newBase?.resources?.configuration)
        override.fontScale = 1.0f
        applyOverrideConfiguration(override)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onViewBindingCreated(savedInstanceState)
    }

    override fun initView() {
        viewModel.checkToken(this)
    }

    /******************CLICK LISTENERS********************/
    override fun clickListeners() {
        binding.btnCross.setOnClickListener { finish() }
        binding.btnSignUp.setOnClickListener {
            // The validator returns one message; only the failure messages listed in
            // checkFieldsValidations open the info dialog, and anything else counts as valid.
            checkFieldsValidations { isError, msg, drawable ->
                if (isError)
                    DialogFieldsInfo(this, msg, drawable, "OK") {}.show()
                else {
                    apiCallName = "signUp"
                    showToast(countryName)
                    viewModel.checkToken(this)
                }

            }

        }
        binding.btnGetLogin.setOnClickListener { finish() }
    }

    override fun signUp() {
        binding.layoutSignup.gone()
        binding.layoutSignupSuccess.visible()
    }

    /*****************API INTERACTION**********************/
    override fun tokenAvailable() {
        when (apiCallName) {
            "country" -> viewModel.getCountries()
            "signUp" -> viewModel.signUp(getSignupModel())
        }
    }

    override fun countries(countriesList: List<CountryResponseModelItem>) {
        // A var, so the reordered list replaces it, and the selection listener below reads that
        // final list.
        var newCountryList = countriesList

        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The network country comes as a two-letter ISO code; for example "de" becomes "Germany"
        // under an English default locale, and that name is matched exactly against each country
        // field.
        val countryCode = tm.networkCountryIso
        countryCode?.let { code ->
            val countryNow = Locale("", code).displayCountry
            for ((index, countryModel) in newCountryList.withIndex()) {
                if (countryModel.country == countryNow) {
                    // Moves the matched country to index 0 so it shows first and is preselected,
                    // keeping the rest in their order.
                    newCountryList = newCountryList.toMutableList().apply {
                        removeAt(index)
                        add(0, countryModel)
                    }.toMutableList()
                    break
                }
            }
            // Defaults the selection to the first entry, whether or not a match was found.
            countryName = newCountryList[0].countryCode
        }
        // Position indexes the same reordered list given to setDropdownList, so the positions line
        // up.
        binding.cardCountry.setOnItemSelectedListener { view, position ->
            countryName = newCountryList[position].countryCode
        }

        binding.cardCountry.setDropdownList(newCountryList)
        // Selects the first entry to match the countryName default set above.
        binding.cardCountry.setPositionSelection(0)

    }

    /****************SIGNUP VALIDATION***********************/
    private fun checkFieldsValidations(onValidate: (isError: Boolean, msg: String, btnIcon: Int) -> Unit) {
        // Maps each known failure message to the icon shown in the dialog: name messages use the
        // personal-info icon, address and country messages the location icon, and so on. A message
        // not listed here falls to else and is reported as no error, so a new validator message
        // must be added here to be shown as a failure.
        when (val message = SignInSignUpValidationUtil.validateSignUpInput(
            binding.inputFirstName.text.toString(),
            binding.inputLastName.text.toString(),
            binding.inputStreetNumber.text.toString(),
            binding.inputPostCode.text.toString(),
            binding.inputCityName.text.toString(),
            countryName,
            binding.inputEmail.text.toString(),
            binding.inputPassword.text.toString(),
            binding.inputConfirmPassword.text.toString(),
            binding.inputPhone.text.toString()
        )) {
            "First Name is Empty" -> onValidate(
                true,
                "First Name is Empty",
                R.drawable.ic_personal_info_big
            )
            "Last Name is Empty" -> onValidate(
                true,
                "Last Name is Empty",
                R.drawable.ic_personal_info_big
            )
            "Street number is Empty" -> onValidate(
                true,
                "Street number is Empty",
                R.drawable.ic_location_big
            )
            "Post code is Empty" -> onValidate(
                true,
                "Post code is Empty",
                R.drawable.ic_location_big
            )
            "City name is Empty" -> onValidate(
                true,
                "City name is Empty",
                R.drawable.ic_location_big
            )
            "Select Country" -> onValidate(true, "Select Country", R.drawable.ic_location_big)
            "Email is Empty" -> onValidate(true, "Email is Empty", R.drawable.ic_email_big)
            "Email is not valid" -> onValidate(true, "Email is not valid", R.drawable.ic_email_big)
            "Phone is Empty" -> onValidate(true, "Phone is Empty", R.drawable.ic_phone_big)
            "Phone number is too short" -> onValidate(
                true,
                "Phone number is too short",
                R.drawable.ic_phone_big
            )
            "Password is Empty" -> onValidate(true, "Password is Empty", R.drawable.ic_password_big)
            "Password must be greater than 6 character" -> onValidate(
                true,
                "Password must be greater than 6 character",
                R.drawable.ic_password_big
            )
            "Confirm password is Empty" -> onValidate(
                true,
                "Confirm password is Empty",
                R.drawable.ic_password_big
            )
            "Confirm password must be greater than 6 character" -> onValidate(
                true,
                "Confirm password must be greater than 6 character",
                R.drawable.ic_password_big
            )
            "Confirm password not matched" -> onValidate(
                true,
                "Confirm password not matched",
                R.drawable.ic_password_big
            )
            else -> onValidate(false, message, R.drawable.ic_message)
        }
    }


    /**********************SIGNUP API DATA SEND***********************/
    private fun getSignupModel(): PostModel {
        // Reads the same fields checked in checkFieldsValidations, so the sent values match what
        // passed validation; country is the selected countryCode.
        return PostModel(
            email = binding.inputEmail.text.toString(),
            password = binding.inputPassword.text.toString(),
            confirmPassword = binding.inputConfirmPassword.text.toString(),
            firstName = binding.inputFirstName.text.toString(),
            lastName = binding.inputLastName.text.toString(),
            streetName = binding.inputStreetNumber.text.toString(),
            postCode = binding.inputPostCode.text.toString(),
            cityName = binding.inputCityName.text.toString(),
            country = countryName,
            phoneNumber = binding.inputPhone.text.toString()
        )
    }
}
