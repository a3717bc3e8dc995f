/*
 * Lets the user move channel entries between a "my" group and three source groups, each shown in
 * its own grid, and saves the result. onCreate loads a ChanneObjectBean through
 * BackRequestUtils.getChannelIndexString, copies its four lists into local lists and builds one
 * HomeTopIndexEditAdapter per list. Tapping an item in a source grid appends it to the "my" list,
 * and tapping one in the "my" grid returns it to the list that matches its type. After each move,
 * setCheckSize pushes the "my" count to the label and to all four adapters. The edit button writes
 * the lists back into the bean, stores it as JSON through SpUtil, sets a result and finishes.
 */
package com.jalsalio.bestla.main_market.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.main_investment.bean.ChanneObjectBean;
import com.jalsalio.bestla.main_investment.bean.ChannelBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.adapter.HomeTopIndexEditAdapter;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class TagManagerActivity extends BaseActivity{

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_check_size)
    TextView tv_check_size;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.rv_model_my)
    RecyclerView rv_model_my;
    @BindView(R.id.rv_model_shichang)
    RecyclerView rv_model_shichang;
    @BindView(R.id.rv_model_hot)
    RecyclerView rv_model_hot;
    @BindView(R.id.rv_model_service)
    RecyclerView rv_model_service;
    /**
     * Each adapter is given the list it shows, so a grid is updated by changing that list and then
     * calling notifyDataSetChanged.
     */
    HomeTopIndexEditAdapter fundRaisingListAdapter_my;
    HomeTopIndexEditAdapter fundRaisingListAdapter_shichang;
    HomeTopIndexEditAdapter fundRaisingListAdapter_hot;
    HomeTopIndexEditAdapter fundRaisingListAdapter_service;

    /**
     * Replaced in onCreate by the loaded bean; the save branch writes the edited lists back into
     * this same object before serializing it.
     */
    ChanneObjectBean navigationAll = new ChanneObjectBean();
    /**
     * Working lists: addAll copies the bean's entries into new ArrayLists, so moves change these
     * lists and not the bean's own lists until they are saved.
     */
    List<ChannelBean> navigationMy = new ArrayList<>();
    List<ChannelBean> navigationShiChang = new ArrayList<>();
    List<ChannelBean> navigationHot = new ArrayList<>();
    List<ChannelBean> navigationService = new ArrayList<>();

    /**
     * Starts true and is handed to every adapter; the edit button reads and flips it.
     */
    boolean isEdit = true;

    /**
     * The context is cast to Activity, so the caller must be an Activity; the result comes back to
     * its onActivityResult with this requestCode.
     */
    public static void intentTo(Context context ,int requestCode) {
        Intent intent = new Intent(context, TagManagerActivity.class);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tag_manager_activity);
        ButterKnife.bind(this);

        navigationAll = BackRequestUtils.getChannelIndexString(context);
        navigationMy.addAll(navigationAll.getNavigationMy());
        navigationShiChang.addAll(navigationAll.getNavigationShiChang());
        navigationHot.addAll(navigationAll.getNavigationHot());
        navigationService.addAll(navigationAll.getNavigationService());

        // The last argument is 0 for this "my" adapter and 1, 2 and 3 for the other three.
        fundRaisingListAdapter_my = new HomeTopIndexEditAdapter(context, navigationMy,isEdit,0);
        // The "my" grid has 5 columns; the other three have 4.
        rv_model_my.setLayoutManager(new GridLayoutManager(context, 5));
        rv_model_my.addItemDecoration(new SpaceItemDecoration(DeviceInfoUtil.dp2px(mContext, 12.0F), 0, true, 1));
        rv_model_my.setAdapter(fundRaisingListAdapter_my);
        // This listener uses the other three adapters, which are only assigned further down; that
        // works because it runs on a tap, after onCreate has returned.
        fundRaisingListAdapter_my.setOnMyClickListener(new HomeTopIndexEditAdapter.OnMyClickListener() {
            @Override
            public void editClick(ChannelBean channelBean) {
                // move the removed channel back to the group its type belongs to
                navigationMy.remove(channelBean);
                fundRaisingListAdapter_my.notifyDataSetChanged();
                // Type 1 goes to shichang, 2 to hot and 3 to service; an entry with any other type
                // leaves the "my" list and is added to no list.
                if (channelBean.getType() == 1){
                    navigationShiChang.add(channelBean);
                    fundRaisingListAdapter_shichang.notifyDataSetChanged();
                }else if (channelBean.getType() == 2){
                    navigationHot.add(channelBean);
                    fundRaisingListAdapter_hot.notifyDataSetChanged();
                }else if (channelBean.getType() == 3){
                    navigationService.add(channelBean);
                    fundRaisingListAdapter_service.notifyDataSetChanged();
                }
                // Recounts after every move so the label and the adapters see the new size.
                setCheckSize();
            }
        });

        fundRaisingListAdapter_shichang = new HomeTopIndexEditAdapter(context, navigationShiChang,isEdit,1);
        rv_model_shichang.setLayoutManager(new GridLayoutManager(context, 4));
        rv_model_shichang.addItemDecoration(new SpaceItemDecoration(DeviceInfoUtil.dp2px(mContext, 12.0F), 0, true, 1));
        rv_model_shichang.setAdapter(fundRaisingListAdapter_shichang);
        fundRaisingListAdapter_shichang.setOnMyClickListener(new HomeTopIndexEditAdapter.OnMyClickListener() {
            @Override
            public void editClick(ChannelBean channelBean) {
                // A tapped source item is appended to the end of the "my" list, so that list keeps
                // the order in which items were picked.
                navigationShiChang.remove(channelBean);
                fundRaisingListAdapter_shichang.notifyDataSetChanged();

                navigationMy.add(channelBean);
                fundRaisingListAdapter_my.notifyDataSetChanged();
                setCheckSize();
            }
        });

        fundRaisingListAdapter_hot = new HomeTopIndexEditAdapter(context, navigationHot,isEdit,2);
        rv_model_hot.setLayoutManager(new GridLayoutManager(context, 4));
        rv_model_hot.addItemDecoration(new SpaceItemDecoration(DeviceInfoUtil.dp2px(mContext, 12.0F), 0, true, 1));
        rv_model_hot.setAdapter(fundRaisingListAdapter_hot);
        fundRaisingListAdapter_hot.setOnMyClickListener(new HomeTopIndexEditAdapter.OnMyClickListener() {
            @Override
            public void editClick(ChannelBean channelBean) {
                navigationHot.remove(channelBean);
                fundRaisingListAdapter_hot.notifyDataSetChanged();

                navigationMy.add(channelBean);
                fundRaisingListAdapter_my.notifyDataSetChanged();
                setCheckSize();
            }
        });

        fundRaisingListAdapter_service = new HomeTopIndexEditAdapter(context, navigationService,isEdit,3);
        rv_model_service.setLayoutManager(new GridLayoutManager(context, 4));
        rv_model_service.addItemDecoration(new SpaceItemDecoration(DeviceInfoUtil.dp2px(mContext, 12.0F), 0, true, 1));
        rv_model_service.setAdapter(fundRaisingListAdapter_service);
        fundRaisingListAdapter_service.setOnMyClickListener(new HomeTopIndexEditAdapter.OnMyClickListener() {
            @Override
            public void editClick(ChannelBean channelBean) {
                navigationService.remove(channelBean);
                fundRaisingListAdapter_service.notifyDataSetChanged();

                navigationMy.add(channelBean);
                fundRaisingListAdapter_my.notifyDataSetChanged();
                setCheckSize();
            }
        });

        // setCheckSize calls all four adapters, so it can only run after all of them are built.
        setCheckSize();
        tv_edit.setText(mContext.getString(R.string.保存));
    }

    @OnClick({R.id.rl_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_edit:
                // On the first press isEdit is still true, so the four working lists are written
                // back, the bean is serialized with fastjson and stored under
                // BackRequestUtils.channelIndex.
                if (isEdit){
                    isEdit = false;
                    navigationAll.setNavigationMy(navigationMy);
                    navigationAll.setNavigationShiChang(navigationShiChang);
                    navigationAll.setNavigationHot(navigationHot);
                    navigationAll.setNavigationService(navigationService);
                    String s = JSON.toJSONString(navigationAll);
                    SpUtil.putStr(mContext, BackRequestUtils.channelIndex,s);
                }else {
                    // With isEdit false, the button only switches back to edit mode, and nothing
                    // is saved.
                    isEdit = true;
                }
                // Passes the new mode to every grid so they all match.
                fundRaisingListAdapter_my.setEdit(isEdit);
                fundRaisingListAdapter_shichang.setEdit(isEdit);
                fundRaisingListAdapter_hot.setEdit(isEdit);
                fundRaisingListAdapter_service.setEdit(isEdit);

                // Both branches set result code 1 with "isEdit" as true and then close the screen.
                Intent intent = new Intent();
                intent.putExtra("isEdit",true);
                setResult(1,intent);

                finish();
                break;
        }
    }

    /**
     * Puts the size of the "my" list into the label's format string and hands the same size to
     * each adapter; for example, 3 picked entries show 3 and each adapter gets 3.
     */
    public void setCheckSize() {
        if (null != navigationMy) {
            tv_check_size.setText(mContext.getString(R.string.已选x个_未选显示默认应用应用, navigationMy.size()));
            fundRaisingListAdapter_my.setMyCheckSize(navigationMy.size());
            fundRaisingListAdapter_shichang.setMyCheckSize(navigationMy.size());
            fundRaisingListAdapter_hot.setMyCheckSize(navigationMy.size());
            fundRaisingListAdapter_service.setMyCheckSize(navigationMy.size());
        }
    }

}
