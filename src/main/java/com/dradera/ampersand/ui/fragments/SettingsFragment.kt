/*
 * Shows the signed-in user's profile on a settings screen and lets the user edit and save either
 * the contact group or the address group of it. initView requests the profile, which arrives
 * through the overridden profileData callback; that callback caches the profile and country list
 * and fills the header and input fields. A save button records which group is being edited in
 * isContactInfoUpdate and validates that group's fields. On success it calls checkToken, and
 * tokenAvailable then writes the chosen fields into the cached profile and sends it. Four
 * collapsible cards toggle so that at most one stays expanded.
 */
package com.dradera.ampersand.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.responses.CountryResponseModelItem
import com.dradera.ampersand.data.models.responses.ProfileResponseModel
import com.dradera.ampersand.databinding.FragmentSettingsBinding
import com.dradera.ampersand.ui.dialogs.DialogFieldsInfo
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.hideKeyboard
import androidx.core.view.isVisible
import com.dradera.ampersand.utils.openBrowser
import com.dradera.ampersand.utils.openFragment
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.utils.signalr.SignalRUtil
import com.dradera.ampersand.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Chooses which field group getProfileModel copies into the profile: true copies the contact
     * fields, false copies the address fields. Each save button sets it before validating, so it
     * always matches the most recent save attempt.
     */
    private var isContactInfoUpdate = false
    /**
     * 1 is contact, 2 is address, 3 is information and 4 is logout; toggleTappedCard treats any
     * other value the same as 4.
     */
    var tappedCard = 0
    /**
     * Stays empty until the country dropdown's item-selected listener fires; address validation
     * rejects an empty value.
     */
    var countryCode = ""

    /**
     * Reading this before profileData has run throws UninitializedPropertyAccessException, which
     * tokenAvailable catches and handles by reloading the profile.
     */
    lateinit var profileData: ProfileResponseModel
    /**
     * The most recent country list, sent back with every profile update.
     */
    var countriesListUpdate: List<CountryResponseModelItem> = ArrayList()

    @Inject
    lateinit var signalRUtil: SignalRUtil

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding get() =
        FragmentSettingsBinding::inflate

    /**
     * handleApiResponse is called ahead of the profile request.
     */
    override fun initView() {
        handleApiResponse()
        viewModel.getProfileData()
    }

    /**
     * Each card tap stores its number and lets toggleTappedCard decide what expands; the keyboard
     * is hidden first so an open text field does not stay focused over a collapsing section.
     */
    override fun clickListeners() {
        binding?.let {
            it.content.cardContact.setOnClickListener {
                tappedCard = 1
                hideKeyboard(requireActivity())
                toggleTappedCard()
            }

            it.content.cardAddress.setOnClickListener {
                tappedCard = 2
                hideKeyboard(requireActivity())
                toggleTappedCard()
            }

            it.content.cardInformation.setOnClickListener {
                tappedCard = 3
                hideKeyboard(requireActivity())
                toggleTappedCard()
            }

            it.content.cardLogout.setOnClickListener {
                tappedCard = 4
                hideKeyboard(requireActivity())
                toggleTappedCard()
            }

            it.content.btnLogout.setOnClickListener {
                viewModel.signOut()
            }

            // The flag is cleared before validation so that, if the token check later succeeds,
            // getProfileModel copies only the address fields. A failed check shows a dialog and
            // sends nothing.
            it.content.btnSaveAddress.setOnClickListener {
                isContactInfoUpdate = false
                hideKeyboard(requireActivity())
                checkFieldsValidations(false) { isError, message, icon ->
                    if (isError) {
                        DialogFieldsInfo(requireContext(), message, icon, "OK") {}.show()
                    } else {
                        viewModel.checkToken(requireContext())
                    }
                }
            }

            // Same flow as the address save, but with the flag set so only name and phone are
            // written into the profile.
            it.content.btnSaveContact.setOnClickListener {
                isContactInfoUpdate = true
                hideKeyboard(requireActivity())

                checkFieldsValidations(true) { isError, message, icon ->
                    if (isError) {
                        DialogFieldsInfo(requireContext(), message, icon, "OK") {}.show()
                    } else {
                        viewModel.checkToken(requireContext())
                    }
                }
            }

            it.content.btnAboutUs.setOnClickListener {
                requireActivity().openBrowser("https://www.sample-house.example/en/aboutus/team")
            }

            // Close account and contact us open the same page in the browser.
            it.content.btnCloseAccount.setOnClickListener {
                requireActivity().openBrowser("https://www.sample-house.example/en/contact")
            }

            it.content.btnContactUs.setOnClickListener {
                requireActivity().openBrowser("https://www.sample-house.example/en/contact")
            }
        }
    }

    /**
     * Runs after checkToken. Until profileData() has set the profile (its load got a 401), the
     * profile is loaded again instead.
     */
    override fun tokenAvailable() {
        try {
            viewModel.updateProfileData(getProfileModel(), countriesListUpdate)
        } catch (e: UninitializedPropertyAccessException) {
            viewModel.getProfileData()
        }
    }

    override fun signOut() {
        // Reconnects SignalR before returning to the sign-in screen.
        signalRUtil.connectSignalR()
        openFragment(R.id.fragment_signIn, false)
    }

    override fun profileData(
        data: ProfileResponseModel,
        countriesList: List<CountryResponseModelItem>
    ) {
        // Both values are cached for tokenAvailable, which sends them back when the user saves.
        profileData = data
        countriesListUpdate = countriesList
        var countryShowName = ""
        // Iterate Country to get selected item
        for (item in countriesList) {
            if (item.countryCode == profileData.country) {
                countryShowName = item.country
                break
            }
        }

        binding?.let {
            // capitalize uppercases only the first character, so "jane doe" becomes "Jane doe". A
            // null name part is rendered by the template as the text null.
            it.name.text =
                "${profileData.firstName?.capitalize(Locale.ROOT)} ${
                    profileData.lastName?.capitalize(
                        Locale.ROOT
                    )
                }"
            it.location.text =
                "${profileData.city?.capitalize(Locale.ROOT)}, ${
                    countryShowName.capitalize(
                        Locale.ROOT
                    )
                }"
            // The inputs hold the capitalized values, so saving without editing writes the
            // capitalized form back to the profile.
            it.content.inputFirstName.setText(profileData.firstName?.capitalize(Locale.ROOT))
            it.content.inputLastName.setText(profileData.lastName?.capitalize(Locale.ROOT))
            it.content.inputPhone.setText(profileData.phone)
            it.content.inputAddress.setText(profileData.address?.capitalize(Locale.ROOT))
            it.content.inputPostalCode.setText(profileData.zipCode)
            it.content.inputCityName.setText(profileData.city?.capitalize(Locale.ROOT))

            // Maps the selected dropdown position to its country code, which is the only source of
            // countryCode.
            it.content.cardCountry.setOnItemSelectedListener { _, position ->
                countryCode = countriesList[position].countryCode
            }

            // The dropdown is filled and then set to position 0 each time a profile arrives,
            // rather than to the profile's own country.
            it.content.cardCountry.setDropdownList(countriesList)
            it.content.cardCountry.setPositionSelection(0)
        }
    }

    override fun onError(msg: String) {
        requireActivity().showToast(msg)
    }

    /**
     * Reports through onValidate only the first failed check, in field order, or a success if all
     * pass. If binding is null the callback never runs, so nothing is saved. An empty check does
     * not treat whitespace as empty, so a field holding only " " passes.
     */
    private fun checkFieldsValidations(
        isContactInfo: Boolean = false,
        onValidate: (Boolean, String, Int) -> Unit
    ) {
        binding?.let {
            // if update is for contact info
            if (isContactInfo) {
                if (it.content.inputFirstName.text.isNullOrEmpty()) {
                    onValidate(true, "First Name is Empty", R.drawable.ic_personal_info_big)
                    return
                }
                if (it.content.inputLastName.text.isNullOrEmpty()) {
                    onValidate(true, "Last Name is Empty", R.drawable.ic_personal_info_big)
                    return
                }
                if (it.content.inputPhone.text.isNullOrEmpty()) {
                    onValidate(true, "Phone is Empty", R.drawable.ic_phone_big)
                    return
                }
                // Shorter than three characters fails: "12" is rejected, while "123" passes.
                if (it.content.inputPhone.text.toString().length < 3) {
                    onValidate(true, "Phone number is too short", R.drawable.ic_phone_big)
                    return
                }
                onValidate(false, "All Done", R.drawable.ic_message)
            } else {
                if (it.content.inputAddress.text.isNullOrEmpty()) {
                    onValidate(true, "Address is Empty", R.drawable.ic_location_big)
                    return
                }
                if (it.content.inputPostalCode.text.isNullOrEmpty()) {
                    onValidate(true, "Zip code is Empty", R.drawable.ic_location_big)
                    return
                }
                if (it.content.inputCityName.text.isNullOrEmpty()) {
                    onValidate(true, "City name is Empty", R.drawable.ic_location_big)
                    return
                }
                // The country is checked through countryCode from the dropdown, not through a text
                // field.
                if (countryCode.isEmpty()) {
                    onValidate(true, "Country name is Empty", R.drawable.ic_location_big)
                    return
                }
                onValidate(false, "All Done", R.drawable.ic_message)
            }
        }
    }

    /**
     * Mutates the cached profileData in place and returns that same object, changing only the
     * group chosen by isContactInfoUpdate. If binding is null the profile is returned unchanged.
     * Throws if profileData was never set, which tokenAvailable relies on.
     */
    private fun getProfileModel(): ProfileResponseModel {
        binding?.let {
            if (isContactInfoUpdate) {
                profileData.firstName = it.content.inputFirstName.text.toString()
                profileData.lastName = it.content.inputLastName.text.toString()
                profileData.phone = it.content.inputPhone.text.toString()
                // Built as last name, comma, first name, for example "Doe, Jane".
                profileData.fullName =
                    "${it.content.inputLastName.text}, ${it.content.inputFirstName.text}"
            } else {
                profileData.address = it.content.inputAddress.text.toString()
                profileData.zipCode = it.content.inputPostalCode.text.toString()
                profileData.city = it.content.inputCityName.text.toString()
                profileData.country = countryCode
            }
        }
        return profileData
    }

    /**
     * Accordion behaviour: the tapped card flips between open and closed, and the other three are
     * always closed. After any tap, at most one section is expanded.
     */
    private fun toggleTappedCard() {
        binding?.let {
            when (tappedCard) {
                1 -> {
                    if (it.content.layoutContact.isVisible) {
                        hideView(it.content.cardContact, it.content.layoutContact, it.content.cardArrowContact)
                    } else {
                        showView(it.content.cardContact, it.content.layoutContact, it.content.cardArrowContact)
                    }
                    hideView(it.content.cardAddress, it.content.layoutAddress, it.content.cardArrowAddress)
                    hideView(it.content.cardInformation, it.content.layoutInformation, it.content.cardArrowInformation)
                    hideView(it.content.cardLogout, it.content.layoutLogout, it.content.cardArrowLogout)
                }
                2 -> {
                    if (it.content.layoutAddress.isVisible) {
                        hideView(it.content.cardAddress, it.content.layoutAddress, it.content.cardArrowAddress)
                    } else {
                        showView(it.content.cardAddress, it.content.layoutAddress, it.content.cardArrowAddress)
                    }
                    hideView(it.content.cardContact, it.content.layoutContact, it.content.cardArrowContact)
                    hideView(it.content.cardInformation, it.content.layoutInformation, it.content.cardArrowInformation)
                    hideView(it.content.cardLogout, it.content.layoutLogout, it.content.cardArrowLogout)
                }
                3 -> {
                    if (it.content.layoutInformation.isVisible) {
                        hideView(it.content.cardInformation, it.content.layoutInformation, it.content.cardArrowInformation)
                    } else {
                        showView(it.content.cardInformation, it.content.layoutInformation, it.content.cardArrowInformation)
                    }
                    hideView(it.content.cardContact, it.content.layoutContact, it.content.cardArrowContact)
                    hideView(it.content.cardAddress, it.content.layoutAddress, it.content.cardArrowAddress)
                    hideView(it.content.cardLogout, it.content.layoutLogout, it.content.cardArrowLogout)
                }
                else -> {
                    if (it.content.layoutLogout.isVisible) {
                        hideView(it.content.cardLogout, it.content.layoutLogout, it.content.cardArrowLogout)
                    } else {
                        showView(it.content.cardLogout, it.content.layoutLogout, it.content.cardArrowLogout)
                    }
                    hideView(it.content.cardContact, it.content.layoutContact, it.content.cardArrowContact)
                    hideView(it.content.cardInformation, it.content.layoutInformation, it.content.cardArrowInformation)
                    hideView(it.content.cardAddress, it.content.layoutAddress, it.content.cardArrowAddress)
                }
            }
        }
    }

    /**
     * beginDelayedTransition must run before the visibility change so the layout change inside the
     * card animates. The forward arrow marks a collapsed card.
     */
    private fun hideView(viewMain: ViewGroup, viewChild: View, arrowView: ImageView) {
        TransitionManager.beginDelayedTransition(viewMain, AutoTransition())
        viewChild.gone()
        arrowView.setImageResource(R.drawable.arrow_forward)
    }

    /**
     * Mirror of hideView; the down arrow marks an expanded card.
     */
    private fun showView(viewMain: ViewGroup, viewChild: View, arrowView: ImageView) {
        TransitionManager.beginDelayedTransition(viewMain, AutoTransition())
        viewChild.visible()
        arrowView.setImageResource(R.drawable.arrow_down)
    }
}
