/*
 * Shows a full-screen popup holding a city selector, fills it with region data from the local
 * database, and hands the user's choice to an OnSelectListener as a string. Each constructor
 * stores its flags and then calls initPopWindow. initPopWindow inflates the layout, wires
 * dismiss-on-touch, reset and commit, and ends by calling requestData. The flags must be assigned
 * before initPopWindow runs because the data callback passes them to the selector. mMultiCityView
 * is shared by both buttons and that callback.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BasePopupWindow;
import com.jalsalio.bestla.bean.AllProviceItemField;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.weight.MultiSingleCheckCityViewAll;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;

public class AreaFilterPopupWindowAll extends BasePopupWindow {

    private boolean mIsOnlyChina;//是否只显示 中国的省市

    private boolean mIsRemoveCountry;//去掉国家

    /**
     * When this is null or empty, reset reports the fixed string "-1,-1,-1". Otherwise reset
     * reports getAllSelect as read after resetData. The name is also passed to setRootData.
     */
    private String mSelectName;//是选中哪个

    private ArrayList<KeyValueBean> mKeyValueBeans;

    public AreaFilterPopupWindowAll(Context mContext, boolean isOnlyChina) {
        super(mContext);
        this.mIsOnlyChina = isOnlyChina;

        initPopWindow();
    }

    public AreaFilterPopupWindowAll(Context mContext, boolean isOnlyChina, boolean isRemoveChina) {
        super(mContext);
        this.mIsOnlyChina = isOnlyChina;
        this.mIsRemoveCountry = isRemoveChina;

        initPopWindow();
    }

    public AreaFilterPopupWindowAll(Context mContext, boolean isOnlyChina, boolean isRemoveChina, String selectName) {
        super(mContext);
        this.mIsOnlyChina = isOnlyChina;
        this.mIsRemoveCountry = isRemoveChina;
        this.mSelectName = selectName;

        initPopWindow();
    }

    public void initPopWindow() {
        View view = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_area_filter_all);
        setContentView(view);
        //设置弹出框的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mMultiCityView = view.findViewById(R.id.multi_city_view);

        TextView btn_reset = view.findViewById(R.id.btn_reset);
        TextView btn_commit = view.findViewById(R.id.btn_commit);

        // Any touch that reaches the root view closes the popup, and returning false leaves the
        // event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiCityView.resetData();
                if (mOnSelectListener != null) {
                    // Reset also notifies the listener, so a cleared filter reaches the caller at
                    // once; nothing is sent when no listener is set.
                    if (TextUtil.isEmpty(mSelectName)) {
                        mOnSelectListener.OnCommit("-1,-1,-1");
                    } else {
                        String selectString = mMultiCityView.getAllSelect();
                        if (mOnSelectListener != null) {
                            mOnSelectListener.OnCommit(selectString);
                        }
                    }

                }
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectString = mMultiCityView.getAllSelect();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(selectString);
                }
            }
        });

        requestData();
    }

    MultiSingleCheckCityViewAll mMultiCityView;

    private void requestData() {

        LocalDbDataUtils.getInstance().getCityData(mContext, new LocalDbDataUtils.OnGetCityDataListener() {
            @Override
            public void onCityDataResult(ArrayList<AllProviceItemField> CityNameBeans) {
                // The second argument is passed as null, and the flags and selected name given to
                // the constructor go straight to the selector here.
                mMultiCityView.setRootData(CityNameBeans, null, mIsOnlyChina, mIsRemoveCountry, mSelectName);
            }
        });
    }

    /**
     * This is public and can be set after construction: both buttons check it for null when
     * clicked, so it may be attached any time before the user taps.
     */
    public OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        public void OnCommit(String filterString);
    }
}
