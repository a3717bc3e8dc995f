/*
 * Draws a combined chart over five horizontal gridlines: one bar per GraphBean sized by its number
 * against the left axis, and a polyline through each bean's amount against the right axis.
 * setData() must come first. It derives a rounded maximum and five tick values for each series,
 * stores the list and requests a redraw. onDraw() then lays out the plot between an originalX
 * margin on each side and upward from the fixed baseline originalY. It recomputes bar spacing and
 * the gridline step from the view's current size on every draw.
 */
package com.jalsalio.bestla.main_investment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.GraphBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.util.List;

public class ZView extends View {

    int mAxisTextColor = Color.parseColor("#FF666AFF");
    int leftRightTextColor = Color.parseColor("#FF999999");
    int zhelineColor = Color.parseColor("#FFFF4A61");
    int bottomTextColor = Color.parseColor("#FF000000");
    private float[] sellAmountList;
    private float amountMax;
    private float[] sellNumList;
    private float numMax;
    private float xShellOffit;//x轴上的相邻两个坐标
    private Paint mPaint;
    public List<GraphBean> mData;

    public int originalX = DeviceInfoUtil.dp2px(50f);     //canvas画图原点
    public int originalY = 600;
    public int width, height;     //原点到右边界长度  原点到上边界（最大值）的长度

    private int textX = DeviceInfoUtil.dp2px(15f);
    private int textSize = 30;
    private int heightOffit = 100;//最大值的坐标偏移

    private float cellWidth = DeviceInfoUtil.dp2px(12.5f);//底部柱形宽度

    public ZView(Context context) {
        this(context, null);
    }

    public ZView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 所有的属性初始化与自定义的属性参数获取 放这个位置 避免重复声明
     */
    public ZView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // ChartStyle attributes are obtained and recycled at once, so none of them affects
        // drawing; onDraw builds its own Paint, so the shorter constructors, which skip this one,
        // still draw.
        context.obtainStyledAttributes(attrs, R.styleable.ChartStyle).recycle();
        mPaint = initPaint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, not even the axes.
        if (mData == null || mData.size() == 0) {
            return;
        }
        // Plot width leaves originalX free on both sides, e.g. a 1080 px view with originalX 150
        // gives width 780.
        width = (getWidth() - originalX - originalX);
        height = originalY > getHeight() ? getHeight() : originalY;    //height值超出控件高度时，取getHeight

        mPaint = initPaint();

        //求出相邻点之间的距离
        xShellOffit = (width - cellWidth * mData.size()) / (mData.size() + 1);//左右两个标本空格 xShellOffit

        //底部直线
        mPaint.reset();
        mPaint.setColor(Color.parseColor("#FFDBDBDB"));
        mPaint.setStrokeWidth(3);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        canvas.drawLine(originalX, originalY, width + originalX, originalY, mPaint);//底部的坐标轴

        //左轴坐标
        mPaint.reset();
        mPaint.setColor(mAxisTextColor);
        mPaint.setStrokeWidth(2);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        // The subtraction and division are done in int before widening, so the step is truncated:
        // height 600 gives (600-100)/5 = 100, putting gridlines 100 to 500 px above originalY and
        // leaving heightOffit above the top one.
        float heightPiece = (height - heightOffit) / 5;//Y轴坐标平分


        float xd = mData.size();

        //画透明的X轴
        mPaint.reset();
        mPaint.setColor(Color.parseColor("#14000000"));
        mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(0.25f));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        for (int i = 0; i < sellAmountList.length; i++) {
            canvas.drawLine(originalX, originalY - (i + 1) * heightPiece, width + originalX, originalY - (i + 1) * heightPiece, mPaint);
        }

        mPaint.reset();
        mPaint.setAntiAlias(true);//抗锯齿
        //左轴上的文字变动
        mPaint.setColor(leftRightTextColor);
        mPaint.setStrokeWidth(2);
        mPaint.setTextSize(textSize);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setAntiAlias(true);
        // Left labels show the number-series ticks, right-aligned textX left of the axis, with
        // their baselines 10 px below each gridline.
        canvas.drawText("0" + " ", originalX - textX, originalY + 10, mPaint);
        for (int i = 0; i < sellAmountList.length; i++) {
            canvas.drawText((int) sellNumList[i] + " ", originalX - textX, originalY - (i + 1) * heightPiece + 10, mPaint);
        }


        mPaint.reset();
        //右轴文字
        mPaint.setColor(leftRightTextColor);
        mPaint.setStrokeWidth(2);
        mPaint.setTextSize(textSize);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setAntiAlias(true);
        canvas.drawText("0" + " ", originalX + width + textX, originalY + 10, mPaint);
        for (int i = 0; i < 5; i++) {
            // Right labels show the amount ticks, left-aligned textX past the plot's right edge.
            canvas.drawText((int) sellAmountList[i] + " ", originalX + width + textX, originalY - (i + 1) * heightPiece + 10, mPaint);
        }

        mPaint.reset();
        //横坐标字体设置
        mPaint.setColor(bottomTextColor);
        mPaint.setTextSize(35);
        mPaint.setStrokeWidth(2);
        mPaint.setAntiAlias(true);
        for (float i = 0; i < xd; i++) {
            canvas.drawText(mData.get((int) i).getTime(), originalX + xShellOffit * (i + 1) + cellWidth / 2 + cellWidth * i - 28, originalY + 45, mPaint);
        }
        mPaint.reset();
        //柱形
        mPaint.setColor(mAxisTextColor);
        mPaint.setAntiAlias(true);
        for (float i = 0; i < xd; i++) {
            // Reduces to originalY - 5*heightPiece*number/numMax, so a bean equal to numMax
            // reaches the top gridline; with heightPiece 100 and numMax 30, number 12 gives a bar
            // 200 px tall.
            float tagheight = originalY - (originalY - (originalY - heightPiece * 5)) * (mData.get((int) i).getNumber() / numMax);
            canvas.drawRect(originalX + xShellOffit * (i + 1) + i * cellWidth, tagheight,
                    cellWidth * (i + 1) + originalX + xShellOffit * (i + 1),
                    originalY, mPaint);
        }

        mPaint.reset();
        //柱上字体设置
        for (float i = 0; i < xd; i++) {
            mPaint.setColor(bottomTextColor);
            mPaint.setTextSize(35);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setAntiAlias(true);
            // Value labels use the bar-top height raised by 25 px, centred on the bar.
            float tagheight = originalY - (originalY - (originalY - heightPiece * 5)) * (mData.get((int) i).getNumber() / numMax) - 25;
            canvas.drawText((int) mData.get((int) i).getNumber() + "", (originalX + xShellOffit * (i + 1)) + cellWidth / 2 + cellWidth * i, tagheight, mPaint);
        }

        mPaint.reset();
        //右轴selected值
        mPaint.setColor(mAxisTextColor);
        mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(getContext(), 2f));
        mPaint.setAntiAlias(true);
        int j = 0;
        // Draws size-1 segments, each joining bean i's amount point to bean i+1's at the two bar
        // centres; j always equals i, so j+2 is the gap count of bar i+1. One bean draws no line.
        for (int i = 0; i < mData.size() - 1; i++) {
            mPaint.setColor(zhelineColor);
            canvas.drawLine(originalX + xShellOffit * (i + 1) + cellWidth / 2 + i * cellWidth,
                    originalY - (originalY - (originalY - heightPiece * 5)) * (mData.get(i).getAmount() / amountMax),
                    originalX + xShellOffit * (j + 2) + cellWidth / 2 + (i + 1) * cellWidth,
                    originalY - (originalY - (originalY - heightPiece * 5)) * (mData.get(i + 1).getAmount() / amountMax),
                    mPaint);
            j++;
        }
    }

    /**
     * 初始化Paint
     */
    private Paint initPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        return paint;
    }

    /**
     * 右侧轴数据
     */
    public void setAmountList(List<GraphBean> sellRateList) {
        // Copies each amount and bubble-sorts the copy ascending, used only to take its last
        // element as the maximum.
        int i, j;
        float tmp;
        float[] sellmRate = new float[sellRateList.size()];
        for (i = 0; i < sellRateList.size(); i++) {
            sellmRate[i] = sellRateList.get(i).getAmount();
        }
        for (i = 0; i < sellRateList.size() - 1; i++) {
            for (j = 0; j < sellRateList.size() - 1 - i; j++) {
                if (sellmRate[j] > sellmRate[j + 1]) {
                    tmp = sellmRate[j];
                    sellmRate[j] = sellmRate[j + 1];
                    sellmRate[j + 1] = tmp;
                }
            }
        }
        //从小到大排列

        amountMax = sellmRate.length == 0 ? 0 : sellmRate[sellmRate.length - 1];

        if(amountMax<=20){
            amountMax = 20;
        }

        Math.ceil(amountMax);


        String maxValue = amountMax + "";
        int pow = 1;     //求 amountMax的位数
        // pow ends as 10 raised to the integer part of log10(amountMax), the place value of its
        // leading digit.
        for (int n = 0; n < (int) (Math.log10(amountMax)); n++) {
            pow = pow * 10;
        }


        // Rounds up to the next multiple of pow using the first character of the float's text: 20
        // becomes "20.0", leading digit 2, pow 10, giving 30; 137 gives (1+1)*100 = 200, strictly
        // above the old maximum.
        amountMax = (float) ((Integer.parseInt(maxValue.substring(0, 1)) + 1) * pow);

        float totalTag = 5f;    //坐标轴 5等分

        float lastertag = amountMax / totalTag;   //坐标轴每格的值

        sellAmountList = new float[5];

        // Ticks are the five equal fifths of the rounded maximum, e.g. 6, 12, 18, 24, 30 for 30,
        // matching the gridlines from bottom to top.
        for (int m = 0; m < 5; m++) {
            sellAmountList[m] = ((float) (m + 1) * lastertag);//散点的原始坐标
        }
    }

    /**
     * 左侧轴数据
     */
    public void setNumList(List<GraphBean> sellRateList) {
        // Same derivation as setAmountList applied to each bean's number; numMax scales the bars
        // and sellNumList labels the left axis.
        int i, j;
        float tmp;
        float[] sellmRate = new float[sellRateList.size()];
        for (i = 0; i < sellRateList.size(); i++) {
            sellmRate[i] = sellRateList.get(i).getNumber();
        }
        for (i = 0; i < sellRateList.size() - 1; i++) {
            for (j = 0; j < sellRateList.size() - 1 - i; j++) {
                if (sellmRate[j] > sellmRate[j + 1]) {
                    tmp = sellmRate[j];
                    sellmRate[j] = sellmRate[j + 1];
                    sellmRate[j + 1] = tmp;
                }
            }
        }
        //从小到大排列

        numMax = sellmRate.length == 0 ? 0 : sellmRate[sellmRate.length - 1];

        if(numMax<=20){
            numMax = 20;
        }

        Math.ceil(numMax);


        String maxValue = numMax + "";
        int pow = 1;     //求 numMax的位数
        for (int n = 0; n < (int) (Math.log10(numMax)); n++) {
            pow = pow * 10;
        }


        numMax = (float) ((Integer.parseInt(maxValue.substring(0, 1)) + 1) * pow);

        float totalTag = 5f;    //坐标轴 5等分

        float lastertag = numMax / totalTag;   //坐标轴每格的值

        sellNumList = new float[5];

        for (int m = 0; m < 5; m++) {
            sellNumList[m] = ((float) (m + 1) * lastertag);//散点的原始坐标
        }


    }

    public void setData(List<GraphBean> mData){
        // Both setters run before the list is stored, so maxima and ticks already match it when it
        // is assigned; invalidate() schedules the redraw.
        setAmountList(mData);
        setNumList(mData);
        this.mData=mData;
        invalidate();
    }


}
