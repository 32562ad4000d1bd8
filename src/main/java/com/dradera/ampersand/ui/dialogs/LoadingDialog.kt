/*
 * Keeps one reusable loading Dialog per instance. showDialog builds the dialog with the given
 * activity on the first call and only re-shows it later. dismissDialog hides it but keeps it for
 * reuse.
 */
package com.dradera.ampersand.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.WindowManager
import com.dradera.ampersand.R
import com.dradera.ampersand.utils.showLog
import javax.inject.Inject

class LoadingDialog @Inject constructor() {
    var dialogView: Dialog? = null
    fun showDialog(activity: Activity) {
        try {
            // Once the dialog is created, it stays bound to the first activity, and later calls
            // with another activity reuse it.
            if (dialogView != null) {
                Log.d("DIALOG_STATE", "EXISTED")
                if (dialogView?.isShowing == false) {
                    Log.d("DIALOG_STATE", "SHOWN")
                    dialogView?.show()
                }
            } else {
                Log.d("DIALOG_STATE", "CREATED")
                dialogView = Dialog(activity, R.style.CustomAlertDialog).apply {
                    setCanceledOnTouchOutside(false)
                }
                dialogView?.setContentView(R.layout.dialog_loading)
                dialogView?.show()
            }
        } catch (e: WindowManager.BadTokenException) {
            e.localizedMessage?.apply {
                showLog(this)
            }
        }
    }

    fun dismissDialog() {
        Log.d("DIALOG_STATE", "DISMISSED")
        // Before the first showDialog call, this does nothing.
        dialogView?.dismiss()
    }
}
