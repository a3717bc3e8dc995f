/*
 * Lists AI matching log records page by page, on top of the base class's refresh and paging flow.
 * getListData requests one page and passes the records, or the error, to the base class with a
 * message and drawable to display. createAdapter turns the list into AiMatchAdapter rows.
 * download_Click waits one second on the main thread, builds an off-screen scroll view of twenty
 * numbered text rows, measures and lays it out by hand, renders it to a bitmap, saves it to the
 * gallery and closes the progress dialog. The dialog field is shared by showProgressDialog and
 * dismissProgressDialog.
 */
package com.jalsalio.bestla.aiApi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.adapter.AiMatchAdapter;
import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.bean.ExportBeen;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class AiMatchListActivity extends BaseRefreshActivity<AgiAnalysisBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private ProgressDialog progressDialog;
    /**
     * Bound to the main looper so the delayed runnable runs on the UI thread, where views may be
     * created and drawn.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AiMatchListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.AI检索匹配记录));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<AgiAnalysisBean> data) {
        return new AiMatchAdapter(context, data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (mRecyclerView != null) {
            mRecyclerView.setBackground(mContext.getDrawable(R.drawable.shape_ai_f2f8ff_top));
        }
    }

    @Override
    protected void getListData(int page_no) {
        // page_no is passed through unchanged; on success the response's data list goes to the
        // base class together with a message and drawable to show.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().agiLogList(page_no)).subscribe(new NormalSubscriber<ExportBeen>(context) {
            @Override
            public void onSuccess(ExportBeen data) {
                super.onSuccess(data);
                ArrayList<AgiAnalysisBean> data1 = data.getData();
                onRequestSuccess(data1, mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the base class receives the error with a different message and
                // drawable.
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }


    public void download_Click(AgiAnalysisBean exportListBeen) {
        // The work starts 1000 ms after the call, on the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NestedScrollView nestedScrollView = new NestedScrollView(mContext);
                // The width is pinned to the screen width so the rendered image matches the
                // display.
                nestedScrollView.setLayoutParams(new FrameLayout.LayoutParams(DeviceInfoUtil.getScreenWidth(mContext), LinearLayout.LayoutParams.MATCH_PARENT));
                // 将多个子 TextView 添加到此容器视图中
                LinearLayout containerView = new LinearLayout(mContext);
                containerView.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                containerView.setBackgroundResource(R.color.red);
                containerView.setLayoutParams(layoutParams4);
                for (int i = 1; i <= 20; i++) {
                    TextView textView = new TextView(mContext);
                    textView.setText("TextView " + i);
                    textView.setPadding(16, 16, 16, 16);
                    containerView.addView(textView);
                }
                nestedScrollView.addView(containerView);
                // The view is never attached to a window, so it gets no size unless measured here.
                // The exact screen width with an unspecified height lets it grow to the full
                // height of all twenty rows instead of being clipped.
                nestedScrollView.measure(View.MeasureSpec.makeMeasureSpec(DeviceInfoUtil.getScreenWidth(mContext), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // layout assigns the measured bounds; without it getWidth and getHeight stay 0,
                // and createBitmap rejects a zero size.
                nestedScrollView.layout(0, 0, nestedScrollView.getMeasuredWidth(), nestedScrollView.getMeasuredHeight());
                // The current time in milliseconds is appended so successive saves get different
                // names.
                FileUtils.saveBmp2Gallery(context, getWindowBitmap(nestedScrollView), "智能匹配" + System.currentTimeMillis());
                // Safe to call even if no dialog was shown, because the method checks for null and
                // isShowing.
                dismissProgressDialog();
            }
        }, 1000);
    }

    /**
     * Sums the heights of the scroll view's children to get the content height; here there is one
     * child, the LinearLayout, so the result covers all twenty rows. Each child's background is
     * first set to white, which replaces the red set earlier. RGB_565 has no alpha channel and
     * uses 2 bytes per pixel, so a 1080-wide, 1200-tall image takes 1080 × 1200 × 2 ≈ 2.6 MB. The
     * whole view is then drawn onto the bitmap's canvas.
     */
    private Bitmap getWindowBitmap(NestedScrollView nestedScrollView) {

        int bgColor = Color.parseColor("#ffffff");
        int h = 0;
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
            nestedScrollView.getChildAt(i).setBackgroundColor(bgColor);
        }
        Bitmap bitmap = Bitmap.createBitmap(nestedScrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        nestedScrollView.draw(canvas);
        return bitmap;
    }


    private void showProgressDialog() {
        // 创建进度对话框
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("下载中...");
        // Non-cancelable, so the user cannot dismiss it with back or an outside tap while the save
        // is pending.
        progressDialog.setCancelable(false); // 禁止取消
        progressDialog.show();
    }

    // 关闭进度对话框
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
