/*
 * Shows a popup that lists entries from LocalDbDataUtils.getStageData in a FilterLayout grid. On
 * confirm it passes the checked positions, and the string ArrayListUtils.getArrayStringIds builds
 * from them, to OnFilterSelectListener. The constructor records the size and initial selection and
 * calls initPopWindow, which inflates the layout, wires dismissal and both buttons, and fills the
 * grid from the data callback. On API 24 and later showAsDropDown stretches the popup from the
 * anchor to the screen bottom. It adds the real-minus-usable height gap only when
 * isAllScreenDevice, isXiaoMi and getNavigationBarHeight all agree. The static helpers measure the
 * display.
 */
package com.jalsalio.bestla.main_market.filter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.main_focus.FilterLayout;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.LocaleHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PopFilterEventStage extends PopupWindow {
    public int mResId = R.layout.popup_stage;
    //打开popwindow页面的控件
    private FilterLayout filter_layout_lunci;
    private TextView tv_reset,tv_sucess;
    //筛选数据
    ArrayList<KeyValueBean> mLunciData = new ArrayList<>();
    /**
     * Initial checked positions from the caller for the first render; overwritten with the
     * layout's positions on each confirm.
     */
    List<Integer>  mCheckedId;
    public Context mContext;
    //宽高
    public int mWidth,mHeight;
    /**
     * 构造函数
     * @param context 上下文
     * @param width 宽
     * @param height 高
     * @param checkedId 选择的筛选条件
     */
    public PopFilterEventStage(Context context, int width, int height,  List<Integer>  checkedId) {
        this.mContext=context;
        this.mWidth=width;
        this.mHeight=height;
        this.mCheckedId=checkedId;
        initPopWindow();
    }

    /**
     * Runs once from the constructor. The width and height set here are starting values, and
     * showAsDropDown may replace the height.
     */
    public void initPopWindow(){
        View m_popupWindow = LayoutInflater.from(mContext).inflate(mResId, null, false);
        setContentView(m_popupWindow);
        setWidth(mWidth);
        setHeight(mHeight);
        // Any touch that reaches the root view closes the popup; false leaves the event
        // unconsumed.
        m_popupWindow.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        m_popupWindow.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacts only to the down event of the back key, so the up event of the same press
                // does nothing; false lets other handlers see the key.
                if(event.getAction()==KeyEvent.ACTION_DOWN){
                    if(keyCode==KeyEvent.KEYCODE_BACK){
                        dismiss();
                    }
                }
                return false;
            }
        });
        filter_layout_lunci = (FilterLayout) m_popupWindow.findViewById(R.id.filter_layout_lunci);
        tv_reset=(TextView)m_popupWindow.findViewById(R.id.tv_reset);
        tv_sucess=(TextView)m_popupWindow.findViewById(R.id.tv_sucess);

        //获取筛选数据源
        LocalDbDataUtils.getInstance().getStageData(mContext,new LocalDbDataUtils.OnGetStageDataListener() {
            @Override
            public void onIndustryDataResult(ArrayList<KeyValueBean> lunCiData) {
                //设置数据
                mLunciData=lunCiData;
                // A null or empty list from the callback leaves the grid unfilled; otherwise the
                // list becomes mLunciData and is what confirm indexes.
                if(mLunciData!=null){
                    if(mLunciData!=null&&mLunciData.size()>0){
                        int spanColunm=4;
                        int resourceId = R.layout.item_focus_default_label;
                        // The English locale uses the English item layout with span count -1;
                        // every other locale uses the default layout in 4 columns.
                        if(LocaleHelper.getLocaleLanguage(mContext).equals("en")){
                            resourceId = R.layout.item_focus_default_label_en;
                            spanColunm=-1;
                        }
                        filter_layout_lunci.
                                setDefaultShowLines(-1).
                                setIsAddFirstAll(true).
                                setAllSelectorName(mContext.getString(R.string.不限)).
                                setItemLayoutResId(resourceId).
                                setTitle(null).
                                setSpanCount(spanColunm).
                                setLayoutDataFromKeyValueBean(mLunciData,mCheckedId);
                    }
                }

            }
        });
        //重新选择
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the grid only; nothing is reported until confirm.
                filter_layout_lunci.reset();
            }
        });
        //确定，提交筛选条件
        tv_sucess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the positions makes mCheckedId track the last confirmed choice.
                mCheckedId=filter_layout_lunci.getmCheckedRealPosition();
                //选择条件的名字
                String arrayStringIds=ArrayListUtils.getArrayStringIds(mLunciData, mCheckedId);
                //触发监听
                if(null !=mListener){
                    // The popup stays open after reporting; dismissing it is up to the listener.
                    mListener.selectOk(mCheckedId,arrayStringIds);
                }
            }
        });
    }

    /**
     * 设置监听器
     */
    public OnFilterSelectListener mListener;
    public void setFilterListener(OnFilterSelectListener listener){
        this.mListener=listener;
    }
    /**
     * 自定义监听的接口
     */
    public interface OnFilterSelectListener{
        //确定id选择
        void selectOk(List<Integer> sexId, String name);
    }


    @Override
    public void showAsDropDown(View anchor) {
        // Below API 24 the constructor height is kept. Otherwise, e.g. screen height 2160 and
        // anchor bottom 400 give 1760, and the gap branch adds 2340 - 2160 = 180 for 1940.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // All three checks must pass. A device whose real and usable heights match gets 0 from
            // getNavigationBarHeight and stays on the plain branch.
            if(isAllScreenDevice(mContext)&&isXiaoMi(mContext)&&getNavigationBarHeight(mContext)>0){ // 全面屏下高度加上底部虚拟键高度
                // The cast needs mContext to be an Activity whenever this branch is taken.
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom +getBottomKeyboardHeight((Activity) mContext);
                setHeight(height);
            }else{
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                setHeight(height);
            }

        }
        super.showAsDropDown(anchor);
    }

    /**
     * 添加特判返回精确的屏幕高度
     *
     * @param activity
     * @return
     */
    public static int[] getAccurateScreenDpi(Activity activity) {
        int screenWidth = 0;
        int screenHeight = 0;
        int[] screens = new int[2];
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // Calls Display.getRealMetrics by reflection; any exception is printed and both entries
        // stay 0, giving [0,0].
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(defaultDisplay, dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        screens[0] = screenWidth;
        screens[1] = screenHeight;
        return screens;
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Resolves the platform dimen named status_bar_height in the android package and returns
        // its pixel size.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    /**
     * 获取当前屏幕真实的高度，同时获取底部虚拟键的高度
     *
     * @param mActivity
     * @return
     */
    public static int getBottomKeyboardHeight(Activity mActivity) {
        // Real height minus usable height, e.g. 2340 - 2160 = 180.
        int[] doubles = getAccurateScreenDpi(mActivity);
        int screenHeight = doubles[1];

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int displayHeight = dm.heightPixels;
        return screenHeight - displayHeight;
    }


    /**
     * 是否是全面屏
     *
     * @param context
     * @return true 支持
     */
    private static volatile boolean mHasCheckAllScreen = false;
    /**
     * Together with mHasCheckAllScreen, forms a static cache. The flag is set before measuring, so
     * later calls return the stored result without touching the display.
     */
    private static volatile boolean mIsAllScreenDevice = false;

    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 the answer is false, and it is cached as false.
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float shortSize = 0;
            float longSize = 0;
            // Chooses long and short sides so the ratio does not depend on orientation.
            if (point.x < point.y) {
                shortSize = point.x;
                longSize = point.y;
            } else {
                shortSize = point.y;
                longSize = point.x;
            }
            float result = longSize / shortSize;
            // e.g. 1080x2340 gives about 2.17, which is tall; 1080x1920 gives about 1.78, which is
            // not.
            mIsAllScreenDevice = result >= 1.97f;
        }
        return mIsAllScreenDevice;
    }

    private static final String NAVIGATION = "navigationBarBackground";

    /**
     * 是否存在导航栏
     *
     * @param activity
     * @return true:有 ， false :没有
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Skips children whose id is -1, which is View.NO_ID, before asking for a resource
                // entry name; only direct children of the decor view are checked.
                if (vp.getChildAt(i).getId() != -1
                        && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    public  boolean getIsQuanMianPing(Context context) {
        // Reads the global setting force_fsg_nav_bar, defaulting to 0 when it is absent; any
        // nonzero value gives true. Unlike isXiaoMi it does not check the manufacturer, and it
        // needs an instance.
        int miuiNav = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0);
        return miuiNav != 0;
    }

    public static boolean isXiaoMi(Context context) {
        // Build.MANUFACTURER must equal the fixed string exactly (String.equals is
        // case-sensitive), and force_fsg_nav_bar must also be nonzero; otherwise the result is
        // false.
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            int miuiNav = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0);
            if(miuiNav != 0 ){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the getRealMetrics height minus Display.getHeight. The result is 0 when the
     * reflective call throws, and also when the two heights match.
     */
    public static int getNavigationBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int screenHeight = 0;
        int realHeight = 0;
        @SuppressWarnings("rawtypes")
        Class c = null;
        try {
            c = Class.forName("android.view.Display");
            Method method = null;
            method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            screenHeight = dm.heightPixels;
            realHeight = display.getHeight();
            return screenHeight - realHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
