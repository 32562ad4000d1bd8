/*
 * Hosts the navigation graph behind a bottom navigation bar, plays a logo zoom animation before
 * revealing that bar, and opens LiveAuctionActivity as a screen that returns a result. initView
 * takes the NavController from the host fragment, keeps the checked menu item in step with
 * destination changes, and registers the live-auction launcher. clickListeners turns tab taps into
 * navigation. GlobalVariables.IS_ANIMATION_COMPLETED is a shared flag: once the animation has
 * ended, later runs of initView skip it and show the bar at once.
 */
package com.dradera.ampersand.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.dradera.ampersand.R
import com.dradera.ampersand.databinding.ActivityMainBinding
import com.dradera.ampersand.utils.GlobalVariables
import com.dradera.ampersand.utils.gone
import com.dradera.ampersand.utils.showToast
import com.dradera.ampersand.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate before onViewBindingCreated runs, so any earlier access throws.
     */
    lateinit var binding: ActivityMainBinding

    private lateinit var navController: NavController

    /**
     * Stays null until registerActivityResult runs at the end of initView, and
     * launchActivityForResult depends on it being set by then.
     */
    private var liveAuctionLauncher: ActivityResultLauncher<Intent>? = null

    // Reset font scale to default
    override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration and pins fontScale to 1.0, so the system text size
        // setting cannot resize the layouts; the override has to be applied before the context's
        // resources are first read.
        val newOverride = Configuration(newBase?.resources?.configuration)
        newOverride.fontScale = 1.0f
        applyOverrideConfiguration(newOverride)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the AndroidX splash API
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A base-class hook; binding must already be set when it is called.
        onViewBindingCreated(savedInstanceState)
    }

    override fun initView() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentHostContainer) as NavHostFragment
        navController = navHostFragment.navController
        // A null tint list keeps the menu icons' own colours instead of tinting them.
        binding.bottomNavigation.itemIconTintList = null
        // Pops the destination the graph started on and navigates to home, so home is on top of
        // the back stack when the bar first appears.
        navController.popBackStack()
        navController.navigate(R.id.fragment_home)
        // setup Selected item Bottom navigation
        setUpSelectedItem()

        // Falls back to true when the launching intent carries no SHOW_SPLASH extra.
        GlobalVariables.canShowAnimation = intent.getBooleanExtra(
            "SHOW_SPLASH",
            true
        )

        // run show animation only once
        if (!GlobalVariables.IS_ANIMATION_COMPLETED) {
            launch {
                val animation: Animation =
                    AnimationUtils.loadAnimation(applicationContext, R.anim.zoom)

                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // The logo uses a hardware layer only while it zooms; onAnimationEnd
                        // resets it to LAYER_TYPE_NONE.
                        binding.logo.setLayerType(
                            View.LAYER_TYPE_HARDWARE,
                            null
                        )
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        GlobalVariables.IS_ANIMATION_COMPLETED = true
                        binding.logo.gone()
                        binding.cardBottomNavigation.visible()
                        binding.logo.setLayerType(View.LAYER_TYPE_NONE, null)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })

                binding.logo.startAnimation(animation)
            }
        } else {
            // The animation has already finished, so the view goes straight to its end state: logo
            // hidden, bar shown.
            binding.logo.gone()
            binding.cardBottomNavigation.visible()
        }
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // call has to stay on the creation path.
        registerActivityResult()
    }

    /**
     * setup Selected item Bottom navigation
     * */
    private fun setUpSelectedItem() {
        // Maps the destination's fragment class name to a menu item; other destinations leave the
        // checked item unchanged. The cast requires every destination to be a fragment
        // destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when ((destination as FragmentNavigator.Destination).className) {
                "com.dradera.ampersand.ui.fragments.SignInFragment" -> {
                    binding.bottomNavigation.menu.findItem(R.id.navSettings)
                        .setChecked(true)
                }

                "com.dradera.ampersand.ui.fragments.LotsFragment" -> {
                    binding.bottomNavigation.menu.findItem(R.id.navLots)
                        .setChecked(true)
                }

                "com.dradera.ampersand.ui.fragments.HomeFragment" -> {
                    binding.bottomNavigation.menu.findItem(R.id.navHome)
                        .setChecked(true)
                }
            }
        }
    }


    override fun clickListeners() {
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            if (!item.isChecked && item.itemId != R.id.navLive) navController.popBackStack()
            when (item.itemId) {
                R.id.navHome -> {
                    // Re-tapping the tab that is already checked neither pops nor navigates.
                    if (!binding.bottomNavigation.menu.findItem(R.id.navHome).isChecked) {
                        navController.navigate(R.id.fragment_home)
                    }
                    true
                }

                R.id.navFavourite -> {
                    val isChecked =
                        binding.bottomNavigation.menu.findItem(R.id.navFavourite).isChecked
                    if (!isChecked) {
                        navController.navigate(R.id.fragment_favourite)
                    }
                    true
                }

                R.id.navLive -> {
                    launchActivityForResult()
                    // Returning false keeps Live from becoming the checked item, so the previous
                    // tab stays highlighted.
                    return@setOnItemSelectedListener false
                }

                R.id.navLots -> {
                    if (!binding.bottomNavigation.menu.findItem(R.id.navLots).isChecked) {
                        navController.navigate(R.id.fragment_lots)
                    }
                    true
                }

                R.id.navSettings -> {
                    if (!binding.bottomNavigation.menu.findItem(R.id.navSettings).isChecked) {
                        // Nothing is navigated to here; the choice between settings and sign-in is
                        // made in isSignIn.
                        viewModel.isUserLogin()
                    }
                    true
                }

                else -> {
                    if (!binding.bottomNavigation.menu.findItem(R.id.navHome).isChecked) {
                        navController.navigate(R.id.fragment_home)
                    }
                    true
                }
            }
        }
    }

    /**
     * true goes to settings and false goes to sign-in.
     */
    override fun isSignIn(status: Boolean) {
        if (status) {
            navController.navigate(R.id.fragment_settings)
        } else {
            navController.navigate(R.id.fragment_signIn)
        }
    }

    private fun launchActivityForResult() {
        val intent = Intent(this, LiveAuctionActivity::class.java)
        try {
            // The transition override follows the launch so the live screen slides down into view;
            // if no activity can handle the intent, a toast is shown instead.
            liveAuctionLauncher!!.launch(intent)
            overridePendingTransition(
                R.anim.animate_slide_down_enter,
                R.anim.animate_slide_down_exit
            )
        } catch (e: ActivityNotFoundException) {
            showToast("Sorry your device not supported")
        }
    }

    private fun registerActivityResult() {
        liveAuctionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Navigation changes only on RESULT_OK with IS_USER_LOGIN equal to "signIn"; a
                // cancel, a missing extra or any other value leaves it as it was.
                val data: Intent? = result.data
                val resultSignIn = data?.getStringExtra("IS_USER_LOGIN")
                if (resultSignIn == "signIn") {
                    navController.navigate(R.id.fragment_signIn)
                }
            }
        }
    }

}
