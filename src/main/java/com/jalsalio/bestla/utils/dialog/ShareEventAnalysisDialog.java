/*
 * Shows a full-width bottom dialog that lists the event-analysis charts which can be shared, and
 * passes the user's pick back to the caller. The constructor only stores the Activity and an
 * index. onCreate builds eleven IdNameBean entries from string resources and hands them, with the
 * index, to ShareEventAnalysisDialogAdapter. It then relays the adapter's sort callback to the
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
 * Description :股权投资-事件图表按钮分享弹框
 */
public class ShareEventAnalysisDialog extends Dialog {
    /**
     * Set from getContext() in onCreate, so it is null until the dialog is first created.
     */
    Context mContext;
    private RecyclerView rv_content;
    private TextView tv_dismis;
    /**
     * The constructor casts its argument, so the dialog must be built with an Activity or a
     * ClassCastException is thrown.
     */
    private Activity context;
    /**
     * Passed unchanged to the adapter, which decides what it means.
     */
    private int mIndexQushiFirstRound;

    /**
     * Read on each adapter callback, so it can be set before or after show(). While it is null, a
     * pick is dropped.
     */
    public StartSortListener mListener;

    public ShareEventAnalysisDialog(Context context, int indexQushiFirstRound) {
        super(context, R.style.ActionBottomDialogStyle);
        this.context = (Activity) context;
        this.mIndexQushiFirstRound = indexQushiFirstRound;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event_analysis_layout);
        mContext = getContext();
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Width is the full display width, and the gravity places the dialog on the bottom edge.
        lp.width = d.getWidth() * 1;
        getWindow().setAttributes(lp);
        rv_content = (RecyclerView) findViewById(R.id.rv_content);
        // List order sets the display order in the vertical list.
        ArrayList<IdNameBean> mlist = new ArrayList<>();
        mlist.add(new IdNameBean("0", getContext().getString(R.string.阶段分析_阶段分布_整体分布)));
        mlist.add(new IdNameBean("1", getContext().getString(R.string.阶段分析_阶段分布_事件分布)));
        mlist.add(new IdNameBean("2", getContext().getString(R.string.阶段分析_阶段分布_金额分布)));
        mlist.add(new IdNameBean("3", mContext.getString(R.string.阶段分析_阶段平均投资额分析)));
        mlist.add(new IdNameBean("4", mContext.getString(R.string.阶段分析_占比分析_事件分布)));
        mlist.add(new IdNameBean("5", mContext.getString(R.string.阶段分析_占比分析_金额分布)));
        mlist.add(new IdNameBean("6", mContext.getString(R.string.轮次分析_轮次分布_事件分布)));
        mlist.add(new IdNameBean("7", mContext.getString(R.string.轮次分析_轮次分布_金额分布)));
        mlist.add(new IdNameBean("8", mContext.getString(R.string.轮次分析_轮次平均投资额分析)));
        mlist.add(new IdNameBean("8", mContext.getString(R.string.轮次分析_占比分析_事件分布)));
        mlist.add(new IdNameBean("9", mContext.getString(R.string.轮次分析_占比分析_金额分布)));
        rv_content.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(manager);
        ShareEventAnalysisDialogAdapter adapter = new ShareEventAnalysisDialogAdapter(context, mlist, mIndexQushiFirstRound);
        rv_content.setAdapter(adapter);
        // Bridges the adapter's own StartSortListener type to this dialog's, so callers only
        // implement ShareEventAnalysisDialog.StartSortListener.
        adapter.setStartSortListener(new ShareEventAnalysisDialogAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                if (mListener != null) mListener.sort(content, position);
            }
        });
        tv_dismis = (TextView) findViewById(R.id.tv_dismis);
        tv_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this way does not notify mListener.
                dismiss();
            }
        });
    }

    /**
     * Has the same shape as the adapter's callback interface. content is the chosen bean and
     * position is passed through as the adapter gives it.
     */
    public interface StartSortListener {
        void sort(IdNameBean content, int position);
    }

    public void setStartSortListener(StartSortListener listener) {
        this.mListener = listener;
    }
}
