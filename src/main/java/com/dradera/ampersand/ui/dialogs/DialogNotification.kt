/*
 * Offers three fixed choices, with buttons named for 3, 15 and 60 minutes, and passes that number
 * to the optional callback. The cross closes the dialog without calling back, so the caller
 * receives no value in that case.
 */
package com.dradera.ampersand.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dradera.ampersand.R
import com.dradera.ampersand.databinding.DialogNotificationBinding

class DialogNotification(
    context: Context,
    private val onActionClicked: ((Int) -> Unit)? = null
) : Dialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.dialogBackground
                )
            )
        )
        window?.statusBarColor = Color.TRANSPARENT
        setCanceledOnTouchOutside(false)

        // Here the callback runs before dismiss, the reverse order from the other dialogs, so the
        // callback sees the dialog still showing.
        binding.btnThreeMinutes.setOnClickListener {
            onActionClicked?.invoke(3)
            dismiss()
        }
        binding.btnFifteenMinutes.setOnClickListener {
            onActionClicked?.invoke(15)
            dismiss()
        }
        binding.btnSixtyMinutes.setOnClickListener {
            onActionClicked?.invoke(60)
            dismiss()
        }
        binding.btnCross.setOnClickListener { dismiss() }
    }
}
