/*
 * Builds a full-screen popup where the user types a minimum and maximum amount and picks a
 * currency, then reports the choice through OnSelectListener. Both constructors store the round
 * values and then call initPopWindow, which inflates the layout, looks up the views and wires the
 * buttons. Commit scales the typed amounts by locale, checks them with validateAmounts and hands a
 * comma-joined string to the listener, while reset clears the inputs and hands over null. The
 * currency picker reloads its list from LocalDbDataUtils on each tap and writes the chosen id into
 * currencyId, which commit later reads.
 */
package com.jalsalio.bestla.main_market.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BasePopupWindow;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.utils.DeprecatedUtils;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.dialog.ProjectValueDialog;

import java.util.ArrayList;

public class CompanyGuZhiFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    View contentView;
    private FilterLayout mFilterLayoutLunci;
    private int mRoundType;//轮次
    private int mRoundFatherType;//轮次
    public OnSelectListener mOnSelectListener;
    TextView tv_amount_units;
    EditText value_max;
    EditText value_min;
    TextView tvSelectCurrency;
    /**
     * Currency list from the most recent successful load, passed to the picker dialog.
     */
    private ArrayList<IdNameBean> mKeyValueBeans;
    /**
     * Position of the last picked currency, given to the dialog so it opens on the previous
     * choice.
     */
    private int indexQushiFirstRound = 0;
    /**
     * Scaled amounts written by the commit handler just before validateAmounts parses them, so
     * they must be set first.
     */
    String value_min_string;
    String value_max_string;
    /**
     * Currency id sent as the first field of the commit string; reset restores this starting value
     * together with its label.
     */
    String currencyId = "64";

    public CompanyGuZhiFilterPopupWindow(Context context, int roundType) {
        super(context);
        mRoundType = roundType;
        initPopWindow();
    }

    public CompanyGuZhiFilterPopupWindow(Context context, int roundType, int fathRoundType) {
        super(context);
        mRoundType = roundType;
        mRoundFatherType = fathRoundType;
        initPopWindow();
    }

    /**
     * 初始化弹窗
     */
    public void initPopWindow() {
        contentView = DeprecatedUtils.inflateWithNullRoot(LayoutInflater.from(mContext), R.layout.popup_project_value_filter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus is needed so the two EditText fields can take keyboard input, and ADJUST_NOTHING
        // keeps the full-screen layout from resizing when the keyboard opens.
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.setBackgroundDrawable(DeprecatedUtils.createEmptyBitmapDrawable());
        mFilterLayoutLunci = (FilterLayout) contentView.findViewById(R.id.filter_layout_lunci);
        TextView btn_reset = (TextView) contentView.findViewById(R.id.btn_reset);
        TextView btn_commit = (TextView) contentView.findViewById(R.id.btn_commit);
        tv_amount_units = (TextView) contentView.findViewById(R.id.tv_amount_units);
        value_max = (EditText) contentView.findViewById(R.id.value_max);
        value_min = (EditText) contentView.findViewById(R.id.value_min);
        tvSelectCurrency = (TextView) contentView.findViewById(R.id.tv_select_currency);
        tvSelectCurrency.setOnClickListener(this);

        // Touches that no child view handles reach the root and close the popup; returning false
        // leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
                // Reset clears the round filter, both amounts and the currency, then notifies the
                // listener at once without needing commit.
                mFilterLayoutLunci.reset();
                value_min.setText("");
                value_max.setText("");
                currencyId = "64";
                tvSelectCurrency.setText(mContext.getString(R.string.人民币));
                if (mOnSelectListener != null) {
                    // A null value tells the listener that the filter was cleared rather than set.
                    mOnSelectListener.OnCommit(null);
                }
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under the "en" locale amounts are taken as typed; otherwise each is multiplied
                // by 10000, so typing 5 yields 5 × 10000 = 50000, both at a scale of 4 decimals.
                if (LocaleHelper.getLocaleLanguage(mContext).equals("en")) {
                    value_min_string = PriceUtils.multiply(value_min.getText().toString(), String.valueOf(1), 4);
                    value_max_string = PriceUtils.multiply(value_max.getText().toString(), String.valueOf(1), 4);
                } else {
                    value_min_string = PriceUtils.multiply(value_min.getText().toString(), String.valueOf(10000), 4);
                    value_max_string = PriceUtils.multiply(value_max.getText().toString(), String.valueOf(10000), 4);
                }
                if (validateAmounts()) {
                    // The order is currency, max, then min, e.g. id "64" with max 50000 and min
                    // 10000 gives "64,50000,10000" apart from the decimal format. The popup stays
                    // open after commit.
                    String value = currencyId + "," + value_max_string + "," + value_min_string;
                    if (mOnSelectListener != null) {
                        mOnSelectListener.OnCommit(value);
                    }
                }
            }
        });

        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_currency:
                // Each tap fetches the list again; if it comes back null or empty no dialog is
                // shown and the current currency stays.
                LocalDbDataUtils.getInstance().getCnyTypeData(mContext, new LocalDbDataUtils.OnGetCnyListener() {
                    @Override
                    public void onGetTypeResult(ArrayList<IdNameBean> currencies) {
                        if (currencies != null && currencies.size() > 0) {
                            mKeyValueBeans = currencies;
                            ProjectValueDialog projectValueDialog = new ProjectValueDialog(mContext, indexQushiFirstRound, mKeyValueBeans);
                            projectValueDialog.setStartSortListener(new ProjectValueDialog.StartSortListener() {
                                @Override
                                public void sort(IdNameBean content, int index) {
                                    // Picking an entry updates the stored index, the label and
                                    // currencyId together before closing the dialog.
                                    indexQushiFirstRound = index;
                                    tvSelectCurrency.setText(content.getName());
                                    currencyId = content.getId();
                                    projectValueDialog.dismiss();
                                }
                            });
                            projectValueDialog.show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns true only when both scaled amounts parse as doubles and max is not below min;
     * otherwise it shows a short toast and returns false, which blocks the commit.
     */
    private boolean validateAmounts() {
        try {
            double maxAmount = Double.parseDouble(value_max_string);
            double minAmount = Double.parseDouble(value_min_string);
            if (maxAmount < minAmount) {
                Toast.makeText(mContext,"最大金额不能小于最小金额",Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            Toast.makeText(mContext,"请输入有效的金额",Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Receives the comma-joined filter string on commit, or null on reset.
     */
    public interface OnSelectListener {
        void OnCommit(String str);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    private void requestData() {
    }

}
