/*
 * Shows a dialog with two checkable lists of FocusListBean and hands the checked beans to an
 * IConfirmListener. The data type given to the constructor picks the mode. For "industry_chain" or
 * "track", only the chanye list is shown, and its checks come from each bean's comma-separated
 * ids. Otherwise both lists are shown, and the checks come from a server check for guid. The check
 * state lives on the beans themselves, so the on-show logic, the adapters and getSelectList all
 * read and write the same objects.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_focus.bean.FocusCheckData;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.vip.SelectTrackDialogAdapter;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class SelectTrackDialog extends Dialog implements View.OnClickListener  {
    Context mContext;
    private TextView mConfirmBtn;
    private TextView tv_dis;
    SelectTrackDialogAdapter mAdapter_hangye;
    SelectTrackDialogAdapter mAdapter_chanye;
    public RecyclerView rv_hangye;
    public RecyclerView rv_chanye;

    List<FocusListBean> detailDataBeans_hangye;
    List<FocusListBean> detailDataBeans_chanye;
    private ArrayList<String> mSelectArray;

    private TextView tv_hangye_title;

    IConfirmListener confirmListener;
    private String guid;
    private String id;  //两条线的id（产业链 和 赛道）
    private String mData_type;

    /**
     * Keeps the caller's lists by reference, so every check the dialog sets or clears stays on
     * those same beans afterwards.
     */
    public SelectTrackDialog(Context context, List<FocusListBean> detailDataBeans_chanye, List<FocusListBean> detailDataBeans_hangye, String guid, String id, String data_type, IConfirmListener confirmListener) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.confirmListener = confirmListener;
        this.detailDataBeans_chanye = detailDataBeans_chanye;
        this.detailDataBeans_hangye = detailDataBeans_hangye;
        this.guid = guid;
        this.id = id;
        this.mData_type = data_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, because its findViewById calls would otherwise
        // find nothing. initListener must follow initView because it uses the views found there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_track);
        initView();
        initListener();
    }

    ArrayList<FocusListBean> focusList = new ArrayList<>();
    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirm);
        tv_dis = findViewById(R.id.tv_dis);
        rv_hangye = (RecyclerView) findViewById(R.id.rv_hangye);
        rv_chanye = (RecyclerView) findViewById(R.id.rv_chanye);
        tv_hangye_title = findViewById(R.id.tv_hangye_title);

        // mData_type may be null here, hence the empty check. Any other value, null included,
        // shows the hangye section.
        if (!TextUtils.isEmpty(mData_type) && (mData_type.equals("industry_chain") || mData_type.equals("track"))) {
            tv_hangye_title.setVisibility(View.GONE);
            rv_hangye.setVisibility(View.GONE);
        } else {
            tv_hangye_title.setVisibility(View.VISIBLE);
            rv_hangye.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_hangye.setLayoutManager(layoutManager);
        rv_hangye.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_chanye.setLayoutManager(layoutManager1);
        rv_chanye.setNestedScrollingEnabled(false);

        mAdapter_hangye = new SelectTrackDialogAdapter(mContext, detailDataBeans_hangye);
        rv_hangye.setAdapter(mAdapter_hangye);
        mAdapter_chanye = new SelectTrackDialogAdapter(mContext, detailDataBeans_chanye);
        rv_chanye.setAdapter(mAdapter_chanye);

        // Checks are recomputed on every show rather than once in onCreate, so reopening the
        // dialog reflects the current ids. This runs after both adapters exist, which the notify
        // calls rely on.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if ("industry_chain".equals(mData_type) || "track".equals(mData_type)) {
                    dealData();
                    if (mAdapter_chanye != null) {
                        mAdapter_chanye.setDataType(mData_type);
                        mAdapter_chanye.setId(id);
                        mAdapter_chanye.notifyDataSetChanged();
                    }
                } else {
                    requestCheck();
                }
            }
        });
    }

    /**
     * Clears each chanye bean's flag, then sets it again when id is one of that bean's
     * industry-chain or track ids, chosen by mode. Ids are compared as whole tokens: with
     * "3,7,12", id "7" matches but "1" does not. Null or empty ids leave the bean unchecked.
     */
    private void dealData() {
        //双向选中
        for(FocusListBean bean : detailDataBeans_chanye) {
            bean.setSelect(false);
            String ids;
            if (mData_type.equals("industry_chain")) {
                ids = bean.getIndustry_chain_ids();
            } else {
                ids = bean.getTrack_ids();
            }
            if (!TextUtil.isEmpty(ids)) {
                String[] split = ids.split(",");
                HashSet hashSet = new HashSet(Arrays.asList(split));
                if (hashSet.contains(id)) {
                    bean.setSelect(true);
                }
            }
        }
    }

    private void requestCheck() {
        // Asks the server which ids are checked for guid. The super calls in onSuccess and onError
        // keep the base subscriber's handling running.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getFlowCheck(guid)).subscribe(new ProgressSubscriber<FocusCheckData>(mContext) {
            @Override
            public void onSuccess(FocusCheckData bean) {
                super.onSuccess(bean);
                // The merged list holds the same bean objects, so flags set through it show up in
                // both adapters' data.
                List<FocusListBean> detailDataBeans = new ArrayList<>();
                if (detailDataBeans_chanye != null) {
                    detailDataBeans.addAll(detailDataBeans_chanye);
                }
                if (detailDataBeans_hangye != null) {
                    detailDataBeans.addAll(detailDataBeans_hangye);
                }

                //选中+选中状态赋值
                List<String> checkList_data = bean.getData();
                // A null or empty reply leaves all current flags untouched. Otherwise every flag
                // is cleared, and only beans whose id is in the reply are set: for ["5"], a hangye
                // bean with id "5" is checked and all others are cleared.
                if (checkList_data != null && checkList_data.size() > 0) {
                    if (detailDataBeans != null && detailDataBeans.size() > 0) {
                        for (FocusListBean focusListBean : detailDataBeans) {
                            focusListBean.setSelect(false);
                        }
                        for (String checkId : checkList_data) {
                            for (FocusListBean leftBean : detailDataBeans) {
                                if (checkId.equals(leftBean.getId())) {
                                    leftBean.setSelect(true);
                                }
                            }
                        }
                        // Both adapters are refreshed because a returned id may belong to either
                        // list.
                        mAdapter_chanye.notifyDataSetChanged();
                        mAdapter_hangye.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        tv_dis.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Confirm passes on the selection but does not dismiss the dialog; closing it is
                // left to the listener.
                if (confirmListener != null) {
                    confirmListener.confirm(getSelectList());
                }
                break;
            case R.id.tv_dis:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface IConfirmListener {
        void confirm(ArrayList<FocusListBean> selectList);
    }

    /**
     * Collects the checked beans, chanye first and then hangye, each in list order. The hangye
     * list is read even when hidden, so its flags count in the two local modes too.
     */
    private ArrayList<FocusListBean> getSelectList() {
        ArrayList<FocusListBean> list = new ArrayList<>();
        List<FocusListBean> detailDataBeans = new ArrayList<>();
        if (detailDataBeans_chanye != null) {
            detailDataBeans.addAll(detailDataBeans_chanye);
        }
        if (detailDataBeans_hangye != null) {
            detailDataBeans.addAll(detailDataBeans_hangye);
        }
        for (FocusListBean generalResultDataBean : detailDataBeans) {
            if (generalResultDataBean.isSelect()) {
                list.add(generalResultDataBean);
            }
        }
        return list;
    }
}
