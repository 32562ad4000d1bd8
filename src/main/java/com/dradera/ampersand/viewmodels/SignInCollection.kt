/*
 * Runs sign-in by reading the saved token, calling the repository, publishing Loading on start,
 * routing thrown errors to signInOnError and handing each emitted response to SignInCollector.
 */
package com.dradera.ampersand.viewmodels

import com.dradera.ampersand.data.models.PostModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

 internal suspend fun GlobalViewModel.collectSignIn(postModel: PostModel) {
        val token = datastoreRepository.getString("TOKEN")
        repository.signIn(postModel,token)
            .onStart { signInOnStart() }
            .catch {
                    e ->
                signInOnError(e)
            }
            .collect(SignInCollector(this))

    }
