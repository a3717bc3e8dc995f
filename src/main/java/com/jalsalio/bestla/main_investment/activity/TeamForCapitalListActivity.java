/*
 * Lists one capital's team members under two tabs and reloads the list when the tab changes.
 * `initView` reads the ids and tab counts from the extras, hides the tab whose count is missing or
 * zero, and highlights the current tab. `getListData` sends `is_current` as the status filter
 * through `teamList`. A subclass can override `teamList` to call another endpoint with the same
 * parameters. The tab handlers only change `is_current`, restyle the tabs and call
 * `manualRefresh`, so the next request uses the new value.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.BaseRxResponse;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.TeamForCapitalAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalDetailTeamBean;
import com.jalsalio.bestla.main_investment.bean.BangCapitalTeamBean;

import java.util.List;

import rx.Observable;

/**
 * 机构团队成员列表, like TeamPersonListActivity: the in-service (在职) and departed (离职) members of a
 * capital, one tab each; is_current 1 is the in-service tab.
 */
public class TeamForCapitalListActivity extends BaseRefreshActivity<BangCapitalDetailTeamBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_team_zaizhi)
    TextView tv_team_zaizhi;
    @BindView(R.id.tv_team_lizhi)
    TextView tv_team_lizhi;

    /**
     * Package-visible so that a subclass's `teamList` in this package can send it.
     */
    String content_id;
    /**
     * 1 selects the in-service tab and 0 the departed tab. It defaults to 1 when the extra is
     * absent.
     */
    int is_current;

    /**
     * A total that is null or "0" hides its tab; bang_name, when given, is the title.
     */
    public static void intentTo(Context context, int is_current, String total_zaizhi, String total_lizhi, String bang_name, String content_id) {
        context.startActivity(putExtras(new Intent(context, TeamForCapitalListActivity.class), is_current, total_zaizhi, total_lizhi, bang_name, content_id));
    }

    /**
     * Shared with the subclass's `intentTo`, so both activities write and read the same extra
     * keys.
     */
    static Intent putExtras(Intent intent, int is_current, String total_zaizhi, String total_lizhi, String bang_name, String content_id) {
        intent.putExtra("is_current", is_current);
        intent.putExtra("total_zaizhi", total_zaizhi);
        intent.putExtra("total_lizhi", total_lizhi);
        intent.putExtra("bang_name", bang_name);
        intent.putExtra("content_id", content_id);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_refresh_list_capital_team;
    }

    @Override
    protected void initView() {
        content_id = getIntent().getStringExtra("content_id");
        is_current = getIntent().getIntExtra("is_current", 1);
        String bang_name = getIntent().getStringExtra("bang_name");
        // An empty or missing `bang_name` falls back to the 核心成员 string.
        tvTitleCommond.setText(TextUtils.isEmpty(bang_name) ? mContext.getString(R.string.核心成员) : bang_name);

        String total_zaizhi = getIntent().getStringExtra("total_zaizhi");
        String total_lizhi = getIntent().getStringExtra("total_lizhi");
        // Only the exact text "0" counts as zero: "" or "00" still shows the tab, with that text
        // after the label.
        if (total_zaizhi != null && !total_zaizhi.equals("0")) {
            tv_team_zaizhi.setVisibility(View.VISIBLE);
            tv_team_zaizhi.setText(mContext.getString(R.string.在职_) + total_zaizhi);
        } else {
            tv_team_zaizhi.setVisibility(View.GONE);
        }
        if (total_lizhi != null && !total_lizhi.equals("0")) {
            tv_team_lizhi.setVisibility(View.VISIBLE);
            tv_team_lizhi.setText(mContext.getString(R.string.离职_) + total_lizhi);
        } else {
            tv_team_lizhi.setVisibility(View.GONE);
        }
        // `showTab` runs even when the selected tab is hidden; it only changes background and text
        // colour.
        showTab();
    }

    /**
     * Marks the tab of is_current as selected.
     */
    private void showTab() {
        // Any `is_current` other than 1 selects the departed tab.
        TextView selected = is_current == 1 ? tv_team_zaizhi : tv_team_lizhi;
        TextView other = is_current == 1 ? tv_team_lizhi : tv_team_zaizhi;
        selected.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
        selected.setTextColor(getResources().getColor(R.color.color_3b39ff));
        other.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        other.setTextColor(getResources().getColor(R.color.color_666666));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<BangCapitalDetailTeamBean> list) {
        return new TeamForCapitalAdapter(context, list);
    }

    /**
     * The team of the capital content_id, in-service ("1") or departed ("0").
     */
    protected Observable<BaseRxResponse<BangCapitalTeamBean>> teamList(int pageNo) {
        // `is_current` is sent as text, "1" or "0", through string concatenation.
        return RequestManager.getInstanceRx().getServiceRx().getCapitalTeamDetail(content_id, is_current + "", pageNo);
    }

    @Override
    protected void getListData(final int pageNo) {
        RequestManager.setSchedulers(teamList(pageNo)).subscribe(new BackGroundSubscriber<BangCapitalTeamBean>(context) {
            @Override
            public void onSuccess(BangCapitalTeamBean teamBean) {
                super.onSuccess(teamBean);
                // A null body on page 1 empties the list and shows the empty state. On a later
                // page it only ends the load-more, so the rows already shown stay.
                if (teamBean != null) {
                    onRequestSuccess(teamBean.getData());
                } else if (pageNo == 1) {
                    // Clearing first stops rows from the previous tab from staying on screen when
                    // the new tab has none.
                    mData.clear();
                    onRequestDataNull();
                } else {
                    onLoadMoreComplete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Every failure goes to the base handler, whatever the page number.
                onRequestFail();
            }
        });
    }

    @OnClick(R.id.tv_team_zaizhi)
    public void tema_zaizhi() {
        // `is_current` is set before `manualRefresh`, so the reload asks for the new tab. Tapping
        // the tab that is already selected still reloads it.
        is_current = 1;
        showTab();
        manualRefresh();
    }

    @OnClick(R.id.tv_team_lizhi)
    public void team_lizhi() {
        is_current = 0;
        showTab();
        manualRefresh();
    }
}
