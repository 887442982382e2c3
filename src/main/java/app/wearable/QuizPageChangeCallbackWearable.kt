package app.wearable

import androidx.viewpager2.widget.ViewPager2

/** Page changes of the connect-wearable steps pager: the fragment refreshes its Next/Connect label. */
class QuizPageChangeCallbackWearable(private val fragment: WearableConnectFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.updateConnectText()
    }
}
