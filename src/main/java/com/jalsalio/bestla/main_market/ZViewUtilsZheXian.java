/*
 * Draws bars with value labels and a line over them across five gridlines. setData computes two
 * scales from the list before storing it and invalidating. Each scale is a maximum, raised when
 * small and then rounded to a leading digit times a power of ten. onDraw reads the scales together
 * with mData and lays the bars out with equal gaps between two narrow side margins. An empty list
 * skips the scale setup, and onDraw returns early on an empty list, so nothing reads the scales in
 * that case.
 */
package com.jalsalio.bestla.main_market;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.util.List;

/**
 * Bar and line chart. Bars and their labels come from getAmount_value_app() against numMax, which
 * is scaled from those values. The line comes from getAmount_value() against amountMax. No axis
 * labels are drawn.
 */
public class ZViewUtilsZheXian extends View {

    int mAxisTextColor = Color.parseColor("#5856E3");
    int leftRightTextColor = Color.parseColor("#666666");
    int zhelineColor = Color.parseColor("#FFFF4A61");
    int bottomTextColor = Color.parseColor("#302E42");


    public List<GraphDataBean> mData;

    public int width;

    /**
     * Side margin used on both sides; width is the view width less twice this.
     */
    public int originalX = DeviceInfoUtil.dp2px(12);


    public int originalY = 600;
    public int height;
    private int textX = DeviceInfoUtil.dp2px(15);
    private int textSize = 30;
    /**
     * Headroom above the top gridline; the five gridlines span height minus this.
     */
    private int heightOffit = 100;

    private Paint mPaint;
    private float cellWidth = DeviceInfoUtil.dp2px(16);

    private float xShellOffit;

    public ZViewUtilsZheXian(Context ctx) {
        this(ctx, null);
    }

    public ZViewUtilsZheXian(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public ZViewUtilsZheXian(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    public ZViewUtilsZheXian(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        context.obtainStyledAttributes(attrs, R.styleable.ChartStyle).recycle();


        mPaint = initPaint();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.size() == 0) {
            return;
        }
        width = getWidth() - originalX - originalX;
        // No room is kept below the axis because this chart draws no time labels, so the axis can
        // sit on the view's bottom edge.
        height = originalY > getHeight() ? getHeight() : originalY;
        //本次绘制使用的x轴位置,不超过view高度
        int originalY = height;
        // A fresh paint on each pass means mPaint is set whichever constructor built the view.
        mPaint = initPaint();

        // Equal gaps around n bars: the width left after n bar widths is split n + 1 ways.
        xShellOffit = (width - mData.size() * cellWidth) / (mData.size() + 1);

        float num = mData.size();


        //画一条x轴
        {
            mPaint.reset();
            mPaint.setColor(Color.parseColor("#E7E7E7"));
            mPaint.setStrokeWidth(2);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            canvas.drawLine(originalX, originalY, originalX + width, originalY, mPaint);
        }
        {
            mPaint.reset();
            mPaint.setColor(mAxisTextColor);
            mPaint.setStrokeWidth(2);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);

            // Integer gridline step: a height of 600 gives (600 - 100) / 5 = 100 px.
            float y = (height - heightOffit) / (5);

            //水平网格线
            mPaint.reset();
            mPaint.setColor(Color.parseColor("#14000000"));
            mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(0.25f));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);

            // sellAmountList is always five long, so five gridlines are drawn.
            for (int i = 0; i < sellAmountList.length; i++) {
                canvas.drawLine(originalX, originalY - y * (i + 1), originalX + width, originalY - y * (i + 1), mPaint);
            }

        }

        //画柱状图
        {
            //画柱子
            {
                mPaint.reset();
                mPaint.setColor(mAxisTextColor);
                mPaint.setAntiAlias(true);

                for (int i = 0; i < num; i++) {

                    // Height fraction is amount_value_app over numMax, where numMax comes from
                    // the same amounts.
                    float y = originalY - (originalY - (originalY - 5 * ((height - heightOffit) / 5))) * (mData.get(i).getAmount_value_app() / numMax);
                    canvas.drawRect(originalX + xShellOffit*(i+1) + cellWidth * i, y, originalX + xShellOffit*(i+1) + cellWidth * (i + 1), originalY, mPaint);
                }
            }

            //画数值
            mPaint.reset();
            for (int i = 0; i < num; i++) {

                mPaint.setColor(bottomTextColor);
                mPaint.setTextSize(30);
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setAntiAlias(true);

                // The label sits 25 px above the bar top, which is computed the same way as for
                // the bar.
                float y = originalY - (originalY - (originalY - 5 * ((height - heightOffit) / 5))) * (mData.get(i).getAmount_value_app() / numMax);
                y = y - 25;

                // The float is printed in Java's default text form, so 3 shows as 3.0 and 3.5 as
                // 3.5.
                canvas.drawText(mData.get(i).getAmount_value_app() + "", originalX + xShellOffit*(i+1) + cellWidth / 2 + cellWidth * i, y, mPaint);
            }
        }

        //画折线
        {
            mPaint.reset();
            mPaint.setColor(mAxisTextColor);
            mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(getContext(), 1));
            mPaint.setAntiAlias(true);
            // Segments join neighbouring bar centres, n - 1 in all. Their heights are scaled
            // against amountMax, apart from the bars, so a point and its bar can differ in height.
            for (int i = 0; i < mData.size() - 1; i++) {
                mPaint.setColor(zhelineColor);
                canvas.drawLine(originalX+xShellOffit*(i+1) + cellWidth / 2 + cellWidth * i, originalY - (originalY - (originalY - 5 * ((height - heightOffit) / 5))) * (mData.get(i).getAmount_value() / amountMax),
                        originalX+xShellOffit*(i+2) + cellWidth / 2 + cellWidth * (i + 1), originalY - (originalY - (originalY - 5 * ((height - heightOffit) / 5))) * (mData.get(i + 1).getAmount_value() / amountMax), mPaint);
            }

        }


    }

    private Paint initPaint() {
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        paint.setStrokeWidth(2);
        return paint;
    }

    private float amountMax;
    private float numMax;

    private float sellAmountList[];

    /**
     * Derives amountMax and five tick values from getAmount_value(); in this class the ticks are
     * read only for the gridline count.
     */
    public void setAmountList(List<GraphDataBean> sellAmountList) {
        float sellBuyList[] = new float[sellAmountList.size()];

        for (int i = 0; i < sellAmountList.size(); i++) {
            sellBuyList[i] = sellAmountList.get(i).getAmount_value();
        }

        //冒泡
        for (int j = 0; j < sellBuyList.length - 1; j++) {
            //升序的冒泡排序
            for (int i = 0; i < sellBuyList.length - 1 - j; i++) {
                if (sellBuyList[i] > sellBuyList[i + 1]) {
                    float temp = sellBuyList[i];
                    sellBuyList[i] = sellBuyList[i + 1];
                    sellBuyList[i + 1] = temp;
                }
            }
        }

        // Values up to 2 are raised by 2 before rounding, so a maximum of 1.5 becomes 3.5, whose
        // first digit 3 gives 4 with l = 1. Larger values are rounded directly, so 37.5 becomes
        // 40.
        amountMax = sellBuyList[sellBuyList.length - 1] <= 2 ? sellBuyList[sellBuyList.length - 1] + 2 : sellBuyList[sellBuyList.length - 1];

        Math.ceil(amountMax);
        String buy = amountMax + "";
        int l = 1;
        for (int i = 0; i < (int) Math.log10(amountMax); i++) {
            l = l * 10;
        }

        int firstBuy = Integer.parseInt(buy.substring(0, 1)) + 1;
        amountMax = firstBuy * l;


        float ysz = amountMax / 5;

        this.sellAmountList = new float[5];


        for (int i = 0; i < 5; i++) {
            this.sellAmountList[i] = ysz * (i + 1);
        }

    }

    private float sellNumList[];


    /**
     * Same derivation over getAmount_value_app(), giving the numMax that the bars and their labels
     * are scaled against.
     */
    public void setNumList(List<GraphDataBean> sellNumList) {
        float sellBuyList[] = new float[sellNumList.size()];
        for (int i = 0; i < sellNumList.size(); i++) {
            sellBuyList[i] = sellNumList.get(i).getAmount_value_app();
        }
        //冒泡
        for (int j = 0; j < sellBuyList.length - 1; j++) {
            //升序的冒泡排序
            for (int i = 0; i < sellBuyList.length - 1 - j; i++) {
                if (sellBuyList[i] > sellBuyList[i + 1]) {
                    float temp = sellBuyList[i];
                    sellBuyList[i] = sellBuyList[i + 1];
                    sellBuyList[i + 1] = temp;
                }
            }
        }

        // Same rounding as amountMax. A maximum bar amount of 7 gives 8, and 12 gives 20.
        numMax = sellBuyList[sellBuyList.length - 1] <= 2 ? sellBuyList[sellBuyList.length - 1] + 2 : sellBuyList[sellBuyList.length - 1];

        Math.ceil(numMax);
        String buy = numMax + "";
        int l = 1;
        for (int i = 0; i < (int) Math.log10(numMax); i++) {
            l = l * 10;
        }


        int firstBuy = Integer.parseInt(buy.substring(0, 1)) + 1;
        numMax = firstBuy * l;


        float ysz = numMax / 5;

        this.sellNumList = new float[5];


        for (int i = 0; i < 5; i++) {
            this.sellNumList[i] = ysz * (i + 1);
        }

    }


    /**
     * Scales are computed before mData is set and the view invalidated. An empty list skips them
     * because the sorted copy needs at least one element to read its maximum.
     */
    public void setData(List<GraphDataBean> graphDataBeans) {

        if (!graphDataBeans.isEmpty()) {
            setAmountList(graphDataBeans);
            setNumList(graphDataBeans);
        }

        mData = graphDataBeans;
        invalidate();
    }
}
