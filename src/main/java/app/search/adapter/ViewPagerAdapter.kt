/*
 * Gives the pager one ResourceTabFragment per tab type, titled with the type's enum name. With
 * this behavior, only the visible tab's fragment reaches the resumed state.
 */
package app.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.search.tabs.ResourceTabFragment
import com.quavavo.frogmcpe.model.ResourceType

/** One tab per configured [ResourceType], titled with its name. */
class ViewPagerAdapter(fm: FragmentManager, private val tabs: List<ResourceType>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = tabs.size

    override fun getItem(position: Int): Fragment = ResourceTabFragment.newInstance(tabs[position])

    override fun getPageTitle(position: Int): CharSequence = tabs[position].name
}
