/*
 * Launches MainActivity and checks the shell around it: the network monitor exists, the nav host
 * starts on Home, and the bottom navigation becomes visible with exactly five tabs. Going to Live
 * and then back to Home must leave Home shown and its tab checked.
 */
package com.dradera.ampersand

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dradera.ampersand.ui.activities.MainActivity
import com.dradera.ampersand.ui.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTestBase() {

    @Test
    fun launchShowsHomeInTheShellWithFiveTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.networkMonitor)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentHostContainer) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        assertEquals(R.id.fragment_home, host.navController.currentDestination?.id)
        // The bottom card becomes visible only some time after launch, so it is polled.
        waitUntil { activity.binding.cardBottomNavigation.visibility == View.VISIBLE }
        val menu = activity.binding.bottomNavigation.menu
        assertEquals(
            setOf(R.id.navHome, R.id.navLots, R.id.navLive, R.id.navFavourite, R.id.navSettings),
            (0 until menu.size()).map { menu.getItem(it).itemId }.toSet()
        )
        // The set comparison alone would still pass with a sixth item or a duplicated one;
        // requiring size 5 as well rules both out.
        assertEquals(5, menu.size())
        // Live opens its own screen and Home again keeps Home: the shell never goes blank
        activity.findViewById<View>(R.id.navLive).performClick()
        activity.findViewById<View>(R.id.navHome).performClick()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        assertEquals(R.id.fragment_home, host.navController.currentDestination?.id)
        // After the detour through Live, the Home tab must be the checked one again.
        assertTrue(menu.findItem(R.id.navHome).isChecked)
    }
}
