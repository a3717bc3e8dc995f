/*
 * Shows the summit sets of one year. It reads set_id and title from the intent and fetches up to
 * 40 sets in a single request. The reply is split into one pinned card and a plain list below it.
 * The loading view stays visible until the reply arrives; an error shows the error page instead.
 * The pinned item is kept so a tap on the card can open that set's project list.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.activity.ProjectSetListActivity;
import com.jalsalio.bestla.main_market.adapter.SummitMeetingListYearAdapter;
import com.jalsalio.bestla.main_market.bean.HistroyFengHuiBean;
import com.jalsalio.bestla.main_market.bean.HistroyFengHuiDataBean;
import com.jalsalio.bestla.utils.image.EGlideCornerType;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class SummitMeetingListYearActivity extends BaseActivity {
    String title;
    String set_id;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.rl_error_page)
    RelativeLayout rlErrorPage;
    @BindView(R.id.rv_history_list)
    RecyclerView rv_history_list;
    @BindView(R.id.iv_thumb_bg)
    ImageView iv_thumb_bg;
    @BindView(R.id.cl_top)
    ConstraintLayout cl_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_total)
    TextView tv_total;

    /**
     * Shared with the adapter by reference. requestData refills it in place and notifies the
     * adapter, so replacing it with a new list would leave the adapter showing the old one.
     */
    ArrayList<HistroyFengHuiBean> histroyBeans = new ArrayList<>();
    SummitMeetingListYearAdapter histroyFenghuiListAdapter;
    /**
     * The pinned set taken out of the reply. It is null until a reply contains one, and until then
     * card taps do nothing.
     */
    HistroyFengHuiBean histroyFengHuiBean;

    public static void intentTo(Context context, String set_id, String title) {
        Intent intent = new Intent(context, SummitMeetingListYearActivity.class);
        intent.putExtra("set_id", set_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summit_meeting_year);
        ButterKnife.bind(this);
        tvTitleCommond.setText("");
        rlGif.setVisibility(View.VISIBLE);
        title = getIntent().getStringExtra("title");
        set_id = getIntent().getStringExtra("set_id");
        rv_history_list.setNestedScrollingEnabled(false);
        LinearLayoutManager historyLinearLayoutManager = new LinearLayoutManager(context);
        historyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_history_list.setLayoutManager(historyLinearLayoutManager);
        histroyFenghuiListAdapter = new SummitMeetingListYearAdapter(context, histroyBeans);
        rv_history_list.setAdapter(histroyFenghuiListAdapter);
        tvTitleCommond.setText(title);
        requestData();
    }

    @OnClick({R.id.rl_back, R.id.cl_top})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.cl_top:
                if (null != histroyFengHuiBean) {
                    ProjectSetListActivity.intentTo(mContext, histroyFengHuiBean.getSet_id(), "", "");
                }
                break;
        }
    }

    private void requestData() {
        // Only page 1, with up to 40 items for this set id and no type, is requested. There is no
        // paging on this screen.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().project_set_list(set_id, null, 1, 40)).
                subscribe(new NormalSubscriber<HistroyFengHuiDataBean>(context) {
                    @Override
                    public void onSuccess(HistroyFengHuiDataBean bean) {
                        super.onSuccess(bean);
                        rlGif.setVisibility(View.GONE);
                        // Null data is treated as an empty list, which hides the card and empties
                        // the list.
                        List<HistroyFengHuiBean> datalist = bean.getData() != null ? bean.getData() : new ArrayList<HistroyFengHuiBean>();

                        int topIndex = -1;
                        //筛选出置顶数据
                        for (int i = 0; i < datalist.size(); i++) {
                            if (datalist.get(i).getIs_top().equals("1")) {
                                topIndex = i;
                            }
                        }
                        if (topIndex > -1) {
                            // Removing the pinned item keeps it out of the plain list set below.
                            histroyFengHuiBean = datalist.remove(topIndex);
                            ImageLoad.loadCicleRadiusImage(mContext, iv_thumb_bg, histroyFengHuiBean.getThumb_full_path(), R.drawable.zhanwei_img_16_10_4, 8, ImageView.ScaleType.CENTER_CROP, EGlideCornerType.TOP);
                            tv_title.setText(histroyFengHuiBean.getTitle());
                            tv_name.setText(histroyFengHuiBean.getDescription());
                            // The description line is hidden when empty so the card does not show
                            // a blank row.
                            if (TextUtil.isEmpty(histroyFengHuiBean.getDescription())) {
                                tv_name.setVisibility(View.GONE);
                            } else {
                                tv_name.setVisibility(View.VISIBLE);
                            }
                            // The project count is followed by a string resource suffix, so 12
                            // gives "12" plus that suffix.
                            tv_total.setText(histroyFengHuiBean.getProject_number() + mContext.getString(R.string.个项目));
                            cl_top.setVisibility(View.VISIBLE);
                        } else {
                            cl_top.setVisibility(View.GONE);
                        }

                        // Contents are swapped in place so the adapter's reference to this list
                        // stays valid.
                        histroyBeans.clear();
                        histroyBeans.addAll(datalist);
                        histroyFenghuiListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rlGif.setVisibility(View.GONE);
                        rlErrorPage.setVisibility(View.VISIBLE);
                    }
                });
    }
}
