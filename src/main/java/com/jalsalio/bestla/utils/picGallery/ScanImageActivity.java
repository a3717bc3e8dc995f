/*
 * Builds its whole view in code: a black FrameLayout holding a full-size ViewPager and a counter
 * pinned near the bottom centre. A FragmentStatePagerAdapter creates a PhotoDetailFragment for a
 * url when its page is needed, and a page listener rewrites the counter on each page change. The
 * start index is clamped into range before the first page is shown.
 */
package com.jalsalio.bestla.utils.picGallery;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Full-screen gallery: swipes through the extra "image_urls" (String[]), starting at
 * "image_index", with a "current/total" counter.
 */
public class ScanImageActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] urls = getIntent().getStringArrayExtra("image_urls");
        // A missing extra becomes an empty array, which gives an empty pager and no counter text.
        final String[] imageUrls = urls != null ? urls : new String[0];
        int index = getIntent().getIntExtra("image_index", 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        // FragmentStatePagerAdapter adds its fragments to the container by id, so the pager needs
        // a view id.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final TextView tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 30 dp converted to px.
        lp.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        root.addView(tvIndex, lp);
        setContentView(root);

        // Only the visible page's fragment is resumed; the others stay at most started.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return PhotoDetailFragment.newInstance(imageUrls[position]);
            }

            @Override
            public int getCount() {
                return imageUrls.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + imageUrls.length);
            }
        });
        if (imageUrls.length > 0) {
            // Example: index 7 with 5 urls becomes 4, and -1 becomes 0.
            index = Math.max(0, Math.min(index, imageUrls.length - 1));
            viewPager.setCurrentItem(index);
            // Set by hand because setCurrentItem(0) does not change the page, so it calls no page
            // listener.
            tvIndex.setText((index + 1) + "/" + imageUrls.length);
        }
    }
}
