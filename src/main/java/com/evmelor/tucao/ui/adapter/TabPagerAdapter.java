/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, with optional tab titles.
 * getItem returns the stored instance rather than creating a new one. Titles are looked up by the
 * same position, so a title list must have at least as many entries as the fragment list.
 */
package com.evmelor.tucao.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.evmelor.tucao.ui.base.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;
    private List<String> tabTitles;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setTabTitles(List<String> tabTitles) {
        this.tabTitles = tabTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give null for every page.
        return (tabTitles != null && tabTitles.size() > 0) ? tabTitles.get(position) : null;
    }
}
