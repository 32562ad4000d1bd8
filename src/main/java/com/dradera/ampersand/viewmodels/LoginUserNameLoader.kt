package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.responses.LoginResponseModel

class LoginUserNameLoader(
    val viewModel: GlobalViewModel,
    val onUserReceive: ((String) -> Unit)?
) {
    // if onUserReceive provided, then fetch the user's e-mail
    // from the datastore and pass it back to the callback function
    fun load() {
        if (onUserReceive != null) {
            // Any exception while reading the stored login yields an empty e-mail, so the callback
            // still runs exactly once.
            val email = try {
                viewModel.datastoreRepository.getObject("USER_LOGIN_DETAIL", LoginResponseModel::class.java).email
            } catch (e: Exception) {
                ""
            }
            onUserReceive.invoke(email)
        }
    }
}
