/*
 * Feeds a ViewPager one fragment per position from a list fixed at construction, and tracks which
 * page is on screen.
 */
package com.car.portal.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of a ViewPager, one fragment each; the tab titles are set by the screen. */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    /** The page on screen. */
    public Fragment currentFragment;

    public FragmentListPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // With this behaviour only the page on screen is resumed, while the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept by reference, so its order is the page order.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Null until the pager first reports a primary page, then updated each time it does.
        currentFragment = (Fragment) object;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
