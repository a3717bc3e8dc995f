/*
 * Shows a dialog listing FocusListBean items in a vertical RecyclerView, with a title that
 * includes how many must be deleted. The constructor only stores its arguments. onCreate inflates
 * the layout and then binds the views, the adapter and the listeners, so the views exist only once
 * the dialog is shown.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.vip.SelectTrackDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectDeleteTrackDialog extends Dialog implements View.OnClickListener {
    Context mContext;
    private TextView mConfirmBtn,tv_dis;
    private int mDeleteSize;
    private TextView tv_title_message;
    IConfirmListener confirmListener;
    public RecyclerView rv_chanye;
    /**
     *产业列表适配器
     */
    SelectTrackDialogAdapter mAdapter_chanye;
    List<FocusListBean> detailDataBeans_chanye;//传进来的列表
    ArrayList<FocusListBean> focusList=new ArrayList<>();
    private ArrayList<String> mSelectArray;

    public interface IConfirmListener {
        void confirm(ArrayList<FocusListBean> selectList);
    }

    /**
     * The list is kept by reference and handed to the adapter, so getSelectList reads the isSelect
     * flags on the same bean objects the adapter shows.
     */
    public SelectDeleteTrackDialog(Context context, List<FocusListBean> detailDataBeans_chanye,int deleteSize, IConfirmListener confirmListener) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.confirmListener = confirmListener;
        this.mDeleteSize=deleteSize;
        this.detailDataBeans_chanye=detailDataBeans_chanye;

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_track_delete);//这里加载布局
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        tv_dis=findViewById(R.id.tv_dis);
        rv_chanye=findViewById(R.id.rv_chanye);//垂直的列表
        tv_title_message=(TextView) findViewById(R.id.tv_title_message);
        // The deletion count fills the format argument of this string resource.
        tv_title_message.setText(mContext.getString(R.string.note1_由于您的会员权限发生了变动,mDeleteSize));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_chanye.setLayoutManager(linearLayoutManager);
        rv_chanye.setNestedScrollingEnabled(false);
        mAdapter_chanye = new SelectTrackDialogAdapter(mContext,detailDataBeans_chanye);
        rv_chanye.setAdapter(mAdapter_chanye);
        mAdapter_chanye.notifyDataSetChanged();

    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        tv_dis.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm does not dismiss the dialog, so the listener must close it if needed. A null
            // listener makes confirm do nothing.
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    confirmListener.confirm(getSelectList());
                }
                break;
            case R.id.tv_dis:
                dismiss();
                break;
        }

    }

    /**
     * The local list shadows the field of the same name. Selected beans come back in list order,
     * and a null source list gives an empty result.
     */
    private ArrayList<FocusListBean> getSelectList() {
        ArrayList<FocusListBean> mSelectArray=new ArrayList<>();
        List< FocusListBean> adapterDataChanye=new ArrayList<>();
        if(detailDataBeans_chanye!=null){
            adapterDataChanye.addAll(detailDataBeans_chanye);
        }
        for( FocusListBean bean :adapterDataChanye){
            if(bean.isSelect()){
                mSelectArray.add(bean);
            }
        }
        return mSelectArray;
    }


}
