/*
 * Shows a full-width dialog at the bottom of the screen that lists eight fixed analysis options
 * and passes the tapped one to a listener set by the caller. onCreate places the window, builds
 * the option list, and hands it to ShareEventAnalysisDialogAdapter together with the starting
 * index. It then relays the adapter's sort callback to mListener. The constructor casts the
 * context to Activity, so the dialog must be created with an Activity.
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

public class MergerEventAnalysisDialog extends Dialog {

    Context mContext;
    private RecyclerView rv_content;
    private TextView tv_dismis;
    private Activity context;
    /**
     * Passed to the adapter unchanged; what the index means is decided there.
     */
    private int mIndexQushiFirstRound;
    public StartSortListener mListener;

    public MergerEventAnalysisDialog(Context context, int indexQushiFirstRound) {
        super(context, R.style.ActionBottomDialogStyle);
        // A non-Activity Context throws ClassCastException here.
        this.context = (Activity) context;
        mIndexQushiFirstRound = indexQushiFirstRound;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event_analysis_layout);
        mContext = getContext();

        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Multiplying by 1 leaves the display width in pixels. Together with BOTTOM gravity, this
        // makes the window a full-width sheet along the bottom edge.
        lp.width = d.getWidth() * 1;
        this.getWindow().setAttributes(lp);

        rv_content = (RecyclerView) findViewById(R.id.rv_content);

        // The ids "0" to "7" match each row's list position, so for this list the id and the
        // position passed to sort agree.
        ArrayList<IdNameBean> mArrayList = new ArrayList<>();

        mArrayList.add(new IdNameBean("0", getContext().getString(R.string.VC_PE并购支持_支持数量_数值分析)));
        mArrayList.add(new IdNameBean("1", getContext().getString(R.string.VC_PE并购支持_支持数量_增速分析)));
        mArrayList.add(new IdNameBean("2", getContext().getString(R.string.VC_PE并购支持_支持行业_数值分析)));
        mArrayList.add(new IdNameBean("3", mContext.getString(R.string.VC_PE并购支持_支持行业_占比分析)));
        mArrayList.add(new IdNameBean("4", mContext.getString(R.string.VC_PE并购退出_支持数量_数值分析)));
        mArrayList.add(new IdNameBean("5", mContext.getString(R.string.VC_PE并购退出_支持数量_增速分析)));
        mArrayList.add(new IdNameBean("6", mContext.getString(R.string.VC_PE并购退出_支持行业_数值分析)));
        mArrayList.add(new IdNameBean("7", mContext.getString(R.string.VC_PE并购退出_支持行业_占比分析)));
        rv_content.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        ShareEventAnalysisDialogAdapter adapter = new ShareEventAnalysisDialogAdapter(context, mArrayList, mIndexQushiFirstRound);
        rv_content.setAdapter(adapter);
        // mListener is read when the tap happens, so setStartSortListener works whether it is
        // called before or after show.
        adapter.setStartSortListener(new ShareEventAnalysisDialogAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                if (mListener != null) {
                    mListener.sort(content, position);
                }
            }
        });

        // The dismiss control closes the dialog without calling the sort listener.
        tv_dismis = (TextView) findViewById(R.id.tv_dismis);

        tv_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Mirrors the adapter's callback so callers do not depend on the adapter type.
     */
    public interface StartSortListener {
        void sort(IdNameBean content, int position);
    }

    public void setStartSortListener(StartSortListener listener) {
        mListener = listener;
    }
}
