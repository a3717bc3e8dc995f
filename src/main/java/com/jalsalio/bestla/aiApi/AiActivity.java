/*
 * Shows a four-page auto-scrolling carousel that describes search modes, and lets the user start
 * or read about the selected one. onCreate inflates the layout and binds views, then initData
 * builds the page list, creates one dot per page and wires up the carousel. Page-change callbacks
 * keep the dots, the adapter's page index and currentIndex in step. The start button asks the
 * server for a remaining count before it opens the stage screen with currentIndex, and the
 * learn-more area uses currentIndex to pick one of four detail screens.
 */
package com.jalsalio.bestla.aiApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.adapter.MyBannerAdapter;
import com.jalsalio.bestla.aiApi.bean.BannerData;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the inherited mContext and context for string lookups, the request subscriber and
 * navigation.
 */
public class AiActivity extends BaseActivity {
    @BindView(R.id.tv_start_stage)
    TextView tv_start_stage;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.custom_indicator)
    LinearLayout indicatorContainer;

    /**
     * Holds the page position last reported by onPageSelected. It starts at 0 to match the first
     * page and is read by both click branches that depend on the chosen mode.
     */
    public int currentIndex = 0;

    /**
     * Builds an explicit intent with no extras, so the screen opens with currentIndex at 0.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AiActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiapi);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        // Binding must follow setContentView so the views exist, and must come before initData,
        // which touches banner and indicatorContainer.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {

        // Each entry carries a drawable, an empty title, its own index and a localized name and
        // description; the indexes 0 to 3 follow list order and match the branches in click.
        List<BannerData> videoDataList = new ArrayList<>();
        BannerData bannerData1 = new BannerData();
        bannerData1.setImageResouce(R.drawable.gif_ai_match_1);
        bannerData1.setTitle("");
        bannerData1.setCurrentIndex(0);
        bannerData1.setName(mContext.getString(R.string.行业_产业自定义检索));
        bannerData1.setDes(mContext.getString(R.string.标签混合搜索以标签交集为检索范围));
        videoDataList.add(bannerData1);

        BannerData bannerData2 = new BannerData();
        bannerData2.setImageResouce(R.drawable.gif_ai_match_2);
        bannerData2.setTitle("");
        bannerData2.setCurrentIndex(1);
        bannerData2.setName(mContext.getString(R.string.技术_专利模糊搜索));
        bannerData2.setDes(mContext.getString(R.string.以公司的技术专利进行计算并且搜索_请输入需要检索的技术_专利内容));
        videoDataList.add(bannerData2);

        BannerData bannerData3 = new BannerData();
        bannerData3.setImageResouce(R.drawable.gif_ai_match_3);
        bannerData3.setTitle("");
        bannerData3.setCurrentIndex(2);
        bannerData3.setName(mContext.getString(R.string.产品与服务关联匹配));
        bannerData3.setDes(mContext.getString(R.string.产品与服务关联匹配是通过公司可提供的产品及服务进行关联匹配));
        videoDataList.add(bannerData3);

        BannerData bannerData4 = new BannerData();
        bannerData4.setImageResouce(R.drawable.gif_ai_match_4);
        bannerData4.setTitle("");
        bannerData4.setCurrentIndex(3);
        bannerData4.setName(mContext.getString(R.string.关键词全局检索企业));
        bannerData4.setDes(mContext.getString(R.string.搜索企业中包含相关关键词的企业));
        videoDataList.add(bannerData4);

        // Dots are created before the adapter is attached, and their count follows the list size
        // (here 4), so updateIndicators(0) has children to highlight.
        initIndicators(videoDataList.size());

        // 初始化 Banner 适配器
        MyBannerAdapter mAdapter = new MyBannerAdapter(mContext, videoDataList);
        banner.setAdapter(mAdapter).addBannerLifecycleObserver(this); //添加生命周期观察者
        // 10 * 1000 ms means each page stays for 10 seconds before auto-advancing.
        banner.setLoopTime(10 * 1000);
        // 开启自动轮播
        banner.isAutoLoop(true);
        // 开启画廊效果
        int pager1 = 30;
        int pager2 = 15;
        banner.setBannerGalleryEffect(pager1, pager2);
        // 替换默认的指示器
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页面滚动时更新指示器
                updateIndicators(position);
                mAdapter.setPageIndex(position);
            }

            @Override
            public void onPageSelected(int position) {
                // currentIndex changes only here; the button text is reset to the same string on
                // every selection.
                currentIndex = position;
                tv_start_stage.setText(mContext.getString(R.string.开始检索));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 页面滚动状态改变
            }
        });

    }

    @OnClick({R.id.tv_start_stage, R.id.tv_right_title, R.id.iv_zhinan, R.id.ll_liaojie})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_start_stage:
                // Fetches the remaining count first, and the stage screen opens only on success,
                // carrying currentIndex and the returned remain number.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().agiRemainNumber()).subscribe(new ProgressSubscriberBackGround<EmptyResultDataBean>(context) {
                    @Override
                    public void onSuccess(EmptyResultDataBean data) {
                        super.onSuccess(data);
                        AiStageActivity.intentTo(mContext, currentIndex, data.getRemain_number() );
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // Only an ApiException with code 130108 gets extra handling; every other
                        // error goes only through the superclass handler. In that case
                        // customer-service data is loaded and, if a bean arrives, a cancelable
                        // CustomerServiceDialog of type 3 is shown that ignores the checkbox
                        // state.
                        if (ex instanceof ApiException) {
                            if (((ApiException) ex).getCode() == 130108) {
                                LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
                                    @Override
                                    public void onGetAndroidVersionBean(AndroidVersionBean androidVersionBean) {
                                        if (androidVersionBean != null) {
                                            CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(3, mContext, androidVersionBean, new CustomerServiceDialog.ICbCheckedListener() {
                                                @Override
                                                public void cbCheckStatus(boolean isCheck) {

                                                }
                                            });
                                            customerServiceDialog.setCanceledOnTouchOutside(true);
                                            customerServiceDialog.setCancelable(true);
                                            customerServiceDialog.show();
                                        }
                                    }
                                });
                            }
                        }
                    }
                });

                break;
            case R.id.tv_right_title:
                // tv_right_title acts as a back button.
                onBackPressed();
                break;
            case R.id.iv_zhinan:
                AiGaiShuActivity.intentTo(mContext);
                break;
            case R.id.ll_liaojie:
                // Example: after swiping to the third page, currentIndex is 2 and
                // AiGaiShuActivity3 opens. Any value outside 0 to 3 opens nothing.
                if (currentIndex == 0) {
                    AiGaiShuActivity1.intentTo(mContext);
                } else if (currentIndex == 1) {
                    AiGaiShuActivity2.intentTo(mContext);
                } else if (currentIndex == 2) {
                    AiGaiShuActivity3.intentTo(mContext);
                } else if (currentIndex == 3) {
                    AiGaiShuActivity4.intentTo(mContext);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Despite their names, these fields hold drawable resource ids that setImageResource uses for
     * the selected and unselected dots.
     */
    private int selectedIndicatorColor = R.drawable.indicator_selected_ai; // 选中的点颜色
    private int normalIndicatorColor = R.drawable.indicator_normal;       // 未选中的点颜色

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the dot row from scratch, so removeAllViews prevents duplicates if this runs again.
     * It then adds pageCount ImageViews with 18 px margins on each side; margins are raw pixels,
     * giving 36 px between neighbouring dots.
     */
    private void initIndicators(int pageCount) {
        indicatorContainer.removeAllViews(); // 清除旧的指示器
        for (int i = 0; i < pageCount; i++) {
            ImageView indicator = new ImageView(this);
            indicator.setImageResource(normalIndicatorColor); // 设置默认状态
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(18, 0, 18, 0); // 设置点之间的间隔
            indicator.setLayoutParams(params);
            indicatorContainer.addView(indicator); // 添加到容器
        }
        // Highlights the first dot because the carousel starts on page 0.
        updateIndicators(0); // 设置初始选中状态
    }

    /**
     * Marks only the dot whose index equals position, so a position outside 0 to childCount-1
     * leaves every dot unselected. The cast relies on initIndicators adding only ImageViews.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            ImageView indicator = (ImageView) indicatorContainer.getChildAt(i);
            indicator.setImageResource(position == i ? selectedIndicatorColor : normalIndicatorColor);
        }
    }


}
