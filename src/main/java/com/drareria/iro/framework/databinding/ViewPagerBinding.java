/*
 * Provides binding adapters that attach a page-change listener to a ViewPager and link a TabLayout
 * to a ViewPager.
 */
package com.drareria.iro.framework.databinding;

import androidx.databinding.BindingAdapter;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerBinding {
	@BindingAdapter("onPageChangeListener")
	public static void setOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
		// Every page listener is cleared first, including any added outside binding, so only the
		// bound one stays registered.
		viewPager.clearOnPageChangeListeners();
		viewPager.addOnPageChangeListener(onPageChangeListener);
	}

	@BindingAdapter("viewPager")
	public static void setUpWithViewpager(TabLayout tabLayout, ViewPager viewPager) {
		viewPager.addOnAdapterChangeListener((viewPager1, oldAdapter, newAdapter) -> {
			// Links the tabs when an adapter is replaced, or when a non-empty adapter is set; a
			// first, empty adapter is skipped. Each call registers one more adapter listener.
			if (oldAdapter != null || (newAdapter != null && newAdapter.getCount() != 0)) {
				tabLayout.setupWithViewPager(viewPager1);
			}
		});
	}
}
