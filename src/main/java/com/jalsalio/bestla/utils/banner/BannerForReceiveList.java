/*
 * Shows coupon cards in a looping ViewPager carousel. setData supplies the items. start() then
 * builds one card per item plus wrapped copies at both ends, a row of indicator dots, and the
 * pager settings. A handler-posted task advances pages on a timer, and touch events pause and
 * resume it. The page-change callbacks share currentItem with that task: they map pager positions
 * back to item indexes, jump from copy pages to their real pages, and move the dot highlight. Each
 * card's claim button sends a receive request; on success it updates the shared item bean,
 * restyles the button and notifies IPushViewPointListener.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_market.bean.GoodsCouponJsonBean;
import com.jalsalio.bestla.main_market.bean.GoodsReceiveListItemBean;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.TextColorUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own pager's page changes, but initViewpager registers it only when there is more
 * than one item, so with zero or one item none of the wrap or indicator logic runs.
 */
public class BannerForReceiveList extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * indicatorSize is 1/80 of the screen width (1080 px gives 13 px) and is computed before
     * initView because handleTypedArray uses it as the default dot width and height.
     */
    public BannerForReceiveList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        dm = context.getResources().getDisplayMetrics();
        indicatorSize = dm.widthPixels / 80;
        initView(context, attrs);
    }

    public String tag = "banner";
    private int indicator_margin_img;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mIndicatorMargin = 5;
    //viewpaper 的margin
    private int viewpager_margin = 10;
    private int delayTime = 7000;
    private int scrollTime = 1000;
    /**
     * Number of real items, set by setData; pages then holds count + 2 views, with pager positions
     * 0 and count + 1 being wrapped copies.
     */
    private int count = 0;
    private boolean isAutoPlay = true;
    private boolean isScroll = true;
    private int mIndicatorSelectedResId = R.drawable.lunbo_selected;
    private int mIndicatorUnselectedResId = R.drawable.lunbo_selected_no;
    private int mLayoutResId = R.layout.layout_banner_normal_for_receivel;
    /**
     * Pager position whose dot is highlighted; starts at 1 to match the first dot that
     * createIndicator selects.
     */
    private int lastPosition = 1;
    private Context context;
    /**
     * Card views built on each start() and handed to the adapter as they are, so a pager position
     * always maps to the same View instance.
     */
    List<View> pages = new ArrayList<>();
    List<ImageView> indicators = new ArrayList<>();
    List<GoodsReceiveListItemBean> data = new ArrayList<>();
    private WeakHandler handler = new WeakHandler();
    /**
     * Last selected pager position, shared by the auto-play task and the page-change callbacks;
     * position 1 is the first real item.
     */
    private int currentItem;
    private OnBannerListener listener;
    private int indicatorSize;
    private DisplayMetrics dm;
    private OnBannerClickListener bannerListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private BannerPagerAdapter adapter;
    private LinearLayout indicator;
    private BannerViewPager viewPager;
    public IPushViewPointListener pushViewPointListener;
    private BannerScroller mScroller;


    public BannerForReceiveList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerForReceiveList(Context context) {
        this(context, null);
    }

    /**
     * Attributes must be read before inflating because they can replace mLayoutResId, and the
     * pager must be found before initViewPagerScroll swaps its scroller; the layout must contain a
     * BannerViewPager with id bannerViewPager and a LinearLayout with id circleIndicator.
     */
    private void initView(Context context, AttributeSet attrs) {
        handleTypedArray(context, attrs);
        View view = LayoutInflater.from(context).inflate(mLayoutResId, this, true);
        viewPager = (BannerViewPager) view.findViewById(R.id.bannerViewPager);
        indicator = (LinearLayout) view.findViewById(R.id.circleIndicator);
        initViewPagerScroll();
    }

    /**
     * Without attrs the field defaults stay. Otherwise values are read from the Banner styleable
     * by index, with defaults of 5 px margins, indicatorSize for dot size, a 7000 ms delay, a 1000
     * ms scroll time and auto-play on.
     */
    private void handleTypedArray(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        //自定义属性
        indicator_margin_img = typedArray.getDimensionPixelSize(30, 5);
        mIndicatorWidth = typedArray.getDimensionPixelSize(31, indicatorSize);
        mIndicatorHeight = typedArray.getDimensionPixelSize(28, indicatorSize);
        mIndicatorMargin = typedArray.getDimensionPixelSize(29, 5);
        mIndicatorSelectedResId = typedArray.getResourceId(26, R.drawable.lunbo_selected);
        mIndicatorUnselectedResId = typedArray.getResourceId(27, R.drawable.lunbo_selected_no);
        delayTime = typedArray.getInt(24, 7000);
        scrollTime = typedArray.getInt(34, 1000);
        isAutoPlay = typedArray.getBoolean(32, true);
        mLayoutResId = typedArray.getResourceId(16, mLayoutResId);
        typedArray.recycle();
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a BannerScroller set to
     * scrollTime, so page changes animate over that duration; on any failure the error is only
     * logged and the pager keeps its own scroller.
     */
    private void initViewPagerScroll() {
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mScroller = new BannerScroller(viewPager.getContext());
            mScroller.setDuration(scrollTime);
            mField.set(viewPager, mScroller);
        } catch (Exception e) {
            Log.e(tag, e.getMessage());
        }
    }

    /**
     * 设置是否自动轮播（默认为true）
     *
     * @param isAutoPlay
     * @return
     */
    public BannerForReceiveList isAutoPlay(boolean isAutoPlay) {
        // Read by initViewpager, by dispatchTouchEvent and by the task on each run; turning it off
        // while playing lets the pending task run once more without posting itself again.
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /**
     * The value is in dp and takes effect only on the next start(), where it sets both the pager's
     * side margins and its page margin.
     */
    public BannerForReceiveList setPagemargin(int pagemargin) {
        viewpager_margin = pagemargin;
        return this;
    }

    /**
     * 设置轮播图片间隔时间（默认为7000）
     *
     * @param delayTime
     * @return
     */
    public BannerForReceiveList setDelayTime(int delayTime) {
        // Milliseconds between automatic page changes; it is read on each post, so it also changes
        // an auto-play that is already running.
        this.delayTime = delayTime;
        return this;
    }

    /**
     * Creates the transformer through its no-argument constructor; if that fails the error is only
     * logged and the pager keeps its current transformer.
     */
    public BannerForReceiveList setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            Log.e(tag, "Please set the PageTransformer class");
        }
        return this;
    }

    /**
     * start() overrides this with the page count whenever pages exist, so a limit set before
     * start() does not survive it.
     */
    public BannerForReceiveList setOffscreenPageLimit(int limit) {
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(limit);
        }
        return this;
    }

    public BannerForReceiveList setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /**
     * 设置viewpaperIsScroll
     *
     * @param isScroll
     * @return
     */
    public BannerForReceiveList setViewPagerIsScroll(boolean isScroll) {
        // Applied in start(): the pager is scrollable only when this is true and there is more
        // than one item.
        this.isScroll = isScroll;
        return this;
    }

    /**
     * 设置优惠券数据
     *
     * @param data
     * @return
     */
    public BannerForReceiveList setData(List<GoodsReceiveListItemBean> data) {
        // data must not be null because size() is read here; count and data must agree when
        // start() runs, since createIndicator uses count and createPages uses both.
        this.data = data;
        this.count = data.size();
        return this;
    }

    /**
     * Call setData first. Each call rebuilds the dots and every card view, then rebinds the pager
     * and restarts auto-play if it is enabled.
     */
    public BannerForReceiveList start() {
        initData();
        initViewpager();
        return this;
    }

    private void initData() {
        createIndicator();
        createPages(data);
    }

    /**
     * Builds count + 2 cards by looping i from n - 1 to 2n and taking item i % n. For n = 3, i
     * runs 2..6, giving items 2, 0, 1, 2, 0: a copy of the last item at pager position 0 and of
     * the first at position 4, which lets the carousel wrap. With one item, all three pages show
     * it; a null or empty list leaves pages empty.
     */
    private void createPages(List<GoodsReceiveListItemBean> data) {
        pages.clear();
        if(data != null && data.size() > 0){
            for (int i = data.size() - 1 ; i <= count + data.size(); i++) {
                final View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_item_for_receivel, null);
                TextView tv_price = view.findViewById(R.id.tv_price);
                TextView tv_meet = view.findViewById(R.id.tv_meet);
                TextView tv_name = view.findViewById(R.id.tv_name);
                LinearLayout ll_tishi = view.findViewById(R.id.ll_tishi);
                TextView tv_use_time = view.findViewById(R.id.tv_use_time);
                TextView tv_get = view.findViewById(R.id.tv_get);
                final CountdownView tv_get_end_time = view.findViewById(R.id.tv_get_end_time);
                TextView tv_type = view.findViewById(R.id.tv_type);
                ImageView iv_tishi = view.findViewById(R.id.iv_tishi);
                // The wrapped copy gets the same bean object as its real page, so counts changed
                // by a claim are seen from both.
                final GoodsReceiveListItemBean itemList = data.get(i%data.size());
                tv_price.setText(itemList.getReduce());
                tv_meet.setText(getContext().getString(R.string.满x积分可用,itemList.getMeet()));
                tv_name.setText(itemList.getName());
                String productType = "";
                String json = itemList.getJson();
                String myJson = "";
                List<String> textRedLists = new ArrayList<>();
                String finalPostUseString = getContext().getString(R.string.使用);
                textRedLists.clear();
                textRedLists.add(getContext().getString(R.string.产业日报));
                String leftString = "「";
                String rightString = "」";
                String productShowName = getContext().getString(R.string.解锁部分);
                int textColor = ContextCompat.getColor(context, R.color.color_8c4d1b);
                // The highlighted type text is built for every card but used only when productType
                // is not "ALL".
                SpannableStringBuilder stringBuilder = TextColorUtils.colorizeText(productShowName, textRedLists, finalPostUseString, leftString, rightString, textColor);
                productType = itemList.getProductType();
                if(!TextUtils.isEmpty(productType) && productType.equals("ALL")){
                    tv_type.setText(getContext().getString(R.string._不限_));
                }else{
                    tv_type.setText(stringBuilder);
                }
                // json holds a list of coupon entries whose names are joined with commas (two
                // entries A and B give "A,B") into the toast shown when the hint row is tapped; if
                // Gson yields null or an empty list, the joined text stays empty.
                if(!TextUtils.isEmpty(json)){
                    iv_tishi.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();
                    List<GoodsCouponJsonBean> couponJsonBeans=gson.fromJson(json,new TypeToken<List<GoodsCouponJsonBean>>(){}.getType());
                    if(couponJsonBeans!=null){
                        if (couponJsonBeans.size()>0) {
                            myJson = "";
                            for (int j = 0 ; j<couponJsonBeans.size() ; j++) {
                                if(j == couponJsonBeans.size() - 1){
                                    myJson += couponJsonBeans.get(j).getName();
                                }else{
                                    myJson += couponJsonBeans.get(j).getName() + "," ;
                                }
                            }
                        }
                    }
                    final String finalMyJsonString = myJson;
                    ll_tishi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String clickToastString = getContext().getString(R.string.仅限) + finalMyJsonString +getContext().getString(R.string.使用);
                            MyToastUtils.show(clickToastString);
                        }
                    });
                }else{
                    iv_tishi.setVisibility(View.GONE);
                }
                String startTimeString = DataUtils.getDayOfMounthYearHave1000(itemList.getStartTime()) + " - " + DataUtils.getDayOfMounthYearHave1000(""+itemList.getEndTime());
                tv_use_time.setText(startTimeString);
                tv_get_end_time.customTimeShow(true,true,true,false,false);
                // Counts down the difference between the end time and
                // DataUtils.getCurrentMillis1000(); the listener below hides the countdown when it
                // ends.
                tv_get_end_time.start(itemList.getEndTime() - DataUtils.getCurrentMillis1000());
                // The button has three states. canExchange false gives R.string.已领完. Otherwise
                // exchangeNum <= haveNum (for example 2 <= 2) gives R.string.已领取. Anything else
                // gives the active R.string.领取并使用 style.
                boolean[] ifGetFinishFlag = {itemList.getExchangeNum() <= itemList.getHaveNum()};
                if(itemList.getCanExchange()){
                    if(ifGetFinishFlag[0]){
                        tv_get.setText(getContext().getString(R.string.已领取));
                        tv_get.setTextColor(context.getColor(R.color.color_999999));
                        tv_get.setBackgroundResource(R.drawable.shape_corner_e8e8e8_14);
                    }else{
                        tv_get.setText(getContext().getString(R.string.领取并使用));
                        tv_get.setTextColor(context.getColor(R.color.color_ffffff));
                        tv_get.setBackgroundResource(R.drawable.shape_corner_ff645a_14);
                    }
                }else{
                    tv_get.setText(getContext().getString(R.string.已领完));
                    tv_get.setTextColor(context.getColor(R.color.color_999999));
                    tv_get.setBackgroundResource(R.drawable.shape_corner_e8e8e8_14);
                }

                tv_get_end_time.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView countdownView) {
                        tv_get_end_time.setVisibility(View.GONE);
                    }
                });

                tv_get.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recomputed at click time instead of using the build-time flag, because a
                        // successful claim changes the bean's counts; a request is sent only from
                        // the active state.
                        boolean[] myGetFlag = {itemList.getExchangeNum() <= itemList.getHaveNum()};
                        if(itemList.getCanExchange() ){
                            if(myGetFlag[0]){
                            }else{
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().userReceive(itemList.getId(),"1")).subscribe(new ProgressSubscriber<GoodsReceiveListItemBean>(context) {
                                    @Override
                                    public void onSuccess(GoodsReceiveListItemBean goodsReceiveListBeanResult) {
                                        super.onSuccess(goodsReceiveListBeanResult);
                                        MyToastUtils.show(getContext().getString(R.string.领取成功));
                                        // Counts from the response are copied into the shared bean
                                        // before the button is restyled with the same three-state
                                        // rule. Only this card's button changes; the wrapped copy
                                        // of the same item keeps its look until start() rebuilds
                                        // the pages.
                                        if(goodsReceiveListBeanResult != null){
                                            itemList.setHaveNum(goodsReceiveListBeanResult.getHaveNum());
                                            itemList.setCanExchange(goodsReceiveListBeanResult.getCanExchange());
                                            itemList.setExchangeNum(goodsReceiveListBeanResult.getExchangeNum());
                                        }
                                        boolean[] ifGetFinishFlag1 = {itemList.getExchangeNum() <= itemList.getHaveNum()};
                                        if(itemList.getCanExchange()){
                                            if(ifGetFinishFlag1[0]){
                                                tv_get.setText(getContext().getString(R.string.已领取));
                                                tv_get.setTextColor(context.getColor(R.color.color_999999));
                                                tv_get.setBackgroundResource(R.drawable.shape_corner_e8e8e8_14);
                                            }else{
                                                tv_get.setText(getContext().getString(R.string.领取并使用));
                                                tv_get.setTextColor(context.getColor(R.color.color_ffffff));
                                                tv_get.setBackgroundResource(R.drawable.shape_corner_ff645a_14);
                                            }
                                        }else{
                                            tv_get.setText(getContext().getString(R.string.已领完));
                                            tv_get.setTextColor(context.getColor(R.color.color_999999));
                                            tv_get.setBackgroundResource(R.drawable.shape_corner_e8e8e8_14);
                                        }
                                        // The listener gets the bean after the restyle, and it is
                                        // called even when the response was null.
                                        if(pushViewPointListener != null){
                                            pushViewPointListener.clickToPushViewPoint(itemList);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {
                                        super.onFailure(e);
                                    }
                                });
                            }
                        }
                    }
                });
                pages.add(view);
            }
        }
    }

    private void initPageView(Object url) {
    }

    /**
     * Adds one dot per real item, with the first selected to match the starting position 1; with
     * one item or none there are no dots, and onPageSelected then skips indicator updates.
     */
    private void createIndicator() {
        indicators.clear();
        indicator.removeAllViews();
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = mIndicatorMargin;
            params.rightMargin = mIndicatorMargin;
            if (i == 0) {
                imageView.setImageResource(mIndicatorSelectedResId);
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }
            indicators.add(imageView);
            indicator.addView(imageView, params);
        }
    }

    private void initViewpager() {
        currentItem = 1;
        // The adapter is created only on the first start(). The page listener is registered on
        // each start() only if the current data set has more than one item.
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
        }
        // Removing first keeps repeated start() calls from registering this listener twice.
        viewPager.removeOnPageChangeListener(this);
        if (count > 1) {
            viewPager.addOnPageChangeListener(this);
        }
        viewPager.setAdapter(adapter);
        viewPager.setFocusable(true);
        // Starts on position 1, the first real item, matching currentItem and lastPosition.
        viewPager.setCurrentItem(1);
        if(pages.size()>0){
            // A limit equal to the page count keeps every card attached, so the prebuilt views are
            // not removed and re-added while swiping.
            viewPager.setOffscreenPageLimit(pages.size());
        }
        // The cast requires the pager's parent in the inflated layout to be a LinearLayout; the
        // margin is converted from dp with DeviceInfoUtil.dp2px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.setMargins(DeviceInfoUtil.dp2px(context, viewpager_margin), 0, DeviceInfoUtil.dp2px(context, viewpager_margin), 0);
        // Lets page views draw beyond the pager's own bounds.
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(DeviceInfoUtil.dp2px(context, viewpager_margin));
        if (isScroll && count > 1) {
            viewPager.setScrollable(true);
        } else {
            viewPager.setScrollable(false);
        }

        if (isAutoPlay)
            startAutoPlay();
    }

    /**
     * Removing before posting makes repeated calls, such as one on each touch release, restart the
     * delay instead of queuing another task.
     */
    public void startAutoPlay() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pauses auto-play when a finger goes down and restarts the full delay on release, cancel
        // or outside touch; the event is then dispatched normally in every case.
        if (isAutoPlay) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Advances with currentItem % (count + 1) + 1: with count = 3, 1→2, 2→3, 3→4 (the copy of the
     * first item) and 4→1. Reaching 1 jumps without animation and posts again at once, so the next
     * run animates on to 2; other steps animate and then wait delayTime. Usually the idle case in
     * onPageScrollStateChanged has already moved 4 back to 1, so the next step is 2.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                currentItem = currentItem % (count + 1) + 1;
                if (currentItem == 1) {
                    viewPager.setCurrentItem(currentItem, false);
                    handler.post(task);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(task, delayTime);
                }
            }
        }
    };

    /**
     * Maps a pager position to an item index by shifting down one and wrapping. With count = 3,
     * position 0 gives -1, which wraps to 2 (the last item); 1 gives 0 and 4 gives 0. count must
     * not be zero, or the remainder throws ArithmeticException.
     */
    public int toRealPosition(int position) {
        int realPosition = (position - 1) % count;
        if (realPosition < 0)
            realPosition += count;
        return realPosition;
    }

    /**
     * Forwards the state first. State 0 is idle and 1 is dragging. In both, a wrapped copy (0 or
     * count + 1) is swapped for its real page without animation, so a settle or a new drag on a
     * copy continues from the real item and swiping can loop without end.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
        switch (state) {
            case 0:
                if (currentItem == 0) {
                    viewPager.setCurrentItem(count, false);
                } else if (currentItem == count + 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case 1:
                if (currentItem == count + 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    viewPager.setCurrentItem(count, false);
                }
                break;
        }

    }


    /**
     * Only the position is translated; the offset and pixel values pass through unchanged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Moves the highlight from lastPosition's dot to position's dot, both mapped with (p - 1 +
     * count) % count. With count = 3, going from 3 to 4 clears dot 2 and selects dot 0, since copy
     * 4 shows item 0. The external listener gets toRealPosition(position), not the raw position.
     */
    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(toRealPosition(position));
        }
        if (indicators.size() <= 1) {
            return;
        }
        indicators.get((lastPosition - 1 + count) % count).setImageResource(mIndicatorUnselectedResId);
        indicators.get((position - 1 + count) % count).setImageResource(mIndicatorSelectedResId);
        lastPosition = position;
        if (position == 0) position = count;
        if (position > count) position = 1;

    }

    /**
     * This listener receives the raw pager position, copies included. If setOnBannerListener is
     * also set, its click handler replaces this one on each page.
     */
    @Deprecated
    public BannerForReceiveList setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerListener = listener;
        return this;
    }

    /**
     * Receives the item index from toRealPosition. Set it before start(), since click handlers are
     * attached to page views in instantiateItem.
     */
    public BannerForReceiveList setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Positions passed to this listener are item indexes from toRealPosition. It is called only
     * while the banner itself is registered, which means more than one item.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.mOnPageChangeListener = onPageChangeListener;
    }

    /**
     * 停止轮播
     */
    public void releaseBanner() {
        // Passes null to the handler's removeCallbacksAndMessages instead of removing only task as
        // stopAutoPlay does; auto-play resumes only through startAutoPlay, start() or a touch
        // release.
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * 准备推送viewpoint的监听
     */
    public interface IPushViewPointListener {
        /**
         * Called after a successful claim with the bean already updated from the response.
         */
        void clickToPushViewPoint(GoodsReceiveListItemBean goodsReceiveListBeanResult);
    }

    public BannerForReceiveList setIPushViewPointListener(IPushViewPointListener listener) {
        this.pushViewPointListener = listener;
        return this;
    }

    /**
     * Serves the prebuilt pages list as it is, so getCount is count + 2 once pages exist.
     */
    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Adds the prebuilt view for this position instead of inflating one; when both listeners
         * are set, the second setOnClickListener wins, so OnBannerListener takes precedence.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            container.addView(pages.get(position));
            View view = pages.get(position);
            if (bannerListener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bannerListener.OnBannerClick(position);
                    }
                });
            }
            if (listener != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnBannerClick(toRealPosition(position));
                    }
                });
            }
            return view;
        }

        /**
         * Only detaches the view; it stays in pages and is added again if this position is
         * instantiated again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

}
