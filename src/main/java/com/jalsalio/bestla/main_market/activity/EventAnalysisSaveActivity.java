/*
 * Shows a chart image passed as Base64 text in the intent, above a title and a grid of
 * GraphDataBean items taken from the shared InstanceBean singleton, and lets the user save the
 * ll_save_image area to the gallery. onCreate sets the grid's column count from InstanceBean (4
 * when it is 0) and strips a prefix ending in a comma from the Base64 text. requestData then
 * decodes the image and refills the list shared with the adapter. onDestroy resets the
 * InstanceBean values, so a caller must set the title, column count and grid data again before
 * each start. The static helpers turn a view into a Bitmap in different ways; the save button uses
 * the drawing-cache version.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.InstanceBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * 投资事件分析保存图片
 */
public class EventAnalysisSaveActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;//标题

    @BindView(R.id.ll_save_image)
    LinearLayout ll_save_image;

    @BindView(R.id.rl_content_view)
    RelativeLayout rl_content_view;

    @BindView(R.id.iv_image)
    ImageView iv_image;

    @BindView(R.id.tv_analysis_title)
    TextView tv_analysis_title;

    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;

    /**
     * The same list object is handed to cicleEchartsAdapter, so requestData clears and refills it
     * in place instead of replacing the reference, which would leave the adapter showing an old
     * list.
     */
    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    private CicleEchartsAdapter cicleEchartsAdapter;

    String base64Image;

    /**
     * Read from InstanceBean and used as the GridLayoutManager span count.
     */
    int analysis_list_num;//一行展示多少个模块

    /**
     * Only the image travels in the intent; the title, column count and grid items are read from
     * InstanceBean.
     */
    public static void intentTo(Context context, String base64Image) {
        Intent intent = new Intent(context, EventAnalysisSaveActivity.class);
        intent.putExtra("base64Image", base64Image);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_analysis_save);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.下载图表));

        // The title comes from InstanceBean, not from the intent; when it is null the TextView
        // keeps its text from the layout.
        if (getIntent() != null) {
            if (InstanceBean.getInstanceBean().getAnalysis_title() != null) {
                tv_analysis_title.setText(InstanceBean.getInstanceBean().getAnalysis_title());
            }
        }

        analysis_list_num = InstanceBean.getInstanceBean().getAnalysis_list_num();
        // GridLayoutManager rejects a span count below 1, so the unset value 0 falls back to 4
        // columns.
        if (analysis_list_num == 0) {
            analysis_list_num = 4;
        }

        rv_area_jinrong.setLayoutManager(new GridLayoutManager(mContext, analysis_list_num));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, areaJinRong);
        rv_area_jinrong.setAdapter(cicleEchartsAdapter);

        base64Image = getIntent().getStringExtra("base64Image");
        // Keeps the part after the first comma, e.g. "data:image/png;base64,AAAA" becomes "AAAA";
        // text with no comma is used as is, and null or empty text is skipped.
        if (!TextUtils.isEmpty(base64Image) && base64Image.contains(",")) {
            base64Image = base64Image.split(",")[1];
        }

        requestData();
    }

    private void requestData() {

        // onCreate runs on the UI thread, so runOnUiThread executes this Runnable immediately
        // rather than queueing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or undecodable string gives a null bitmap, which leaves the ImageView
                // empty.
                Bitmap bitmap = stringToBitmap(base64Image);
                iv_image.setImageBitmap(bitmap);
                List<GraphDataBean> industry = InstanceBean.getInstanceBean().getSaveImageIndustry();
                areaJinRong.clear();
                // A null list from InstanceBean leaves the grid empty instead of failing in
                // addAll.
                if (industry != null) {
                    areaJinRong.addAll(industry);
                }
                cicleEchartsAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts the shared values back to defaults: an empty list, an empty title and 4 columns.
        InstanceBean.getInstanceBean().setSaveImageIndustry(new ArrayList<>());
        InstanceBean.getInstanceBean().setAnalysis_title("");
        InstanceBean.getInstanceBean().setAnalysis_list_num(4);
    }

    /**
     * Measures the full scrolled content by summing the children's heights rather than using the
     * visible height; children of 800 and 1200 pixels give a bitmap of scrollView width × 2000.
     * RGB_565 has no alpha, so each child is painted white first, and it keeps that background
     * after the capture.
     */
    private Bitmap getWindowBitmap(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // 获取ScrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            //截图背景设为白色
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    //base64字符串转化成图片
    public static Bitmap stringToBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Base64.decode throws on null or malformed text; the catch below turns that into a
            // null result.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a known image format.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 通过绘图缓存将view转成bitmap
     */
    public static Bitmap getWindowBitmap(View view) {
        // getDrawingCache only yields a bitmap while caching is enabled, so the crop from (0,0) to
        // the measured width and height is taken before caching is turned off again.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(),
                0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * view转bitmap
     */
    public static Bitmap saveViewAsBitmap(View addViewContent) {

        int w = addViewContent.getWidth();
        int h = addViewContent.getHeight();

        // A view that has not been laid out reports 0 here, so it is measured with UNSPECIFIED
        // specs to get its natural size.
        if (w <= 0 || h <= 0) {
            // call this before getMeasuredWidth()
            addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));

            w = addViewContent.getMeasuredWidth();
            h = addViewContent.getMeasuredHeight();
        }

        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // A view that already has bounds is laid out again at its own position; otherwise it
            // is placed at the origin with the measured size so draw has valid bounds.
            if (addViewContent.getRight() > 0 && addViewContent.getBottom() > 0) {
                addViewContent.layout(addViewContent.getLeft(), addViewContent.getTop(),
                        addViewContent.getRight(), addViewContent.getBottom());
                //将View内容画到Canvas
                addViewContent.draw(c);
            } else {
                addViewContent.layout(0, 0, w, h);
                addViewContent.draw(c);
            }
            return bitmap;
        } else {
            // Still zero after measuring, so there is nothing to draw.
            return null;
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.tv_save_image})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_save_image:
                // Captures ll_save_image at its measured size; the file name is the 保存图片 string
                // plus the current time in milliseconds, so saves made in different milliseconds
                // get different names.
                Bitmap resultBitmap = getWindowBitmap(ll_save_image);
                FileUtils.saveBmp2Gallery(mContext, resultBitmap, mContext.getString(R.string.保存图片) + System.currentTimeMillis() + "");
                break;
        }
    }

}
