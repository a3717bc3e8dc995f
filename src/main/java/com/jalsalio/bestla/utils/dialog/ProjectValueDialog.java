/*
 * A full-width dialog at the bottom of the screen that lists options supplied by the caller and
 * passes the tapped one to a listener set by the caller. onCreate places the window and copies the
 * given beans into a new list. It hands that list and the starting index to
 * ShareEventAnalysisDialogAdapter and relays the adapter's sort callback to mListener.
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

public class ProjectValueDialog extends Dialog {

    Context mContext;
    private RecyclerView rv_content;
    private TextView tv_dismis;
    private Activity context;
    private int mIndexQushiFirstRound;
    public StartSortListener mListener;
    private ArrayList<IdNameBean> mKeyValueBeans;

    public ProjectValueDialog(Context context, int indexQushiFirstRound, ArrayList<IdNameBean> keyValueBeans) {
        super(context, R.style.ActionBottomDialogStyle);
        // The cast requires an Activity; any other Context throws ClassCastException.
        this.context = (Activity) context;
        mIndexQushiFirstRound = indexQushiFirstRound;
        // Only the reference is kept and it is read in onCreate, so changes made to the list
        // before the first show are picked up.
        mKeyValueBeans = keyValueBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_event_analysis_layout);
        mContext = getContext();

        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Display width in pixels, so with BOTTOM gravity the dialog spans the bottom edge.
        lp.width = d.getWidth() * 1;
        this.getWindow().setAttributes(lp);

        rv_content = (RecyclerView) findViewById(R.id.rv_content);

        ArrayList<IdNameBean> mArrayList = new ArrayList<>();

        // A null list leaves the adapter empty; three beans give three rows in the same order.
        if (mKeyValueBeans != null) {
            for (int i = 0; i < mKeyValueBeans.size(); i++) {
                // Each row is a new IdNameBean holding the source's id and name, so the adapter
                // does not share the caller's bean objects.
                mArrayList.add(new IdNameBean(mKeyValueBeans.get(i).getId(), mKeyValueBeans.get(i).getName()));
            }
        }

        rv_content.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        ShareEventAnalysisDialogAdapter adapter = new ShareEventAnalysisDialogAdapter(context, mArrayList, mIndexQushiFirstRound);
        rv_content.setAdapter(adapter);
        adapter.setStartSortListener(new ShareEventAnalysisDialogAdapter.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int position) {
                // Checked when the tap happens, so the listener may be set after show.
                if (mListener != null) {
                    mListener.sort(content, position);
                }
            }
        });

        tv_dismis = (TextView) findViewById(R.id.tv_dismis);

        tv_dismis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through tv_dismis does not call the sort listener.
                dismiss();
            }
        });

    }


    public interface StartSortListener {
        void sort(IdNameBean content, int position);
    }

    public void setStartSortListener(StartSortListener listener) {
        mListener = listener;
    }
}
