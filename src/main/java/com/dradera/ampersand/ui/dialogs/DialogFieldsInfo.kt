/*
 * Shows a full-screen message dialog with an icon, a text and one main button whose label the
 * caller chooses. The main button dismisses the dialog and then runs the optional callback, while
 * the cross only dismisses it. The cross is made visible only when the button label equals
 * "Login"; otherwise it keeps whatever visibility the layout gives it.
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
import com.dradera.ampersand.databinding.DialogInfoBinding
import com.dradera.ampersand.utils.visible

class DialogFieldsInfo(
    context: Context,
    private val message: String,
    private val drawableImage: Int,
    private val buttonText: String,
    private val onActionClicked: (() -> Unit)? = null
) : Dialog(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogInfoBinding.inflate(layoutInflater)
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

        // drawableImage must be a drawable resource id, since it is passed straight to
        // setImageResource.
        binding.icon.setImageResource(drawableImage)
        binding.description.text = message
        binding.btnOk.text = buttonText
        // This is an exact, case-sensitive match, so a label of "login" or a translated label
        // leaves the cross as the layout defines it.
        if (buttonText == "Login") {
            binding.btnCross.visible()
        }
        binding.btnOk.setOnClickListener {
            dismiss()
            onActionClicked?.invoke()
        }
        binding.btnCross.setOnClickListener {
            dismiss()
        }
    }
}
