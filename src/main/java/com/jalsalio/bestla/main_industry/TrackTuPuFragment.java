/*
 * Shows one of two chart images for a TrackDetailBean passed in its arguments. The user can switch
 * between the images with a two-option selector, open the current one full-screen, or save it to
 * storage after a permission check. newInstance stores the bean and the starting tab. onAttach
 * reads the bean back, initView inflates and binds, and initData loads the first image and wires
 * the selector. indexRadio records the selected tab and decides, on every click and permission
 * path, which of the bean's two URLs and file-name prefixes is used.
 */
package com.jalsalio.bestla.main_industry;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils.picGallery.PhotoDetailFragment;
import com.jalsalio.bestla.utils.picGallery.ScanImageActivity;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class TrackTuPuFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {


    /**
     * Read in onAttach from the arguments written by newInstance. Every later method takes its
     * image URLs and id from it.
     */
    private TrackDetailBean trackDetailBean;

    @BindView(R.id.iv_tupu)
    ImageView iv_tupu;
    @BindView(R.id.rb_xingu)
    public RectangleRadioButtonView mRadioButton;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    /**
     * 0 for the first tab, 1 for the second. Only the selector listener sets it, so it starts at
     * 0, matching the image initData loads first.
     */
    int indexRadio = 0;

    /**
     * index 1 opens the second tab, and any other value leaves the first. trackDetailBean goes
     * through putSerializable, so it must be Serializable.
     */
    public static TrackTuPuFragment newInstance(int index, TrackDetailBean trackDetailBean) {
        TrackTuPuFragment fragment = new TrackTuPuFragment();
        Bundle args = new Bundle();
        args.putInt("defaultState", index);
        args.putSerializable("trackDetailBean", trackDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            trackDetailBean = (TrackDetailBean) getArguments().getSerializable("trackDetailBean");
        }
    }

    @Override
    public View initView() {
        // ButterKnife.bind must follow inflation so the @BindView fields are set before initData
        // uses them.
        mview = View.inflate(context, R.layout.fragment_track_detail_tupu, null);
        ButterKnife.bind(this, mview);
        return mview;
    }

    @Override
    public void initData() {
        //加载骨架图
        ImageLoad.loadImageDefault(mContext, iv_tupu, trackDetailBean.getGraph_detail_logo_full_path());
        // The order of this list fixes the index passed to onSelect: 0 for the first label, 1 for
        // the second.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.产业图谱));
        list.add(mContext.getString(R.string.精选企业图谱));
        mRadioButton.setData(list);
        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Each branch swaps the visible layout, records the tab in indexRadio, updates the
                // download label and reloads iv_tupu. The two branches differ only in which getter
                // and strings they use.
                if (index == 0) {
                    ll_first.setVisibility(View.VISIBLE);
                    ll_second.setVisibility(View.GONE);
                    indexRadio = 0;
                    tv_download.setText(mContext.getString(R.string.产业图谱下载));
                    ImageLoad.loadImage(mContext, iv_tupu, trackDetailBean.getGraph_detail_logo_full_path(), R.drawable.gif_bg_image, true);
                } else {
                    ll_first.setVisibility(View.GONE);
                    ll_second.setVisibility(View.VISIBLE);
                    indexRadio = 1;
                    tv_download.setText(mContext.getString(R.string.精选企业图谱下载));
                    ImageLoad.loadImage(mContext, iv_tupu, trackDetailBean.getLogo_for_app_download_full_path(), R.drawable.gif_bg_image, true);
                }
            }
        });
        // Opens on the tab given to newInstance; the button ids are their positions.
        if (getArguments() != null && getArguments().getInt("defaultState") == 1) {
            ((RadioButton) mRadioButton.findViewById(1)).setChecked(true);
        }

    }

    @OnClick({R.id.iv_tupu, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The viewer gets a one-element array, so image_index is always 0. Only this path
            // passes the URL through StringUtils.httpUrlConvert; the image loads and saves use the
            // raw path.
            case R.id.iv_tupu:
                //骨架图
                if (indexRadio == 0) {
                    Intent intent = new Intent(getActivity(), ScanImageActivity.class);
                    intent.putExtra("image_urls", new String[]{StringUtils.httpUrlConvert(trackDetailBean.getGraph_detail_logo_full_path())});
                    intent.putExtra("image_index", 0);
                    startActivity(intent);
                } else {
                    //精选企业
                    Intent intent = new Intent(getActivity(), ScanImageActivity.class);
                    intent.putExtra("image_urls", new String[]{StringUtils.httpUrlConvert(trackDetailBean.getLogo_for_app_download_full_path())});
                    intent.putExtra("image_index", 0);
                    startActivity(intent);
                }

                break;
            case R.id.tv_download:
                selectPh();
                break;
        }
    }

    /**
     * Both storage permissions must already be held to save at once. If either is missing, a
     * dialog is shown first, and the request with code 102 is made only when its button is
     * pressed. The file name is a tab prefix plus the bean id: for example, id 7 on tab 0 gives
     * "track_detail_7".
     */
    private void selectPh() {
        String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            if (indexRadio == 0) {
                PhotoDetailFragment.saveImgUserName(getActivity(), trackDetailBean.getGraph_detail_logo_full_path(), "track_detail_" + trackDetailBean.getId());
            } else {
                PhotoDetailFragment.saveImgUserName(getActivity(), trackDetailBean.getLogo_for_app_download_full_path(), "track_logo_" + trackDetailBean.getId());
            }
        } else {
            DialogTwoButtonCamera dialogTwoButtonCamera = new DialogTwoButtonCamera(mContext, 1);
            dialogTwoButtonCamera.setOnMyClickListener(() -> {
                        dialogTwoButtonCamera.dismiss();
                        EasyPermissions.requestPermissions(this, getString(R.string.update_head), 102, perms);
                    }
            );
            dialogTwoButtonCamera.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Checked again because this callback can run when only some of the requested permissions
        // were granted. The image is saved only when both are held.
        if (!EasyPermissions.hasPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }
        if (indexRadio == 0) {
            PhotoDetailFragment.saveImgUserName(getActivity(), trackDetailBean.getGraph_detail_logo_full_path(), "track_detail_" + trackDetailBean.getId());
        } else {
            PhotoDetailFragment.saveImgUserName(getActivity(), trackDetailBean.getLogo_for_app_download_full_path(), "track_logo_" + trackDetailBean.getId());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Runs when any requested permission is refused, and shows a settings prompt instead of
        // saving.
        showSettingDialog(this, mContext.getResources().getString(R.string.camer_root), perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment. Without this forward, neither callback runs.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
