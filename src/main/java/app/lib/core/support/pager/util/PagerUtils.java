/*
 * Finds the fragment behind a ViewPager's current item and lets it consume a back press.
 * currentPage accepts only the two AndroidX fragment adapters and returns null in every other
 * case, so handleBackPressed then returns false and the caller handles the press.
 */
package app.lib.core.support.pager.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.framework.core.base.listener.BackPressedListener;

/**
 * ViewPager 工具
 */
public class PagerUtils {

    /**
     * Offers the back press to the pager's current page. True when that page is a
     * BackPressedListener and consumed it.
     */
    public static boolean handleBackPressed(ViewPager viewPager) {
        if (viewPager == null) {
            return false;
        }
        Fragment page = currentPage(viewPager);
        // isAdded keeps a fragment that is not attached to the screen from receiving the back
        // press.
        if (page instanceof BackPressedListener && page.isAdded()) {
            return ((BackPressedListener) page).onBackPressed();
        }
        return false;
    }

    private static Fragment currentPage(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        int position = viewPager.getCurrentItem();
        // A missing adapter or an out-of-range position, e.g. item 3 with a count of 3, gives
        // null.
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return null;
        }
        if (adapter instanceof FragmentPagerAdapter) {
            // The page is whatever the adapter's getItem returns for the current position.
            return ((FragmentPagerAdapter) adapter).getItem(position);
        }
        if (adapter instanceof FragmentStatePagerAdapter) {
            return ((FragmentStatePagerAdapter) adapter).getItem(position);
        }
        // Other adapter types expose no fragment to ask.
        return null;
    }
}
