/*
 * Supplies three pager pages. Each page is a new HomeDetailsFragment whose "TYPE" argument holds
 * the text of one of three string resources: active, upcoming or closed, for positions 0, 1 and 2
 * in that order.
 */
package com.dradera.ampersand.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dradera.ampersand.R
import com.dradera.ampersand.ui.fragments.HomeDetailsFragment

class HomeTabPagerAdapter(
    private val fragment: Fragment,
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls into the closed page. getItemCount limits positions
        // to 0 through 2. fragment.getString needs the host fragment to be attached to a context.
        return when (position) {
            0 -> HomeDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE", fragment.getString(R.string.active))
                }
            }

            1 -> HomeDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE", fragment.getString(R.string.upcoming))
                }
            }

            else -> HomeDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE", fragment.getString(R.string.closed))
                }
            }
            // Return a NEW fragment instance in createFragment(int)
        }
    }

}
