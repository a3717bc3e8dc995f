/*
 * Shows a full-screen multi-select popup of report types and passes the checked keys, joined by
 * commas, to a listener. The options come from report config JSON cached in SpUtil under
 * "bestla_config_report". When that cache exists, the grid is built from it at once, and the
 * config is then fetched again from the server only to overwrite the cache, so a change appears on
 * a later opening. With no cache, the popup waits for the server response, caches it and builds
 * the grid then. Commit maps FilterLayout positions back through mKeyValueBeans, which is the
 * filtered list, not the server's raw list.
 */
package com.jalsalio.bestla.main_market.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BasePopupWindow;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_investment_new.bean.NameValueBean;
import com.jalsalio.bestla.main_market.bean.ConfigReportBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告类型
 **/

@SuppressLint("WrongViewCast")
public class ReportTypeFilterPopupWindow extends BasePopupWindow {
    private FilterLayout mFilterLayoutLunci;

    private int mRoundType;
    private int mRoundFatherType;

    /**
     * Filtered options in grid order; null until a non-empty filter_fields list has been
     * processed.
     */
    private ArrayList<KeyValueBean> mKeyValueBeans;

    public ReportTypeFilterPopupWindow(Context context, final int roundType, final int fathRoundType) {
        super(context);
        mRoundType = roundType;
        mRoundFatherType = fathRoundType;
        initPopWindow();
    }

    /**
     * Leaves mRoundFatherType at its default value of 0.
     */
    public ReportTypeFilterPopupWindow(Context context, final int roundType) {
        super(context);
        mRoundType = roundType;
        initPopWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_round_filter);

        setContentView(view);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutLunci = view.findViewById(R.id.filter_layout_lunci);
        TextView btnReset = view.findViewById(R.id.btn_reset);
        TextView btnCommit = view.findViewById(R.id.btn_commit);
        // 点击空白处时，隐藏掉pop窗口
        view.setOnTouchListener(new View.OnTouchListener() {
            // Only touches not consumed by a child view reach this root listener, so taps on empty
            // space dismiss the popup; returning false does not consume the event.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset sends null, whereas commit with nothing checked sends an empty string.
                mFilterLayoutLunci.reset();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(null);
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jepStageValue = "";
                if (mFilterLayoutLunci.getmCheckedRealPosition() != null && mFilterLayoutLunci.getmCheckedRealPosition().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int position : mFilterLayoutLunci.getmCheckedRealPosition()) {
                        // Positions index the filtered mKeyValueBeans; for checked positions 1 and
                        // 3 with keys "b" and "d", the buffer holds "b,d,".
                        sb.append(mKeyValueBeans.get(position).getKey() + ",");
                    }
                    // Drops the final comma, turning "b,d," into "b,d".
                    jepStageValue = sb.toString().substring(0, sb.toString().length() - 1);
                }
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(jepStageValue);
                }
            }
        });
        requestData();
    }

    private void requestData() {

        // A missing or empty cached string sends control to the network-first else branch.
        String opinion = SpUtil.getStr(mContext, "bestla_config_report", "");
        if (!TextUtils.isEmpty(opinion)) {
            // Both onSuccess handlers fill this cache with JSON.toJSONString of a
            // ConfigReportBean, and that same form is parsed back here.
            ConfigReportBean opinionBean = JSON.parseObject(opinion, ConfigReportBean.class);
            ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
            List<NameValueBean> reports = opinionBean.getFilter_fields();

            if (reports != null && reports.size() > 0) {
                for (int i = 0; i < reports.size(); i++) {
                    // Fields with an empty name, or with a name equal to the all-selector label
                    // given to the layout, are dropped, which shifts indices; for example, fields
                    // [all, A, B] become [A, B] at positions 0 and 1.
                    if (!TextUtils.isEmpty(reports.get(i).getName()) && !reports.get(i).getName().equals(mContext.getString(R.string.全部))) {
                        keyValueBeans.add(new KeyValueBean(reports.get(i).getValue(), reports.get(i).getName()));
                    }
                }
                mKeyValueBeans = keyValueBeans;
                int layout = R.layout.item_focus_default_label;
                int mSpanCount = 4;
                // English uses the _en label layout and passes -1 as the span count; other locales
                // get 4.
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    layout = R.layout.item_focus_default_label_en;
                    mSpanCount = -1;
                }
                mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.全部)).setItemLayoutResId(layout).setTitle(null).setSpanCount(mSpanCount).setLayoutDataFromKeyValueBean(keyValueBeans, null);

            }
            // This refresh only rewrites the cache; the grid already built from the older cached
            // copy is left as it is.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportConfig()).subscribe(new NormalSubscriber<ConfigReportBean>(mContext) {
                @Override
                public void onSuccess(ConfigReportBean info) {
                    super.onSuccess(info);
                    SpUtil.putStr(mContext, "bestla_config_report", JSON.toJSONString(info));
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        } else {
            // With no cache, the grid stays empty until this request succeeds; on error, only the
            // base subscriber's handling runs.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportConfig()).subscribe(new NormalSubscriber<ConfigReportBean>(mContext) {
                @Override
                public void onSuccess(ConfigReportBean info) {
                    super.onSuccess(info);
                    SpUtil.putStr(mContext, "bestla_config_report", JSON.toJSONString(info));

                    ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
                    List<NameValueBean> reports = info.getFilter_fields();

                    // Applies the same filtering and layout setup as the cached branch, here
                    // driven by the fresh response.
                    if (reports != null && reports.size() > 0) {
                        for (int i = 0; i < reports.size(); i++) {
                            if (!TextUtils.isEmpty(reports.get(i).getName()) && !reports.get(i).getName().equals(mContext.getString(R.string.全部))) {
                                keyValueBeans.add(new KeyValueBean(reports.get(i).getValue(), reports.get(i).getName()));
                            }
                        }
                        mKeyValueBeans = keyValueBeans;
                        int layout = R.layout.item_focus_default_label;
                        int mSpanCount = 4;
                        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                            layout = R.layout.item_focus_default_label_en;
                            mSpanCount = -1;
                        }
                        mFilterLayoutLunci.setDefaultShowLines(-1).setIsAddFirstAll(true).setAllSelectorName(mContext.getString(R.string.全部)).setItemLayoutResId(layout).setTitle(null).setSpanCount(mSpanCount).setLayoutDataFromKeyValueBean(keyValueBeans, null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

    }

    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public interface OnSelectListener {
        void OnCommit(String jepStageValue);
    }
}
