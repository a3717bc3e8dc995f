/*
 * Shows a full-width bottom dialog that lists the financing-event charts which can be shared, and
 * relays the chosen entry to the caller. It reuses the layout and ShareEventAnalysisDialogAdapter
 * of ShareEventAnalysisDialog, but builds 28 entries in onCreate. The constructor stores the
 * Activity and an index meant for the adapter. The adapter's sort callback is forwarded to the
 * listener set through setStartSortListener, and a close text view dismisses the dialog.
 */
package com.jalsalio.bestla.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;

import java.util.ArrayList;

/**
 * Description :融资事件图表按钮分享弹框
 */
public class ShareStockEventAnalysisDialog extends Dialog {
    private RecyclerView rv_content;
    private TextView tv_dismis;
    /**
     * The constructor casts to Activity, so passing any other Context throws ClassCastException.
     * The Activity is also given to the layout manager and the adapter.
     */
    private Activity context;
    /**
     * Handed unchanged to the adapter, which decides how it is used.
     */
    private int mIndexQushiFirstRound;

    /**
     * Read at each adapter callback, so it may be set before or after show(). While it is null,
     * picks are ignored.
     */
    public StartSortListener mListener;

    public ShareStockEventAnalysisDialog(Context context, int indexQushiFirstRound) {
        super(context, R.style.ActionBottomDialogStyle);
        this.context = (Activity) context;
        this.mIndexQushiFirstRound = indexQushiFirstRound;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event_analysis_layout);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // d.getWidth() times 1 is the full display width, and with bottom gravity the dialog spans
        // the bottom edge of the screen.
        lp.width = d.getWidth() * 1;
        getWindow().setAttributes(lp);
        rv_content = (RecyclerView) findViewById(R.id.rv_content);
        // By resource name the entries form three blocks: ids 0–9 are pre-listing (上市前), 10–17 are
        // IPO, and 18–27 are post-listing (上市后). The pre- and post-listing blocks each cover five
        // dimensions with two analyses apiece. The IPO block has four dimensions and no currency
        // (币种) rows, so it holds 8 entries instead of 10.
        ArrayList<IdNameBean> mlist = new ArrayList<>();
        // Each id string equals the entry's index in the list, from "0" at index 0 to "27" at
        // index 27, so a receiver can map either value to a chart.
        mlist.add(new IdNameBean("0", getContext().getString(R.string.上市前融资事件_整体分布_数值分析)));
        mlist.add(new IdNameBean("1", getContext().getString(R.string.上市前融资事件_整体分布_增速分析)));
        mlist.add(new IdNameBean("2", getContext().getString(R.string.上市前融资事件_行业分布_数值分析)));
        mlist.add(new IdNameBean("3", getContext().getString(R.string.上市前融资事件_行业分布_占比分析)));
        mlist.add(new IdNameBean("4", getContext().getString(R.string.上市前融资事件_地区分布_数值分析)));
        mlist.add(new IdNameBean("5", getContext().getString(R.string.上市前融资事件_地区分布_占比分析)));
        mlist.add(new IdNameBean("6", getContext().getString(R.string.上市前融资事件_轮次分布_数值分析)));
        mlist.add(new IdNameBean("7", getContext().getString(R.string.上市前融资事件_轮次分布_占比分析)));
        mlist.add(new IdNameBean("8", getContext().getString(R.string.上市前融资事件_币种分布_数值分析)));
        mlist.add(new IdNameBean("9", getContext().getString(R.string.上市前融资事件_币种分布_占比分析)));
        mlist.add(new IdNameBean("10", getContext().getString(R.string.IPO融资事件_整体分布_数值分析)));
        mlist.add(new IdNameBean("11", getContext().getString(R.string.IPO融资事件_整体分布_增速分析)));
        mlist.add(new IdNameBean("12", getContext().getString(R.string.IPO融资事件_行业分布_数值分析)));
        mlist.add(new IdNameBean("13", getContext().getString(R.string.IPO融资事件_行业分布_占比分析)));
        mlist.add(new IdNameBean("14", getContext().getString(R.string.IPO融资事件_地区分布_数值分析)));
        mlist.add(new IdNameBean("15", getContext().getString(R.string.IPO融资事件_地区分布_占比分析)));
        mlist.add(new IdNameBean("16", getContext().getString(R.string.IPO融资事件_轮次分布_数值分析)));
        mlist.add(new IdNameBean("17", getContext().getString(R.string.IPO融资事件_轮次分布_占比分析)));
        mlist.add(new IdNameBean("18", getContext().getString(R.string.上市后融资事件_整体分布_数值分析)));
        mlist.add(new IdNameBean("19", getContext().getString(R.string.上市后融资事件_整体分布_增速分析)));
        mlist.add(new IdNameBean("20", getContext().getString(R.string.上市后融资事件_行业分布_数值分析)));
        mlist.add(new IdNameBean("21", getContext().getString(R.string.上市后融资事件_行业分布_占比分析)));
        mlist.add(new IdNameBean("22", getContext().getString(R.string.上市后融资事件_地区分布_数值分析)));
        mlist.add(new IdNameBean("23", getContext().getString(R.string.上市后融资事件_地区分布_占比分析)));
        mlist.add(new IdNameBean("24", getContext().getString(R.string.上市后融资事件_轮次分布_数值分析)));
        mlist.add(new IdNameBean("25", getContext().getString(R.string.上市后融资事件_轮次分布_占比分析)));
        mlist.add(new IdNameBean("26", getContext().getString(R.string.上市后融资事件_币种分布_数值分析)));
        mlist.add(new IdNameBean("27", getContext().getString(R.string.上市后融资事件_币种分布_占比分析)));
        rv_content.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        // The adapter class is shared with ShareEventAnalysisDialog; only the list contents and
        // the list length differ.
        ShareEventAnalysisDialogAdapter adapter = new ShareEventAnalysisDialogAdapter(context, mlist, mIndexQushiFirstRound);
        rv_content.setAdapter(adapter);
        // Converts the adapter's listener type to this dialog's own StartSortListener, so callers
        // depend only on this class.
        adapter.setStartSortListener(new ShareEventAnalysisDialogAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                if (mListener != null) mListener.sort(content, position);
            }
        });
        // The close text dismisses the dialog without notifying mListener.
        tv_dismis = (TextView) findViewById(R.id.tv_dismis);
        tv_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Declared separately from ShareEventAnalysisDialog.StartSortListener even though the shape is
     * the same, so callers implement this class's own type.
     */
    public interface StartSortListener {
        void sort(IdNameBean content, int position);
    }

    public void setStartSortListener(StartSortListener listener) {
        this.mListener = listener;
    }
}
