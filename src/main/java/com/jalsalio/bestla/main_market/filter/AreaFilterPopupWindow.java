/*
 * A full-screen popup lets the user choose regions in a MultiSingleCheckCityView. Each constructor
 * stores its options, then calls initPopWindow, which wires the buttons and loads city data
 * through LocalDbDataUtils. The city data goes into the view together with the stored selection
 * ids, selection name and the two country flags. Commit passes the view's getAllSelect string to
 * OnSelectListener. Reset clears the view, then reports either a fixed "-1,-1,-1" or the view's
 * post-reset selection, depending on whether a selection name was given.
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
import com.jalsalio.bestla.weight.MultiSingleCheckCityView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;

public class AreaFilterPopupWindow extends BasePopupWindow {
    MultiSingleCheckCityView mMultiCityView;
    private boolean mIsOnlyChina;
    private ArrayList<KeyValueBean> mKeyValueBeans;
    public OnSelectListener mOnSelectListener;
    private boolean mIsRemoveCountry;
    private String mSelectName;
    private String mSelectIds;

    /**
     * Each overload sets more options. Unset booleans stay false and unset strings stay null.
     */
    public AreaFilterPopupWindow(Context context, boolean isOnlyChina) {
        super(context);
        mIsOnlyChina = isOnlyChina;
        initPopWindow();
    }

    public AreaFilterPopupWindow(Context context, boolean isOnlyChina, boolean isRemoveCountry) {
        super(context);
        mIsOnlyChina = isOnlyChina;
        mIsRemoveCountry = isRemoveCountry;
        initPopWindow();
    }

    public AreaFilterPopupWindow(Context context, boolean isOnlyChina, boolean isRemoveCountry, String selectName) {
        super(context);
        mIsOnlyChina = isOnlyChina;
        mIsRemoveCountry = isRemoveCountry;
        mSelectName = selectName;
        initPopWindow();
    }

    /**
     * Every field must be assigned before initPopWindow, because the city-data callback reads them
     * when it fills the view.
     */
    public AreaFilterPopupWindow(Context context, boolean isOnlyChina, boolean isRemoveCountry, String selectName, String selectIds) {
        super(context);
        mIsOnlyChina = isOnlyChina;
        mIsRemoveCountry = isRemoveCountry;
        mSelectName = selectName;
        mSelectIds = selectIds;
        initPopWindow();
    }

    public void initPopWindow() {
        final View contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_area_filter);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());

        mMultiCityView = (MultiSingleCheckCityView) contentView.findViewById(R.id.multi_city_view);

        TextView btnReset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btnCommit = (TextView) contentView.findViewById(R.id.btn_commit);

        // A touch that reaches the root view dismisses the popup. Returning false leaves the event
        // unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置
                mMultiCityView.resetData();
                if (mOnSelectListener != null) {
                    // With no preset name, reset reports "-1,-1,-1". With one, it reports whatever
                    // getAllSelect returns after resetData.
                    if (TextUtil.isEmpty(mSelectName)) {
                        mOnSelectListener.OnCommit("-1,-1,-1");
                    } else {
                        String selectName = mMultiCityView.getAllSelect();
                        if (mOnSelectListener != null) {
                            mOnSelectListener.OnCommit(selectName);
                        }
                    }
                }
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectName = mMultiCityView.getAllSelect();
                if (mOnSelectListener != null) {
                    mOnSelectListener.OnCommit(selectName);
                }
            }
        });
        requestData();
    }

    private void requestData() {
        LocalDbDataUtils.getInstance().getCityData(mContext, new LocalDbDataUtils.OnGetCityDataListener() {
            @Override
            public void onCityDataResult(ArrayList<AllProviceItemField> allProviceItemFields) {
                // All stored options go to the view in one call, and mSelectIds and mSelectName
                // may be null when the shorter constructors were used.
                mMultiCityView.setRootData(allProviceItemFields, mSelectIds, mIsOnlyChina, mIsRemoveCountry, mSelectName);
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * ids is the string from getAllSelect, or "-1,-1,-1" on a reset without a preset name.
     */
    public interface OnSelectListener {
        void OnCommit(String ids);
    }
}
