package com.jalsalio.bestla.main_banglink;

import android.content.Context;

import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.adapter.PorjectForProjectSetAdapter;

import java.util.List;

/**
 * The first projects of a project set inside its card, in the rows of PorjectForProjectSetAdapter;
 * a tap opens the project after the login check.
 */
public class BangLinkProjectSetItemAdapter extends PorjectForProjectSetAdapter {

    public BangLinkProjectSetItemAdapter(Context context, List<ProjectDataItemBean> data) {
        super(context, data);
    }
}
