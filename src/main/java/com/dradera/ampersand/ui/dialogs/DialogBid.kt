/*
 * Shows a full-screen confirmation for a bid or a buy-now purchase. It fills its labels from a
 * PreviewBidModel plus the caller's own bid text and reports the pressed button through an integer
 * callback. onCreate sets up the window, chooses which buttons appear and wires them, then passes
 * the binding to showData, which only formats and writes text. Each action button dismisses the
 * dialog before the callback runs, while the cross closes it with no callback.
 */
package com.dradera.ampersand.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.signalresponse.PreviewBidModel
import com.dradera.ampersand.databinding.DialogBiddingBinding
import com.dradera.ampersand.utils.format
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.visible

class DialogBid(
    context: Context,
    private val details: PreviewBidModel,
    private val yourBid: String,
    private val showAutoBid: Boolean = false,
    private val isBuyNow: Boolean = false,
    private var onActionClicked: ((Int) -> Unit)? = null
) : Dialog(context, R.style.DialogTheme) {

    lateinit var binding: DialogBiddingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogBiddingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window fills the screen, and touches outside are ignored, so the dialog closes only
        // through its buttons or a back press.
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

        binding.btnPlaceBid.visibility = View.VISIBLE
        // The second bid button is shown only when the caller passes showAutoBid; otherwise it is
        // set to gone and takes no space.
        if (showAutoBid) {
            binding.btnPlaceAnotherBid.visible()
        } else {
            binding.btnPlaceAnotherBid.gone()
        }
        // Action code 1: place the bid
        binding.btnPlaceBid.setOnClickListener {
            dismiss()
            onActionClicked?.invoke(1)
        }
        binding.btnCross.setOnClickListener { dismiss() }
        // Action code 2: place another bid
        binding.btnPlaceAnotherBid.setOnClickListener {
            dismiss()
            onActionClicked?.invoke(2)
        }
        // For buy-now only the heading text changes to R.string.buy_now, while the buttons and
        // codes stay the same.
        if (isBuyNow) {
            binding.textBid.text = context.getString(R.string.buy_now)
        }
        showData(binding)
    }

    private fun showData(binding: DialogBiddingBinding) {
        // A null previous bid, increment or all-in price falls back to 0.0 before formatting, so a
        // missing increment with currency "EUR" still shows the formatted zero followed by " EUR".
        binding.tvCurrentBid.text = "${(details.previousBid ?: 0.0).format()} ${details.currency}"
        // yourBid is shown exactly as the caller passed it, without format().
        binding.tvYourBid.text = "$yourBid ${details.currency}"
        binding.tvNextIncrementBid.text =
            "${(details.incrementBid ?: 0.0).format()} ${details.currency}"
        binding.tvVat.text = "${details.vatRate?.format()} %"
        // When opMoneyIsPercentage is true the premium label shows opMoneyPercentage; when it is
        // false or null it shows opMoneyVatRate, the same value as the next label.
        binding.tvBuyersPremium.text =
            if (details.opMoneyIsPercentage == true) "${details.opMoneyPercentage?.format()} %" else "${details.opMoneyVatRate?.format()} %"
        binding.tvVatOverBuyerPremium.text = "${details.opMoneyVatRate?.format()} %"
        binding.tvTotal.text = "${(details.allInPrice ?: 0.00).format()} ${details.currency}"
    }
}
