/*
 * Shows a full-screen pager over a list of images, opening at the one the user tapped, with a dot
 * indicator tied to the pager. Unlike the other dialogs it uses the default dialog theme and a
 * plain white background. The close button dismisses the dialog and then runs the optional
 * callback.
 */
package com.dradera.ampersand.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradera.ampersand.adapters.ImageSliderAdapter
import com.dradera.ampersand.data.models.lots.Image
import com.dradera.ampersand.databinding.ImagePreviewDialogBinding

class DialogImagePreview(
    context: Context,
    private val image: List<Image>,
    private val positionClicked: Int,
    private val onActionClicked: (() -> Unit)? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ImagePreviewDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.statusBarColor = Color.TRANSPARENT
        setCanceledOnTouchOutside(false)

        initViews(binding)
        clickListener(binding)
    }

    private fun initViews(binding: ImagePreviewDialogBinding) {
        // The adapter receives the whole list, and the indicator is attached only after the
        // adapter is set on the pager.
        val adapter = ImageSliderAdapter(context, image)
        binding.viewPagerImage.adapter = adapter
        binding.dotsIndicator.setViewPager(binding.viewPagerImage)
        // The start page is chosen last, once the pager has its adapter, so positionClicked should
        // be an index into image.
        binding.viewPagerImage.currentItem = positionClicked
    }

    private fun clickListener(binding: ImagePreviewDialogBinding) {
        binding.btnClose.setOnClickListener {
            dismiss()
            onActionClicked?.invoke()
        }
    }
}
