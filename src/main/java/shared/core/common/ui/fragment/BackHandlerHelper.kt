package shared.core.common.ui.fragment

import androidx.viewpager.widget.ViewPager
import app.lib.core.support.pager.util.PagerUtils

/**
 * Back handling for screens made of pager pages: the current page gets the press first.
 */
object BackHandlerHelper {

    /** True when the current page consumed the back press. */
    fun handleBack(viewPager: ViewPager?): Boolean = PagerUtils.handleBackPressed(viewPager)
}
