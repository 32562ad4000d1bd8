/*
 * Screen that asks Firebase Messaging for this device's push token and writes it to the log, or
 * shows a toast when it cannot be obtained. It pins the font scale the same way the sign-up screen
 * does, and its required view hooks are left empty.
 */
package com.dradera.ampersand.ui.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.dradera.ampersand.databinding.ActivityTestBinding
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity() {
    lateinit var binding: ActivityTestBinding
    override fun attachBaseContext(newBase: Context?) {
        // Pins fontScale to 1.0 so the system font-size setting does not scale this screen.
        val override = Configuration(newBase?.resources?.configuration)
        override.fontScale = 1.0f
        applyOverrideConfiguration(override)
        super.attachBaseContext(newBase)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token arrives asynchronously; the listener runs when the task completes, whether or
        // not it succeeds.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Toast.makeText(
                    this,
                    "We are not able to collect your device notification token please enable google services on your device first.",
                    Toast.LENGTH_SHORT
                ).show()
                // Returns early on failure because task.result holds no token then.
                return@addOnCompleteListener
            }
            val token = task.result
            Log.d("TAGTOKEN", "onCreate: -> $token")
        }
    }

    override fun clickListeners() {

    }

    override fun initView() {


    }

}
