/*
 * Hosts the square screen, a tabbed pager holding the discover and material fragments. init builds
 * the two child fragments with matching titles, connects them to the pager and tab strip, and
 * restores the selected page. onSaveInstanceState stores that page index so a recreated fragment
 * opens on the same tab. A new-post event switches to the first page, which is the discover list.
 */
package com.evmelor.tucao.ui.fragment.square;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Bind;

import com.evmelor.R;
import com.evmelor.tucao.event.NewPostEvent;
import com.evmelor.tucao.ui.adapter.TabPagerAdapter;
import com.evmelor.tucao.ui.base.BaseEventFragment;
import com.evmelor.tucao.ui.base.BaseFragment;
import com.evmelor.tucao.ui.widget.TabViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SquareFragment extends BaseEventFragment {

	private static final String PAGER_INDEX_KEY = "square_pager_index";

	@Bind(R.id.pager) TabViewPager pager;
	@Bind(R.id.sliding_tabs) TabLayout tabLayout;
	@Bind(R.id.bar_layout) View barLayout;

	private TabPagerAdapter pagerAdapter;

	public static SquareFragment getInstance() {
		return new SquareFragment();
	}

	@Override
	protected int getLayout() {
		return R.layout.square_pager;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		// With no saved state, or with no stored index, the first page (0) is selected.
		int index = (savedInstanceState != null)
				? savedInstanceState.getInt(PAGER_INDEX_KEY, 0)
				: 0;

		List<BaseFragment> fragments = new ArrayList<>();
		fragments.add(SquareFindFragment.getInstance());
		fragments.add(SquareMaterialFragment.getInstance());
		pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);

		// Titles are matched to fragments by position, so this order must follow the fragments
		// list: index 0 is the discover tab and index 1 the material tab.
		List<String> titles = new ArrayList<>();
		titles.add("发现");
		titles.add("原料");
		pagerAdapter.setTabTitles(titles);

		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(index);
		// This runs after the adapter is set, so the tab strip can take its tabs and titles from
		// the pager.
		tabLayout.setupWithViewPager(pager);
		tabLayout.setTabTextColors(
				getResources().getColor(R.color.tab_normal),
				getResources().getColor(R.color.tab_selected));
		tabLayout.setTabMode(TabLayout.MODE_FIXED);

		adaptStatusBar(barLayout);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt(PAGER_INDEX_KEY, pager.getCurrentItem());
		super.onSaveInstanceState(outState);
	}

	@Subscribe
	public void newPostEvent(NewPostEvent event) {
		pager.setCurrentItem(0);
	}
}
