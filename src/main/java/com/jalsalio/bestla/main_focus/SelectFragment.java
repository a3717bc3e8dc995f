/*
 * Drives a drawer panel that shows the user's focus entries in two RecyclerViews and keeps one
 * entry marked as the current selection. getFoucsData fetches the entries from the server and
 * splits them into two groups. It refills the two shared lists in place, then calls changeSelect,
 * which matches selectId against both groups or falls back to the first entry through
 * setFirstDefault. The chosen entry is saved through FocusUtils and reported to the
 * OnSelectListener. A user pick goes through onSelectChange, which also sends a local broadcast.
 * Most refresh paths use the dialog, adapters and bound views created in initView, so initView
 * must run first.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.progress.DialogRequestProgress;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_focus.bean.FocusBean;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.vip.LeftListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des 左侧抽屉布局
 */
public class SelectFragment extends BaseFragment {


    /**
     * 行业区域
     */
    @BindView(R.id.rv_hangye)
    public RecyclerView rv_hangye;
    /**
     * 产业区域
     */
    @BindView(R.id.rv_chanye)
    public RecyclerView rv_chanye;
    @BindView(R.id.iv_chanye_close)
    ImageView mIvChanyeClose;
    @BindView(R.id.iv_hangye_close)
    ImageView mIvHangyeClose;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;
    @BindView(R.id.btn_create_focus)
    Button mBtnCreateFocus;
    @BindView(R.id.btn_cancel_edit)
    Button mBtnCancelEdit;
    /**
     * These two text views are shown in place of a list whenever its group comes back empty from a
     * fetch.
     */
    @BindView(R.id.tv_empty_hangye)
    TextView mTvEmptyHangye;
    @BindView(R.id.tv_empty_chanye)
    TextView mTvEmptyChanye;
    /**
     * Both adapters are created in initView and stay null before it runs, which is what
     * OnCancelEditClick and getFoucsData check for.
     */
    private LeftListAdapter leftListAdapter_hangye;
    private LeftListAdapter leftListAdapter_chanye;
    /**
     * 是否展开行业分类，默认展开
     */
    boolean hangyeExpand = true;
    /**
     * 是否展开产业分类，默认展开
     */
    boolean chanyeExpand = true;
    /**
     * Each adapter keeps these exact list objects, so a reload must clear and refill them in
     * place; assigning new lists would leave the adapters showing stale data.
     */
    List<FocusListBean> detailDataBeans_chanye = new ArrayList<>();
    List<FocusListBean> detailDataBeans_hangye = new ArrayList<>();

    /**
     * Shared progress dialog that the refresh entry points show and the fetch callbacks dismiss.
     */
    DialogRequestProgress dialog;

    /**
     * Id of the currently selected entry; it is reloaded from FocusUtils at the start of every
     * fetch, so a value set here must also be saved there to survive.
     */
    String selectId;

    private OnSelectListener mOnSelectListener;

    /**
     * Leaves edit mode and reloads with listener notification on, without showing the progress
     * dialog.
     */
    public void refreshData(){
        OnCancelEditClick();
        getFoucsData(true);
    }
    /**
     *刷新关注列表
     * @param type 1 为新增，2 为编辑，3 为 删除
     * @param dataId 操作的数据id
     *
     */
    public void refreshData(int type,String dataId){

        // Becomes true only for a create, or for an edit or delete of the entry that is selected.
        // For example, deleting id "9" while selectId is "4" reloads the list but keeps "4"
        // selected without pushing it to the listener again.
        boolean update_home = true;
        if (type == OperateType.TYPE_CREATE){
            // The new id is saved through FocusUtils as well, because getFoucsData overwrites
            // selectId with the saved value before the fetch.
            selectId=dataId;
            FocusUtils.setDefaultFocusId(getContext(),selectId);
        }else if (type == OperateType.TYPE_DELETE || type == OperateType.TYPE_EDIT){
            if (selectId==null || !selectId.equals(dataId))
            {
                update_home = false;
            }

        }else {
            update_home = false;
        }
        // The dialog is dismissed in the success and error callbacks of getFoucsData.
        dialog.showDialog(mContext.getString(R.string.关注列表刷新中));
        refreshData(update_home);

    }
    public void refreshData(boolean isRefreshHome){
        OnCancelEditClick();
        getFoucsData(isRefreshHome);
    }

    /**
     * 当前选择的关注被删除后刷新列表，未找到时取第一个关注
     */
    public void onDeleteFocus(String deleteId){
        // After the reload, changeSelect falls back to the first entry if the saved id no longer
        // appears in either group.
        dialog.showDialog(mContext.getString(R.string.关注列表刷新中));
        refreshData();
    }

    /**
     * categoryId is unboxed for putLong, so a null value is not allowed here.
     */
    public static SelectFragment newInstance(Long categoryId) {
        SelectFragment fragment = new SelectFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("selectId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * closeDraw is called on every item tap and after a create is allowed. onGetData receives the
     * entry that becomes selected, or null when both groups are empty.
     */
    public interface OnSelectListener {
        void closeDraw();

        void onGetData(FocusListBean item);
    }

    /**
     * @Des 初始化视图
     */
    @Override
    public View initView() {
        // The layout and bindings are created here, so the fields used by later calls exist only
        // after this runs.
        mview = View.inflate(context, R.layout.activity_left_layout, null);
        ButterKnife.bind(this, mview);
        dialog = new DialogRequestProgress(context, R.style.dialogStyle);
        // The adapter is given the same list that getFoucsData refills, so a reload only needs
        // notifyDataSetChanged.
        leftListAdapter_hangye = new LeftListAdapter(mContext, detailDataBeans_hangye);
        //上下布局
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_hangye.setLayoutManager(manager);
        // Turning off nested scrolling makes the list scroll with its parent instead of handling
        // the scroll itself.
        rv_hangye.setNestedScrollingEnabled(false);
        //点击监听
        leftListAdapter_hangye.setOnItemClickListener(new LeftListAdapter.OnItemClickListener() {
            @Override
            public void shareOnClick(FocusListBean item) {
                // The drawer closes on every tap, but the selection changes only when the tapped
                // id differs from selectId. Tapping the current entry again just closes the
                // drawer.
                if (mOnSelectListener!=null){
                    mOnSelectListener.closeDraw();
                }

                if (!item.getId().equals(selectId)){
                    onSelectChange(item);
                }
            }
        });
        rv_hangye.setAdapter(leftListAdapter_hangye);

        leftListAdapter_chanye = new LeftListAdapter(mContext, detailDataBeans_chanye);
        //上下布局
        LinearLayoutManager manager_chanye = new LinearLayoutManager(context);
        manager_chanye.setOrientation(LinearLayoutManager.VERTICAL);
        rv_chanye.setLayoutManager(manager_chanye);
        rv_chanye.setNestedScrollingEnabled(false);
        // Same tap handling as the first list.
        leftListAdapter_chanye.setOnItemClickListener(new LeftListAdapter.OnItemClickListener() {
            @Override
            public void shareOnClick(FocusListBean item) {

                if (mOnSelectListener!=null){
                    mOnSelectListener.closeDraw();
                }

                if (!item.getId().equals(selectId)){
                    onSelectChange(item);
                }
            }
        });
        rv_chanye.setAdapter(leftListAdapter_chanye);
        return mview;
    }

    /**
     * @Des 初始化数据
     */
    @Override
    public void initData() {
        getFoucsData();
    }


    public void getFoucsData(){
        getFoucsData(true);
    }

    public void getFoucsData(boolean isRefreshHome) {
        // The saved id is read before the request, so the callback matches against the latest
        // value saved through FocusUtils.
        selectId = FocusUtils.getDefaultFocusId(context);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().flow_lists()).subscribe(new BackGroundSubscriber<FocusBean>(context) {
            @Override
            public void onSuccess(FocusBean bean) {
                // The dialog is dismissed before the base handling in both callbacks, so it closes
                // on success and on failure alike.
                if (dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
                super.onSuccess(bean);

                // Group 0 fills the chanye list and group 1 fills the hangye list. A group that is
                // missing or null leaves its list empty.
                List<List<FocusListBean>> focusListBeans = ArrayListUtils.groupArrayForFocus(bean.getData());

                detailDataBeans_chanye.clear();
                detailDataBeans_hangye.clear();
                if (focusListBeans.size() > 0 && focusListBeans.get(0) != null)
                    detailDataBeans_chanye.addAll(focusListBeans.get(0));
                if (focusListBeans.size() > 1 && focusListBeans.get(1) != null)
                    detailDataBeans_hangye.addAll(focusListBeans.get(1));

                // Selection flags are set before the adapters are notified, so the redraw already
                // shows the new selection.
                changeSelect(isRefreshHome);

                if (leftListAdapter_chanye != null) {

                    leftListAdapter_chanye.notifyDataSetChanged();
                    if (detailDataBeans_chanye.size()>0){
                        mTvEmptyChanye.setVisibility(View.GONE);
                    }else {
                        mTvEmptyChanye.setVisibility(View.VISIBLE);

                    }
                }
                if (leftListAdapter_hangye != null) {
                    leftListAdapter_hangye.notifyDataSetChanged();
                    if (detailDataBeans_hangye.size()>0){
                        mTvEmptyHangye.setVisibility(View.GONE);
                    }else {
                        mTvEmptyHangye.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
                super.onError(e);
            }
        });
    }


    /**
     * 根据 selectId 更新选中状态
     */
    private void changeSelect(boolean isRefreshHome) {

        //所有关注都为空时，清空默认关注并通知
        if (detailDataBeans_chanye == null || detailDataBeans_chanye.size() == 0) {
            // When both groups are empty, the saved id and name are cleared and the listener gets
            // null. Returning here also guarantees that setFirstDefault later sees at least one
            // non-empty list.
            if (detailDataBeans_hangye == null || detailDataBeans_hangye.size() == 0) {
                FocusUtils.setDefaultFocusId(getContext(), null,null);
                if (mOnSelectListener != null) {
                    mOnSelectListener.onGetData(null);
                }
                return;
            }
        }


        //当前未保存selectId ，取默认第一个关注
        if (TextUtils.isEmpty(selectId)) {
            // With no saved id, the first entry becomes the selection and is reported to the
            // listener whatever isRefreshHome is.
            setFirstDefault();
            return;
        }

        boolean select_got = false;
        // Every entry's flag is rewritten, not only the match. For example, with selectId "7",
        // chanye ids [3,5] and hangye ids [7], both chanye entries are cleared and hangye entry 7
        // is selected and reported.
        if (detailDataBeans_chanye != null && detailDataBeans_chanye.size() > 0) {
            for (FocusListBean dataBean : detailDataBeans_chanye) {
                //如果已选定
                if (selectId.equals(dataBean.getId())) {
                    dataBean.setSelect(true);
                    select_got = true;
                    // The listener is told about a match only when isRefreshHome is true.
                    if (mOnSelectListener != null&&isRefreshHome) {
                        mOnSelectListener.onGetData(dataBean);
                    }
                } else {
                    dataBean.setSelect(false);
                }
            }
        }


        if (detailDataBeans_hangye != null && detailDataBeans_hangye.size() > 0) {
            for (FocusListBean dataBean : detailDataBeans_hangye) {
                //如果已选定
                if (selectId.equals( dataBean.getId())) {
                    dataBean.setSelect(true);
                    select_got = true;
                    if (mOnSelectListener != null &&isRefreshHome) {
                        mOnSelectListener.onGetData(dataBean);
                    }
                } else {
                    dataBean.setSelect(false);
                }
            }
        }


        // If the saved id is gone, the first entry is chosen. That path notifies the listener even
        // when isRefreshHome is false.
        if (!select_got) {//未找到，则取第一个
            setFirstDefault();
        }

    }

    private void setFirstDefault() {

        String select_name;

        // A chanye entry is preferred; the else branch relies on changeSelect having already
        // returned when both lists are empty.
        if (detailDataBeans_chanye != null && detailDataBeans_chanye.size() > 0) {
            selectId = detailDataBeans_chanye.get(0).getId();
            select_name=detailDataBeans_chanye.get( 0).getName();
            detailDataBeans_chanye.get(0).setSelect(true);
            if (mOnSelectListener != null) {
                mOnSelectListener.onGetData(detailDataBeans_chanye.get(0));
            }
        } else {
            selectId = detailDataBeans_hangye.get(0).getId();
            select_name=detailDataBeans_hangye.get( 0).getName();

            detailDataBeans_hangye.get(0).setSelect(true);
            if (mOnSelectListener != null) {
                mOnSelectListener.onGetData(detailDataBeans_hangye.get(0));
            }
        }

        // The id and name are saved together, so the next fetch restores this choice.
        FocusUtils.setDefaultFocusId(getContext(), selectId, select_name);

    }


    /**
     * 选择变化
     *
     * @param item
     */
    private void onSelectChange(FocusListBean item) {
        // selectId is set and saved before changeSelect runs, because changeSelect matches against
        // it and reports the new entry.
        selectId = item.getId();
        FocusUtils.setDefaultFocusId(getContext(), item.getId(), item.getName());
        changeSelect(true);
        // The broadcast is sent only after the new id has been saved through FocusUtils.
        Intent intent = new Intent("change_focus");//发送刷新关注的广播
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;
    }

    @OnClick({R.id.btn_create_focus, })
    public void myClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create_focus:
                // The create request is made only when the login check passes.
                if(LoginUtils.checkLoginAndJump(getContext())){

                    // Asks the server whether a new focus may be created. Success opens the
                    // type-picking screen and closes the drawer; failure shows the permission
                    // dialog.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().info_flowCanCreate("1")).subscribe(new ProgressSubscriberBackGround<Object>(getContext()){
                        @Override
                        public void onSuccess(Object resultBean) {
                            super.onSuccess(resultBean);

                            FocusCheckTypeActivity.intentTo(mContext);

                            if (mOnSelectListener!=null){
                                mOnSelectListener.closeDraw();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            FocusDialog.hasAuthDialog(mContext,3);
                        }
                    });

                }
                break;


        }


    }

    /**
     * 展开/收起产业数据列表
     */
    @OnClick(R.id.iv_chanye_close)
    void OnChanYeCloseListener(View view) {

        // Visibility is the only expand state used here: a collapsed list shows the right arrow
        // and an expanded one the down arrow.
        if (rv_chanye.getVisibility() == View.VISIBLE) {
            rv_chanye.setVisibility(View.GONE);
            mIvChanyeClose.setImageResource(R.drawable.ic_arrow_right);
        } else {
            rv_chanye.setVisibility(View.VISIBLE);
            mIvChanyeClose.setImageResource(R.drawable.ic_arrow_down);

        }

    }
    /**
     * 展开/收起行业数据列表
     */
    @OnClick(R.id.iv_hangye_close)
    void OnHangYeCloseListener(View view) {

        if (rv_hangye.getVisibility() == View.VISIBLE) {
            rv_hangye.setVisibility(View.GONE);
            mIvHangyeClose.setImageResource(R.drawable.ic_arrow_right);
        } else {
            rv_hangye.setVisibility(View.VISIBLE);
            mIvHangyeClose.setImageResource(R.drawable.ic_arrow_down);

        }

    }

    @OnClick(R.id.iv_edit)
    void OnEditClick() {
            // Both lists enter edit mode together, and the cancel button replaces the edit icon
            // and the create button.
            leftListAdapter_chanye.setEditStatus(true);
            leftListAdapter_hangye.setEditStatus(true);
            mBtnCancelEdit.setVisibility(View.VISIBLE);

        mIvEdit.setVisibility(View.GONE);
        mBtnCreateFocus.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_cancel_edit)
    void OnCancelEditClick() {
        // Checking the adapter skips the view changes when initView has not run yet; the hangye
        // adapter and the bound views are created in the same pass.
        if (leftListAdapter_chanye!=null){
            leftListAdapter_chanye.setEditStatus(false);
            leftListAdapter_hangye.setEditStatus(false);

            mBtnCancelEdit.setVisibility(View.GONE);
            mBtnCreateFocus.setVisibility(View.VISIBLE);
            mIvEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Operation codes passed to refreshData(int, String) as its type argument.
     */
    public static class OperateType {
        public static final int TYPE_CREATE = 1;
        public static final int TYPE_EDIT = 2;
        public static final int TYPE_DELETE = 3;
    }
}
