package com.jalsalio.bestla.utils.pagerindicator;

/**
 * Lets an indicator draw an icon for each page.
 */
public interface IconPagerAdapter {
	/**
	 * Get icon representing the page at {@code index} in the adapter.
	 */
	int getIconResId(int index);

	// From PagerAdapter
	int getCount();
}
