package surveyui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The survey's pages: fragments and their titles in parallel lists, filled by the activity before
 * the adapter is set on the pager.
 */
class SurveyViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
