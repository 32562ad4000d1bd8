/*
 * The sign-in screen checks the email and password fields locally, and shows a dialog for the
 * first problem it finds. When the fields pass, it asks the view model to check the token. The
 * overridden callbacks then carry the flow forward: tokenAvailable sends the sign-in request built
 * from the fields, signIn opens the home fragment, and onError and validationFails show dialogs.
 */
package com.dradera.ampersand.ui.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.PostModel
import com.dradera.ampersand.databinding.FragmentSignInBinding
import com.dradera.ampersand.ui.activities.MoreInfoActivity
import com.dradera.ampersand.ui.activities.SignUpActivity
import com.dradera.ampersand.ui.dialogs.DialogFieldsInfo
import com.dradera.ampersand.utils.SignInSignUpValidationUtil
import com.dradera.ampersand.utils.clientId
import com.dradera.ampersand.utils.clientSecret
import com.dradera.ampersand.utils.openFragment
import com.dradera.ampersand.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment()  {

    override fun initView() {
        handleApiResponse()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignInBinding
        get() = FragmentSignInBinding::inflate

    override fun clickListeners() {
        binding?.apply {
            binding?.btnLogin?.setOnClickListener {
                // The callback's first argument is true only when a field failed. The token check,
                // and so the sign-in request, starts only when every check passed.
                checkFieldsValidations { showDialog, message, drawable ->
                    if (showDialog)
                        DialogFieldsInfo(requireContext(), message, drawable, "OK", {}).show()
                    else viewModel.checkToken(requireContext())
                }
            }

            binding?.btnSignUp?.setOnClickListener {
                startActivity(Intent(requireActivity(), SignUpActivity::class.java))
            }

            binding?.btnMoreInfo?.setOnClickListener {
                startActivity(Intent(requireActivity(), MoreInfoActivity::class.java))
                requireActivity().overridePendingTransition(
                    R.anim.animate_slide_down_enter,
                    R.anim.animate_slide_down_exit
                )
            }
        }
    }

    /**
     * This maps the validator's result string to a triple of show-dialog flag, message and icon.
     * Branches match on exact text, so any other returned value, whatever its wording, lands in
     * the else branch and counts as passing.
     */
    private fun checkFieldsValidations(onValidate: (Boolean, String, Int) -> Unit) {
        binding?.apply {
            when (SignInSignUpValidationUtil.validateSignInInput(
                inputEmail.text.toString(),
                inputPassword.text.toString()
            )) {
                "Password is Empty" -> {
                    onValidate(true, "Password is Empty", R.drawable.ic_password_big)
                }
                "Email is Empty" -> {
                    onValidate(true, "Email is Empty", R.drawable.ic_email_big)
                }
                "Password must be greater than 6 character" -> {
                    onValidate(
                        true,
                        "Password must be greater than 6 character",
                        R.drawable.ic_password_big
                    )
                }
                "Email is not valid" -> {
                    onValidate(true, "Email is not valid", R.drawable.ic_email_big)
                }
                else -> {
                    // The caller reads the message and icon only when the flag is true, so this
                    // text and icon are never shown.
                    onValidate(false, "All Done", R.drawable.ic_message)
                }
            }
        }
    }

    /**
     * The request reads the fields at call time. If binding is null, toString on the null value
     * yields the text "null".
     */
    private fun getLoginModel():PostModel{
        return PostModel(login = binding?.inputEmail?.text.toString(),
            password = binding?.inputPassword?.text.toString(),
            client_secret = clientSecret,
            client_id = clientId
        )
    }

    /**
     * The error text passed in is ignored. Every error shows the same fixed wrong-credentials
     * message.
     */
    override fun onError(error: String) {
        DialogFieldsInfo(requireContext(), getString(R.string.user_or_password_is_wrong),
            R.drawable.ic_wrong_creds, "Ok") {

        }.show()
    }

    /**
     * This runs after the button's token check, and it builds the model at that moment, so field
     * edits made after the button press are included.
     */
    override fun tokenAvailable() {
        viewModel.signIn(requireContext(),getLoginModel())
    }

    override fun signIn() {
        openFragment(R.id.fragment_home, false)
    }

    override fun validationFails(error: String) {
       requireActivity().showToast("got validation")
        DialogFieldsInfo(requireContext(), error,
            R.drawable.ic_personal_info_big, "Ok") {

        }.show()
    }
}
