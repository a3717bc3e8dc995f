/*
 * Reuses the whole team screen and swaps only the request: `teamList` calls
 * `getLpCapitalTeamDetail` with the same `content_id`, status and page. `intentTo` targets this
 * class but fills the extras through the parent's `putExtras`, so the parent's `initView` reads
 * them unchanged.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;

import com.jalsalio.bestla.http_manager.BaseRxResponse;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.main_investment.bean.BangCapitalTeamBean;

import rx.Observable;

/**
 * LP团队成员列表: the team tabs of TeamForCapitalListActivity for an LP.
 */
public class TeamForLpListActivity extends TeamForCapitalListActivity {

    public static void intentTo(Context context, int is_current, String total_zaizhi, String total_lizhi, String bang_name, String content_id) {
        context.startActivity(putExtras(new Intent(context, TeamForLpListActivity.class), is_current, total_zaizhi, total_lizhi, bang_name, content_id));
    }

    @Override
    protected Observable<BaseRxResponse<BangCapitalTeamBean>> teamList(int pageNo) {
        return RequestManager.getInstanceRx().getServiceRx().getLpCapitalTeamDetail(content_id, is_current + "", pageNo);
    }
}
