/*
 * Gives activities a shared base that turns each API state from the shared view model into
 * loading-dialog changes, toasts, an error dialog or a call to an overridable hook. A subclass
 * calls onViewBindingCreated once its views exist. That method runs initView and clickListeners,
 * then starts collecting the state flow and watching connectivity. Some success states dismiss the
 * loading dialog before their hook runs, while others leave it as it is.
 */
package com.dradera.ampersand.ui.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dradera.ampersand.R
import com.dradera.ampersand.data.models.HomeNewsSubModel
import com.dradera.ampersand.data.models.lots.LotDetail
import com.dradera.ampersand.data.models.responses.CountryResponseModelItem
import com.dradera.ampersand.data.network.FlowStates
import com.dradera.ampersand.ui.dialogs.DialogFieldsInfo
import com.dradera.ampersand.ui.dialogs.LoadingDialog
import com.dradera.ampersand.utils.NetworkMonitorUtil
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.viewmodels.GlobalViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The activity is also a coroutine scope on the main dispatcher. The CoroutineScope factory adds a
 * Job, and onDestroy cancels that Job.
 */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope by CoroutineScope(Dispatchers.Main) {
    val viewModel: GlobalViewModel by viewModels()

    /**
     * Must be injected before onViewBindingCreated runs, or the lateinit access throws.
     */
    @Inject
    lateinit var networkMonitor: NetworkMonitorUtil

    /**
     * The same dialog instance is shown by the loading states and dismissed by the failure and
     * success branches.
     */
    @Inject
    @Named("activityDialog")
    lateinit var loadingDialog: LoadingDialog

    /**
     * The metrics object is this activity's own resources.displayMetrics, refilled in place by
     * getMetrics. scaledDensity is then recomputed from the new scale: with density 2.0 and scale
     * 1.3, scaledDensity becomes 2.6. Finally both are pushed into the base context's resources.
     */
    fun adjustFontScale(configuration: Configuration, scale: Float) {
        configuration.fontScale = scale
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    /**
     * The order matters: views and listeners are set up before any API state is handled, so the
     * hooks can touch them.
     */
    open fun onViewBindingCreated(savedInstanceState: Bundle?) {
        initView()
        clickListeners()
        handleApiResponse()
        // Uses the activity as lifecycle owner. Only a false value (disconnected) produces a
        // toast, and reconnection is silent.
        networkMonitor.observe(this@BaseActivity) { isConnected ->
            if (!isConnected) {
                showToast("Internet Not Available")
            }
        }
    }

    abstract fun initView()
    abstract fun clickListeners()

    override fun onDestroy() {
        // Cancels only the delegated scope's Job. lifecycleScope, used by handleApiResponse, is
        // cancelled by the lifecycle itself.
        coroutineContext[Job]?.cancel()
        super.onDestroy()
    }

    fun handleApiResponse() {
        // Collection runs in lifecycleScope and is suspended while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {

            viewModel.apiStateFlow.collect {
                when (it) {
                    is FlowStates.Loading -> {
                        loadingDialog.showDialog(this@BaseActivity)
                    }

                    is FlowStates.LoadingActivity -> {
                        loadingDialog.showDialog(this@BaseActivity)
                    }

                    is FlowStates.Failure -> {
                        showToast(it.error.toString())
                        loadingDialog.dismissDialog()
                    }

                    is FlowStates.Error -> {
                        // An "Unauthorized" error hands off to the token check instead of
                        // toasting, and the loading dialog stays shown.
                        if (it.error == "Unauthorized") {
                            viewModel.checkToken(this@BaseActivity)
                        } else {
                            showToast(it.error.toString())
                            loadingDialog.dismissDialog()
                        }
                    }

                    is FlowStates.HomeDataSuccess -> {
                        loadingDialog.dismissDialog()
                        homeData(it.data.newsResponseModel, it.data.baseImageUrl)
                    }

                    is FlowStates.DialogError -> {
                        loadingDialog.dismissDialog()
                        // The button action is a no-op, so the dialog only informs the user.
                        DialogFieldsInfo(
                            context = this@BaseActivity,
                            message = it.error,
                            drawableImage = R.drawable.ic_wrong_info,
                            buttonText = "OK",
                            onActionClicked = {}).show()
                    }

                    is FlowStates.TokenAvailable -> {
                        tokenAvailable()
                    }

                    is FlowStates.LotDetailSuccess -> {
                        loadingDialog.dismissDialog()
                        lotDetail(it.data)
                    }


                    is FlowStates.AddFavouriteDataSuccess -> {
                        addFavouriteDone()
                    }

                    is FlowStates.AddedNotificationSuccess -> {
                        addNotification(it.id)
                    }
                    is FlowStates.RemoveNotificationSuccess -> {
                        removeNotification()
                    }

                    is FlowStates.CountriesSuccess -> {
                        loadingDialog.dismissDialog()
                        countries(it.data)
                    }

                    is FlowStates.DeleteFavouriteSuccess -> {
                        deleteFavouriteDone()
                    }

                    is FlowStates.IsSignIn -> {
                        isSignIn(it.status)
                    }

                    is FlowStates.SignUpSuccessful -> {
                        loadingDialog.dismissDialog()
                        signUp()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each hook below is an empty default. Subclasses override only the ones whose states they
     * trigger.
     */
    open fun signUp() {

    }

    open fun isSignIn(status: Boolean) {

    }

    open fun deleteFavouriteDone() {

    }

    open fun countries(countriesList: List<CountryResponseModelItem>) {

    }

    open fun addNotification(notificationId: String) {

    }

    open fun removeNotification() {

    }

    open fun homeData(homeModel: List<HomeNewsSubModel>, baseImageUrl: String) {

    }

    open fun addFavouriteDone() {


    }

    open fun tokenAvailable() {

    }

    open fun lotDetail(data: LotDetail) {

    }
}
