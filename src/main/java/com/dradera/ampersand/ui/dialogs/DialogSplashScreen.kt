/*
 * Shows a full-screen white dialog that plays a zoom animation on a logo, then closes itself and
 * runs an optional callback. onCreate sets up the window and passes the inflated binding to
 * initViews. initViews launches a main-thread coroutine that waits, starts the animation, waits
 * again, dismisses the dialog, clears GlobalVariables.canShowAnimation and then invokes the
 * callback. The logo uses a hardware layer only while the animation runs.
 */
package com.dradera.ampersand.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import com.dradera.ampersand.R
import com.dradera.ampersand.databinding.DialogAnimationBinding
import com.dradera.ampersand.utils.GlobalVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onActionClicked defaults to null, in which case dismissal runs no follow-up.
 */
class DialogSplashScreen(
    context: Context, private val onActionClicked: (() -> Unit)? = null
) : Dialog(context) {

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FEATURE_NO_TITLE must be requested before setContentView, or the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogAnimationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fill the whole screen with a white background
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.statusBarColor = Color.TRANSPARENT
        // Taps outside do not close the dialog, so the timed dismissal in initViews is what
        // normally ends it.
        setCanceledOnTouchOutside(false)

        initViews(binding)
        clickListener(binding)
    }

    private fun clickListener(binding: DialogAnimationBinding) {
    }

    private fun initViews(binding: DialogAnimationBinding) {
        // On the Main dispatcher, the view calls and dismiss run on the UI thread, and delay
        // suspends without blocking that thread.
        CoroutineScope(Dispatchers.Main).launch {
            val animation = AnimationUtils.loadAnimation(context, R.anim.zoom)
            animation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // A hardware layer lets the zoom redraw the logo from a cached texture;
                    // onAnimationEnd removes it again.
                    binding.logo.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.logo.setLayerType(View.LAYER_TYPE_NONE, null)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            delay(300)
            binding.logo.startAnimation(animation)
            // The dialog closes 720 ms after launch (300 + 420), regardless of how long the
            // animation itself lasts.
            delay(420)
            dismiss()
            // The flag is cleared after dismiss and before the callback runs, so the callback
            // already sees it as false.
            GlobalVariables.canShowAnimation = false
            onActionClicked?.invoke()
        }
    }
}
