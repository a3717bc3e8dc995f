/*
 * Opens a one-fragment screen that lists search events for a query. intentTo packs its arguments
 * as extras, and initIntentData reads them back under the same keys.
 */
package com.jalsalio.bestla.search;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalsalio.bestla.search.fragment.SearchEventFragment;

public class SearchSigleFragmentActivity extends BaseSingleFragmentActivity {
    private int currentPage;
    private String searchText;
    private int pageSource;

    /**
     * These keys must match the ones read in initIntentData, or the reads fall back to their
     * defaults.
     */
    public static void intentTo(Context context, int index, String searchText, int type) {
        Intent intent = new Intent(context, SearchSigleFragmentActivity.class);
        intent.putExtra("pageIndex", index);
        intent.putExtra("searchText", searchText);
        intent.putExtra("pageSource",type);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData() {
        // A missing int extra becomes 0.
        pageSource = getIntent().getIntExtra("pageSource", 0);
        currentPage = getIntent().getIntExtra("pageIndex", 0);
        // A missing text is null and is passed unchanged to the fragment.
        searchText = getIntent().getStringExtra("searchText");
    }

    @Override
    protected Fragment createFragment() {
        return SearchEventFragment.newInstance(searchText);
    }
}
