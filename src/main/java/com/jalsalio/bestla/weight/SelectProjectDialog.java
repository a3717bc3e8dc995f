/*
 * Dialog that lists the given projects with a checkbox per row and keeps at most one row checked.
 * The pick lives only in mSelectIndex: a row tap sets it and rebinds the list, each bind ticks the
 * row whose position matches, and getSelectProgect maps it back to a project. The confirm button
 * leaves the dialog open, while tv_dis dismisses it.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.FinanceMyProjectBeanBean;

import java.util.List;

/**
 * Lets the user pick one of their projects. Confirm only calls the listener, which reads the
 * pick with getSelectProgect and closes the dialog; the cancel button closes it.
 */
public class SelectProjectDialog extends Dialog {
    /**
     * The caller's list, used directly; a null list shows no rows and getSelectProgect then
     * returns null.
     */
    private List<FinanceMyProjectBeanBean> mData;
    private IConfirmListener mConfirmListener;
    /**
     * Position of the picked row, -1 for none; never reset, so the pick lasts as long as this
     * dialog object.
     */
    private int mSelectIndex = -1;

    public interface IConfirmListener {
        void confirm();
    }

    public SelectProjectDialog(Context context, List<FinanceMyProjectBeanBean> data, IConfirmListener confirmListener) {
        super(context, R.style.dialogStyle);
        mData = data;
        mConfirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_project);
        RecyclerView rv_project = findViewById(R.id.rv_project);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_dis = findViewById(R.id.tv_dis);
        rv_project.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_project.setAdapter(new ProjectAdapter());
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs even with no pick, in which case getSelectProgect gives null to the
                // listener.
                if (mConfirmListener != null) {
                    mConfirmListener.confirm();
                }
            }
        });
        tv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The picked project, or null before a pick.
     */
    public FinanceMyProjectBeanBean getSelectProgect() {
        // The range check also covers a list that shrank after the pick, e.g. index 3 with 2 items
        // returns null.
        if (mData == null || mSelectIndex < 0 || mSelectIndex >= mData.size()) {
            return null;
        }
        return mData.get(mSelectIndex);
    }

    private class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox check_box;
            TextView tv_name;

            ViewHolder(View itemView) {
                super(itemView);
                check_box = itemView.findViewById(R.id.check_box);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_select_project, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tv_name.setText(mData.get(position).getTitle());
            // The box takes no taps itself, so only the row listener changes the pick and the box
            // always mirrors mSelectIndex.
            holder.check_box.setClickable(false);
            // For example after tapping row 2, only position 2 binds as checked.
            holder.check_box.setChecked(position == mSelectIndex);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind; notifyDataSetChanged then rebinds every
                    // row so the earlier box unticks.
                    mSelectIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }
    }
}
