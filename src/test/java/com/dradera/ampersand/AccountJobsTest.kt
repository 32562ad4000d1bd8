/*
 * Drives MainActivity under Robolectric through its UI against the server of the base class. Each
 * test taps views and types text, waits for conditions, and then checks both the screen and the
 * server's store (devices, members, authorized tokens). start waits until the app holds a token
 * and Home has loaded. page and settingsTab find the current navigation fragment, and dialogAfter
 * returns the text of the next info dialog and dismisses it. Most tests begin with start or
 * signedInProfile. The rules tests then change stored values through write to provoke token
 * renewal or validation messages.
 */
package com.dradera.ampersand

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dradera.ampersand.data.models.ProfileCountriesCombineModel
import com.dradera.ampersand.data.models.responses.CountryResponseModelItem
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.databinding.ActivitySignUpBinding
import com.dradera.ampersand.ui.activities.MainActivity
import com.dradera.ampersand.ui.activities.SignUpActivity
import com.dradera.ampersand.ui.customviews.materialdropdown.MaterialDropDown
import com.dradera.ampersand.ui.dialogs.DialogFieldsInfo
import com.dradera.ampersand.ui.fragments.HomeFragment
import com.dradera.ampersand.ui.fragments.SettingsFragment
import com.dradera.ampersand.ui.fragments.SignInFragment
import com.dradera.ampersand.utils.getCurrentDate
import com.dradera.ampersand.viewmodels.ProfileCountriesCollector
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Response

/** J16 sign in, J17 sign up, J19 profile, J20 profile edits, J22 sign out; then the token and validation rules. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppTestBase() {

    private lateinit var main: MainActivity
    /**
     * A getter, so it follows whichever activity the latest start built.
     */
    private val store get() = main.viewModel.datastoreRepository

    /**
     * The page on screen is the primary navigation fragment of the nav host's child manager. It
     * can be null before navigation sets one.
     */
    private fun page(): Fragment? = (main.supportFragmentManager.findFragmentById(R.id.fragmentHostContainer)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A nonempty TOKEN_DATE shows that the app fetched a token at launch. The token test reads
        // that token later.
        waitUntil { read("TOKEN_DATE").isNotEmpty() }
        atHomeLoaded()
    }

    /** Home shows its auctions and its loading dialog is gone (a user cannot tap a tab under it). */
    private fun atHomeLoaded() {
        // The elvis binds before the comparison. While the page is not Home, or its binding or
        // adapter is null, the count is 0 and waiting goes on.
        waitUntil { (page() as? HomeFragment)?.binding?.homeDataRecycler?.adapter?.itemCount ?: 0 > 0 }
        assertNothingLoading()
    }

    private fun read(key: String) = runBlocking { store.getString(key) }

    /** Writes off the main thread while its looper runs: the app's own writes may be waiting on it. */
    private fun write(vararg pairs: Pair<String, String>) {
        val job = CoroutineScope(Dispatchers.IO).launch { pairs.forEach { store.putString(it.first, it.second) } }
        waitUntil { job.isCompleted }
    }

    /** Taps the Settings tab: the sign-in screen when logged out, the profile when logged in. */
    private inline fun <reified F : Fragment> settingsTab(): F {
        main.findViewById<View>(R.id.navSettings).performClick()
        // The reified type lets the is-check run at runtime, so the wait lasts until navigation
        // has really switched pages.
        waitUntil { page() is F }
        return page() as F
    }

    /**
     * The defaults sign in as the member the other tests expect: member 1, shown as "Dana Demo".
     */
    private fun signIn(email: String = "demo@ampersand.local", password: String = "demo12345") {
        // The Settings tab is tapped again on every call, so this works from any page, but only
        // while logged out.
        val f = settingsTab<SignInFragment>()
        f.binding!!.inputEmail.setText(email)
        f.binding!!.inputPassword.setText(password)
        f.binding!!.btnLogin.performClick()
    }

    /** Text of the info dialog shown after [action]. */
    private fun dialogAfter(action: () -> Unit): String {
        // Remembered so that an older dialog still counted as latest is not taken for the new one.
        // The check below compares identity.
        val before = ShadowDialog.getLatestDialog()
        action()
        waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it is DialogFieldsInfo && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog is dismissed, because assertNothingLoading fails while any dialog is shown.
        return dialog.findViewById<TextView>(R.id.description).text.toString().also { dialog.dismiss() }
    }

    /**
     * Every shown dialog counts, not only loading dialogs.
     */
    private fun assertNothingLoading() = waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }

    /** Opens the country drop-down and taps the row named [country]. */
    private fun pickCountry(dropDown: MaterialDropDown, country: String) {
        dropDown.performClick()
        // Opening the drop-down shows a popup window, and Robolectric's application shadow keeps
        // the latest one.
        val list = shadowOf(main.application).latestPopupWindow.contentView as ListView
        // first throws if no row has that country name, which fails the test.
        val pos = (0 until list.adapter.count).first { (list.adapter.getItem(it) as CountryResponseModelItem).country == country }
        list.performItemClick(list.adapter.getView(pos, null, list), pos, pos.toLong())
        assertEquals(country, dropDown.findViewById<TextView>(R.id.tvCountry).text.toString())
    }

    private fun openSignUp(): SignUpActivity {
        settingsTab<SignInFragment>().binding!!.btnSignUp.performClick()
        // nextStartedActivity takes the intent from Robolectric's queue. The sign-up activity is
        // built from it here because it is not launched on its own.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, intent.component?.className)
        val up = Robolectric.buildActivity(SignUpActivity::class.java, intent).setup().get()
        // The country text fills in only once the countries have loaded, which also needs a valid
        // token.
        waitUntil { up.binding.cardCountry.findViewById<TextView>(R.id.tvCountry).text.isNotEmpty() }
        return up
    }

    /**
     * The defaults give a valid form. confirm and phone can be overridden to provoke a single
     * error.
     */
    private fun ActivitySignUpBinding.fill(confirm: String = "secret123", phone: String = "+31200000") {
        inputFirstName.setText("Nora"); inputLastName.setText("New"); inputStreetNumber.setText("Kerkstraat 5")
        inputPostCode.setText("1011"); inputCityName.setText("Amsterdam"); inputEmail.setText("nora@ampersand.local")
        inputPassword.setText("secret123"); inputConfirmPassword.setText(confirm); inputPhone.setText(phone)
    }

    private fun signedInProfile(): SettingsFragment {
        start()
        signIn()
        atHomeLoaded()
        val f = settingsTab<SettingsFragment>()
        // The profile counts as loaded once the name shows.
        waitUntil { f.binding!!.name.text.toString() == "Dana Demo" }
        return f
    }

    // ---- jobs ----

    @Test
    fun j16_signInRegistersTheDeviceAndOpensHome() {
        start()
        signIn()
        atHomeLoaded()
        assertTrue(main.binding.bottomNavigation.menu.findItem(R.id.navHome).isChecked)
        assertTrue(store.getBoolean("IS_USER_LOGIN"))
        // single fails unless the sign-in registered exactly one device.
        val device = server.store().devices().single()
        assertEquals(FirebaseMessaging.getInstance().token.result, device.token)
        assertEquals(1, device.memberId)
    }

    @Test
    fun j17_signUpWithCountryShowsTheSuccessScreen() {
        start()
        val up = openSignUp()
        with(up.binding) {
            // On an empty form the first name is the first field checked.
            assertEquals("First Name is Empty", dialogAfter { btnSignUp.performClick() })
            fill()
            pickCountry(cardCountry, "Netherlands")
            btnSignUp.performClick()
            waitUntil { layoutSignupSuccess.visibility == View.VISIBLE }
            assertEquals(View.GONE, layoutSignup.visibility)
            btnGetLogin.performClick()
        }
        assertTrue(up.isFinishing)
        val member = server.store().memberByEmail("nora@ampersand.local")
        // The country picked by name is stored on the server as its code, so Netherlands is saved
        // as "NL".
        assertEquals("NL", member.country)
        assertEquals("Amsterdam", member.city)
    }

    @Test
    fun j19_settingsTabShowsTheProfileWhenLoggedIn() {
        val f = signedInProfile()
        with(f.binding!!) {
            assertEquals("Ghent, Belgium", location.text.toString())
            assertEquals("+3290000000", content.inputPhone.text.toString())
            assertEquals("9000", content.inputPostalCode.text.toString())
            assertEquals("Belgium", content.cardCountry.findViewById<TextView>(R.id.tvCountry).text.toString())
        }
        assertNothingLoading()
    }

    @Test
    fun j19_countriesNotFoundShowsTheCountriesError() {
        start()
        // Builds a Retrofit error response whose body is {"Error":"..."}.
        fun <T> failed(code: Int, error: String): Response<T> = Response.error(code, "{\"Error\":\"$error\"}".toResponseBody())
        // Both parts fail: the profile part with 500 "Busy" and the countries part with 404 "No
        // countries". The assertion shows that the countries error is the one the state keeps.
        runBlocking { ProfileCountriesCollector(main.viewModel).emit(ProfileCountriesCombineModel(failed(500, "Busy"), failed(404, "No countries"))) }
        assertEquals("No countries", (main.viewModel.apiStateFlow.value as FlowStates.Error).error)
    }

    @Test
    fun j20_contactAndAddressAreSavedOnTheServer() {
        val f = signedInProfile()
        val member = server.store().member(1)
        with(f.binding!!) {
            content.cardContact.performClick()
            // "12" is refused with this message before anything is saved.
            assertEquals("Phone number is too short", dialogAfter {
                content.inputPhone.setText("12"); content.btnSaveContact.performClick()
            })
            content.inputFirstName.setText("Dora"); content.inputPhone.setText("+3291111111")
            content.btnSaveContact.performClick()
            waitUntil { name.text.toString() == "Dora Demo" }
            // By the time the new name shows, the server already holds the new phone.
            assertEquals("+3291111111", member.phone)

            content.cardAddress.performClick()
            content.inputCityName.setText("Lille")
            pickCountry(content.cardCountry, "France")
            content.btnSaveAddress.performClick()
            // The location reads "city, country", so the wait ends only after both edits are back
            // from the save.
            waitUntil { location.text.toString() == "Lille, France" }
        }
        assertEquals("Lille", member.city)
        assertEquals("FR", member.country)
        assertEquals("Dora", member.firstName)
        assertNothingLoading()
    }

    @Test
    fun j22_signOutReturnsToSignIn() {
        val f = signedInProfile()
        f.binding!!.content.cardLogout.performClick()
        // The first tap only opens the confirmation; the second tap signs out.
        assertEquals(View.VISIBLE, f.binding!!.content.layoutLogout.visibility)
        f.binding!!.content.btnLogout.performClick()
        waitUntil { page() is SignInFragment }
        assertTrue(main.binding.bottomNavigation.menu.findItem(R.id.navSettings).isChecked)
        assertFalse(store.getBoolean("IS_USER_LOGIN"))
        // Sign-out stores an empty string for the user details.
        assertEquals("", read("USER_LOGIN_DETAIL"))
        assertNothingLoading()
    }

    // ---- rules ----

    @Test
    fun tokenIsFetchedAgainWhenExpiredOrRefusedWith401() {
        start()
        // Expired locally: fetched again from api/auth before the countries are asked for.
        val old = read("TOKEN")
        // A date far in the past makes the stored token expired for the app.
        write("TOKEN_DATE" to "2020-01-01 00:00:00")
        // Opening sign-up loads the countries, and the token is renewed first. The activity is
        // finished at once because only the token matters here.
        openSignUp().finish()
        val renewed = read("TOKEN")
        assertNotEquals(old, renewed)
        assertTrue(server.store().authorized(renewed))
        // Fresh locally but unknown to the server: the 401 clears it, and sign-in retries with a new one.
        write("TOKEN" to "Bearer revoked", "TOKEN_DATE" to getCurrentDate())
        signIn()
        atHomeLoaded()
        assertTrue(server.store().authorized(read("TOKEN")))
        // The same on the profile: its load is retried with a new token.
        write("TOKEN" to "Bearer revoked")
        val f = settingsTab<SettingsFragment>()
        waitUntil { f.binding!!.name.text.toString() == "Dana Demo" }
        assertNothingLoading()
    }

    @Test
    fun validationMessagesAndWrongPasswordKeepTheUserSignedOut() {
        start()
        // Shows the order of the checks: empty email, then email format, then empty password, then
        // length. "demo12" has 6 characters and is refused, so 7 are needed.
        assertEquals("Email is Empty", dialogAfter { signIn("", "") })
        assertEquals("Email is not valid", dialogAfter { signIn("demo@", "demo12345") })
        assertEquals("Password is Empty", dialogAfter { signIn("demo@ampersand.local", "") })
        assertEquals("Password must be greater than 6 character", dialogAfter { signIn("demo@ampersand.local", "demo12") })
        // Only the wrong password reaches the server, and its refusal is shown with a string
        // resource.
        assertEquals(main.getString(R.string.user_or_password_is_wrong), dialogAfter { signIn("demo@ampersand.local", "wrong-pass") })
        assertTrue(page() is SignInFragment)
        assertFalse(store.getBoolean("IS_USER_LOGIN"))
        // None of the failed sign-ins registered a device.
        assertTrue(server.store().devices().isEmpty())

        val up = openSignUp()
        with(up.binding) {
            // The confirmation differs from the password by one character.
            fill(confirm = "secret124")
            assertEquals("Confirm password not matched", dialogAfter { btnSignUp.performClick() })
            // Filling again restores a matching confirmation, so the empty phone is the only error
            // left.
            fill(phone = "")
            assertEquals("Phone is Empty", dialogAfter { btnSignUp.performClick() })
        }
        // Neither refused form created a member on the server.
        assertEquals(null, server.store().memberByEmail("nora@ampersand.local"))
    }
}
