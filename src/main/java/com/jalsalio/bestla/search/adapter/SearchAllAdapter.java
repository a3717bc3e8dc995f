/*
 * Builds the "search all" result page, where each row of a RecyclerView is one result category
 * whose SearchAllBean carries a type code and one list per category. onBindViewHolder picks the
 * list that matches the code and hides the row when that list is null or empty. Otherwise it shows
 * the total count and fills a nested vertical RecyclerView with at most three items through a
 * category-specific child adapter. The current search string is held in mSearchTitle and handed to
 * each child adapter when a row is bound. A "look more" area appears when a list has more than
 * three items, and tapping it reports the row's type code to the registered LookMoreListener.
 */
package com.jalsalio.bestla.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.adapter.FocusNewsAdapter;
import com.jalsalio.bestla.main_focus.adapter.SearchEventListAdapter;
import com.jalsalio.bestla.main_industry.adapter.ChainListAdapter;
import com.jalsalio.bestla.main_industry.adapter.TrackListAdapter;
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalListAdapter;
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalLpListAdapter;
import com.jalsalio.bestla.main_investment.adapter.FundListAdapter;
import com.jalsalio.bestla.main_investment.adapter.FundPeopleListAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAdapter;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoAdapter;
import com.jalsalio.bestla.search.bean.SearchAllBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer adapter whose rows are category blocks, each hosting its own inner list, so the outer list
 * size is the number of beans and not the number of search hits.
 */
public class SearchAllAdapter extends RecyclerView.Adapter<SearchAllAdapter.Holder> {
    private Context mContext;
    /**
     * Held by reference, and setNotifiyData swaps in the caller's list without copying it, so
     * later changes to that list show up only after a notify.
     */
    private List<SearchAllBean> mData;
    /**
     * Search string passed to every child adapter at bind time; rows already on screen keep the
     * value they were bound with until they are bound again.
     */
    private String mSearchTitle;
    /**
     * Public as well as settable through setLookMoreListener; it may stay null, in which case
     * look-more taps do nothing.
     */
    public LookMoreListener mLookListener;

    /**
     * The data list must be non-null, since getItemCount reads its size directly.
     */
    public SearchAllAdapter(Context context, List<SearchAllBean> data, String searchTitle) {
        this.mContext = context;
        this.mData = data;
        this.mSearchTitle = searchTitle;
    }

    /**
     * Replaces the data and redraws every row at once with no per-item diffing, so every nested
     * adapter is rebuilt on the next bind.
     */
    public void setNotifiyData(List<SearchAllBean> searchAllBeanList) {
        this.mData = searchAllBeanList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the string and does not notify, so callers that want visible rows updated must
     * follow it with setNotifiyData or another notify call; setRefreshTitle has the same effect.
     */
    public void refreshSearchStr(String searchStr) {
        mSearchTitle = searchStr;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The item is inflated without a parent, so the inflater does not apply layout parameters
        // from the layout's root element and the RecyclerView supplies its own defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_search_all_item, null);
        return new Holder(view);
    }

    /**
     * Each branch below follows the same steps for one type code: hide the row and return when its
     * list is null or empty, otherwise show the count and make the row visible, then choose a
     * preview list and attach a fresh child adapter.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position comes from the RecyclerView and lies within 0 to getItemCount() minus one,
        // so it indexes mData directly.
        SearchAllBean searchAllBean = mData.get(position);
        // The category title is set before the type check, so it is written even when the row ends
        // up hidden.
        holder.tv_search_title.setText(searchAllBean.getName());
        // Visibility of ll_root_view and rl_look_more is set on both sides of every check because
        // holders are recycled; a row that was hidden, or that showed "look more" for one bean,
        // would otherwise keep that state for the next bean.
        if (searchAllBean.getSearchResultType() == 1) {
            if (searchAllBean.getEventList() == null || searchAllBean.getEventList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                // Returning here also skips attaching the look-more click listener at the end, but
                // the row is GONE, so its old listener cannot be tapped.
                return;
            } else {
                // Shows the full list size, not the previewed count: eight events give "(8)" even
                // though only three are listed.
                holder.tv_count.setText("("+searchAllBean.getEventList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            // Only the first three results are previewed; the rest is reached through "look more"
            List searchAllBeanList = new ArrayList<>();
            // Worked case: with 5 events the look-more area shows and a new list receives items 0,
            // 1 and 2; with exactly 3 events the else branch is taken and the area is hidden.
            if (searchAllBean.getEventList().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getEventList().get(j));
                }
            } else {
                // For three or fewer items the bean's own list is handed to the child adapter, not
                // a copy, so both share the same list object.
                searchAllBeanList = searchAllBean.getEventList();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            // A new layout manager and adapter are created on every bind, replacing whatever the
            // recycled holder's inner RecyclerView had.
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new SearchEventListAdapter(mContext, searchAllBeanList, mSearchTitle, 6));
        } else if (searchAllBean.getSearchResultType() == 2) {
            // Type 2 renders projects with ProjectIpoAdapter, whose argument order puts the
            // integer before the search string, unlike the event and institution adapters that
            // also take one.
            if (searchAllBean.getProjectList() == null || searchAllBean.getProjectList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getProjectList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getProjectList().size() <= 0) {
                holder.tv_search_title.setVisibility(View.GONE);
            } else {
                if (searchAllBean.getProjectList().size() > 3) {
                    holder.rl_look_more.setVisibility(View.VISIBLE);
                    for (int j = 0; j < 3; j++) {
                        searchAllBeanList.add(searchAllBean.getProjectList().get(j));
                    }
                } else {
                    searchAllBeanList = searchAllBean.getProjectList();
                    holder.rl_look_more.setVisibility(View.GONE);
                }
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new ProjectIpoAdapter(mContext, searchAllBeanList, 6, mSearchTitle));
        } else if (searchAllBean.getSearchResultType() == 3) {
            // Type 3 previews institution results through FinanceCapitalListAdapter with the same
            // three-item limit.
            if (searchAllBean.getInstitutionList() == null || searchAllBean.getInstitutionList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getInstitutionList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getInstitutionList().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getInstitutionList().get(j));
                }
            } else {
                searchAllBeanList = searchAllBean.getInstitutionList();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new FinanceCapitalListAdapter(mContext, searchAllBeanList, mSearchTitle, 6));
        } else if (searchAllBean.getSearchResultType() == 5) {
            // Type 5 uses the fund list; the branches are not in numeric order, and type 4 is
            // handled last.
            if (searchAllBean.getFundList() == null || searchAllBean.getFundList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getFundList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getFundList().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getFundList().get(j));
                }
            } else {
                searchAllBeanList = searchAllBean.getFundList();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new FundListAdapter(mContext, searchAllBeanList, mSearchTitle));
        } else if (searchAllBean.getSearchResultType() == 6) {
            // Type 6 previews the fund people list with the same count, hide and preview steps.
            if (searchAllBean.getFundPeopleList() == null || searchAllBean.getFundPeopleList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getFundPeopleList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getFundPeopleList().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getFundPeopleList().get(j));
                }
            } else {
                searchAllBeanList = searchAllBean.getFundPeopleList();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new FundPeopleListAdapter(mContext, searchAllBeanList, mSearchTitle));
        } else if (searchAllBean.getSearchResultType() == 7) {
            // Type 7 previews the people list through SearchFounderListAdapter2, which is
            // referenced without an import and so resolves within this adapter's own package.
            if (searchAllBean.getPeopleList() == null || searchAllBean.getPeopleList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getPeopleList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getPeopleList().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getPeopleList().get(j));
                }
            } else {
                searchAllBeanList = searchAllBean.getPeopleList();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new SearchFounderListAdapter2(mContext, searchAllBeanList, mSearchTitle));
        } else if (searchAllBean.getSearchResultType() == 8) {
            // Type 8 previews the report list through FinanceMartketReportAdapter.
            if (searchAllBean.getReportList() == null || searchAllBean.getReportList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getReportList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getReportList().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getReportList().get(j));
                }
            } else {
                searchAllBeanList = searchAllBean.getReportList();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new FinanceMartketReportAdapter(mContext, searchAllBeanList, mSearchTitle));
        } else if (searchAllBean.getSearchResultType() == 9) {
            // Type 9 previews the track list through TrackListAdapter.
            if (searchAllBean.getTrackList() == null || searchAllBean.getTrackList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getTrackList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getTrackList().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getTrackList().get(j));
                }
            } else {
                searchAllBeanList = searchAllBean.getTrackList();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new TrackListAdapter(mContext, searchAllBeanList, mSearchTitle));
        } else if (searchAllBean.getSearchResultType() == 10) {
            // Type 10 previews the chain list through ChainListAdapter.
            if (searchAllBean.getChainList() == null || searchAllBean.getChainList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getChainList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getChainList().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getChainList().get(j));
                }
            } else {
                searchAllBeanList = searchAllBean.getChainList();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new ChainListAdapter(mContext, searchAllBeanList, mSearchTitle));
        } else if (searchAllBean.getSearchResultType() == 11) {
            // Type 11 reads getNewsList2 and previews it through FocusNewsAdapter.
            if (searchAllBean.getNewsList2() == null || searchAllBean.getNewsList2().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getNewsList2().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getNewsList2().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getNewsList2().get(j));
                }
            } else {
                searchAllBeanList = searchAllBean.getNewsList2();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new FocusNewsAdapter(mContext, searchAllBeanList, mSearchTitle));
        } else if (searchAllBean.getSearchResultType() == 4) {
            // Type 4, the LP list, is checked last; since every branch tests a distinct code, the
            // order of the else-if chain does not change which branch runs.
            if (searchAllBean.getLpList() == null || searchAllBean.getLpList().size() <= 0) {
                holder.ll_root_view.setVisibility(View.GONE);
                return;
            } else {
                holder.tv_count.setText("("+searchAllBean.getLpList().size()+")");
                holder.ll_root_view.setVisibility(View.VISIBLE);
            }
            List searchAllBeanList = new ArrayList<>();
            if (searchAllBean.getLpList().size() > 3) {
                holder.rl_look_more.setVisibility(View.VISIBLE);
                for (int j = 0; j < 3; j++) {
                    searchAllBeanList.add(searchAllBean.getLpList().get(j));
                }
            } else {
                searchAllBeanList = searchAllBean.getLpList();
                holder.rl_look_more.setVisibility(View.GONE);
            }
            holder.recycler_view_search_item_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            holder.recycler_view_search_item_data.setAdapter(new FinanceCapitalLpListAdapter(mContext, searchAllBeanList, mSearchTitle));
        }
        // A new listener is set on every bind, so a recycled holder reports the type of the bean
        // currently bound; the anonymous class reads searchAllBean, which is effectively final
        // within this call.
        holder.rl_look_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap is ignored.
                if (null != mLookListener) {
                    // Passes the type code, not the position, so the receiver must map the codes
                    // used above to its own full-list pages.
                    mLookListener.lookMorePage(searchAllBean.getSearchResultType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts category beans, including those whose rows are hidden as empty, so hidden rows
        // still occupy positions.
        return mData.size();
    }

    /**
     * Identical in effect to refreshSearchStr: it stores the string for later binds without
     * notifying.
     */
    public void setRefreshTitle(String searchTitle) {
        mSearchTitle = searchTitle;
    }

    /**
     * Caches the item's views once per inflated row so binds avoid repeated lookups; it is an
     * inner, non-static class.
     */
    class Holder extends RecyclerView.ViewHolder {

        TextView tv_search_title;
        TextView tv_count;
        /**
         * Nested list that shows up to three preview items of the row's category.
         */
        RecyclerView recycler_view_search_item_data;
        /**
         * Look-more area, hidden for lists of three or fewer.
         */
        RelativeLayout rl_look_more;
        /**
         * Whole category block, set to GONE when the category has no results.
         */
        LinearLayout ll_root_view;


        /**
         * Views are looked up by id in the inflated item layout; an id absent from that layout
         * would leave its field null and the next bind that touches it would throw.
         */
        public Holder(View itemView) {
            super(itemView);
            tv_search_title = itemView.findViewById(R.id.tv_search_title);
            tv_count = itemView.findViewById(R.id.tv_count);
            recycler_view_search_item_data = itemView.findViewById(R.id.recycler_view_search_item_data);
            rl_look_more = itemView.findViewById(R.id.rl_look_more);
            ll_root_view = itemView.findViewById(R.id.ll_root_view);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns look-more taps into no-ops.
     */
    public void setLookMoreListener(LookMoreListener listener) {
        this.mLookListener = listener;
    }

    public interface LookMoreListener {
        /**
         * Receives the searchResultType of the row whose look-more area was tapped.
         */
        void lookMorePage(int type);
    }

}
