/*
 * Draws a bar chart on a Canvas from a list of GraphDataBean items: one bar per item, with its
 * time under the baseline and its number above its top, over five horizontal grid lines and a
 * left-hand scale. setData must run first. It builds a number scale and an amount scale from the
 * same list, stores the list and invalidates the view. Each onDraw pass then recomputes the layout
 * from the current view size. It sizes bars against numMax, labels the axis from the number scale,
 * and resets one Paint before each drawing step.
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

public class ZViewUtilsleftZhu extends View {

    //数据集合
    public List<GraphDataBean> mData;
    //原X点
    public int originalX = DeviceInfoUtil.dp2px(70);
    //原Y点
    public int originalY = 600;

    //柱状图及数值颜色
    int mAxisTextColor = Color.parseColor("#3b39ff");
    int leftRightTextColor = Color.parseColor("#666666");
    int zhelineColor = Color.parseColor("#5856E3");

    int bottomTextColor = Color.parseColor("#302E42");
    //Y轴文字偏移
    private int textX = DeviceInfoUtil.dp2px(15);

    /**
     * Raw pixels, not passed through dp2px like originalX, textX and cellWidth, so the label size
     * does not follow screen density.
     */
    private int textSize = 30;

    //画图距离显示区域高度偏移
    private int heightOffit = 100;

    //柱状图每个item宽度
    private float cellWidth = DeviceInfoUtil.dp2px(16);

    //柱状图每个item间隙
    private float xShellOffit;

    /**
     * Overwritten on every onDraw pass: width is the plot width between the two originalX margins,
     * and height is the y of the baseline, not the view height.
     */
    public int width, height;
    //画笔
    private Paint mPaint;

    /**
     * Five evenly spaced values from setNumList, the last equal to numMax; onDraw prints them
     * beside the grid lines.
     */
    private float[] sellNumList;         //Y轴刻度值
    /**
     * Built the same way by setAmountList from the amount values; onDraw takes only its length, 5,
     * as the grid line count.
     */
    private float[] sellAmountList;

    /**
     * Rounded-up top of the number scale; onDraw divides each item's number by it to size that
     * item's bar.
     */
    private float numMax;
    private float amountMax;

    public ZViewUtilsleftZhu(Context context) {
        this(context, null);
    }

    public ZViewUtilsleftZhu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * None of the three shorter constructors create mPaint; onDraw assigns a fresh one before any
     * use.
     */
    public ZViewUtilsleftZhu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZViewUtilsleftZhu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The styled attributes are obtained and recycled straight away, without reading any
        // value.
        context.obtainStyledAttributes(attrs, R.styleable.ChartStyle).recycle();
        mPaint = initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //数据为空则不走此方法
        if (mData == null || mData.size() == 0) {
            return;
        }
        //确定各个点位置
        //x点
        width = getWidth() - originalX - originalX;
        //y点(下面需要预留位置给文字)
        height = originalY + 50 > getHeight() ? getHeight() - 50 : originalY;
        // At this point height is 600 when the view is at least 650 px tall; otherwise it is 50 px
        // above the bottom, so a 500 px view gives 450.
        mPaint = initPaint();
        //确定柱状图间隙
        xShellOffit = (width - mData.size() * cellWidth) / (mData.size() + 1);
        //绘制下方柱状图横线
        mPaint.reset();
        mPaint.setColor(Color.parseColor("#FFDBDBDB"));
        mPaint.setStrokeWidth(3);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        // Light grey baseline across the full plot width at y = height.
        canvas.drawLine(originalX, height, originalX + width, height, mPaint);
        mPaint.reset();
        mPaint.setColor(mAxisTextColor);
        mPaint.setStrokeWidth(2);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        // Integer division: a baseline of 600 gives (600 - 100) / 5 = 100, so grid lines fall at y
        // 500, 400, 300, 200 and 100.
        int itemHeight = (height - heightOffit) / 5;
        //柱状图个数
        int braketSize = mData.size();
        //绘制Y轴刻度线
        mPaint.reset();
        mPaint.setColor(Color.parseColor("#14000000"));
        mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(0.25f));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        for (int i = 0; i < sellAmountList.length; i++) {
            // Line i + 1 sits i + 1 steps above the baseline, so the fifth is at height - 5 *
            // itemHeight, the level the scale top reaches.
            canvas.drawLine(originalX, height - itemHeight * (i + 1), originalX + width, height - itemHeight * (i + 1), mPaint);
        }
        //绘制Y轴刻度值
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(leftRightTextColor);
        mPaint.setStrokeWidth(2);
        mPaint.setTextSize(textSize);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setAntiAlias(true);
        //0
        canvas.drawText("0 ", originalX - textX, height + 10, mPaint);
        for (int i = 0; i < sellAmountList.length; i++) {
            // The int cast truncates: a numMax of 8 gives steps 1.6, 3.2, 4.8, 6.4 and 8.0,
            // printed as 1, 3, 4, 6 and 8.
            canvas.drawText((int) sellNumList[i] + " ", originalX - textX, height - (i + 1) * itemHeight + 10, mPaint);
        }

        //绘制文字
        mPaint.reset();
        mPaint.setColor(bottomTextColor);
        mPaint.setTextSize(30);
        mPaint.setStrokeWidth(2);
        mPaint.setAntiAlias(true);
        for (int i = 0; i < braketSize; i++) {
            String time = mData.get(i).getTime();
            // reset() leaves left alignment, so each time label starts 32 px right of its bar's
            // centre rather than being centred under it.
            canvas.drawText(time, originalX + xShellOffit * (i + 1) + cellWidth / 2 + cellWidth * i + 32, height + 45, mPaint);
        }
        //绘制bar
        mPaint.reset();
        mPaint.setColor(mAxisTextColor);
        mPaint.setAntiAlias(true);
        for (int i = 0; i < braketSize; i++) {
            // This reduces to height - 5 * itemHeight * number / numMax. With itemHeight 100,
            // number 30 and numMax 50, the bar top is 300 px above the baseline. After setNumList,
            // numMax is at least 3, so there is no division by zero. It also lies above every
            // value of the same list, so bars stay below the top grid line.
            float rectHeight = height - (height - (height - itemHeight * 5)) * (mData.get(i).getNumber()/numMax);
            // Gap = (width - n * cellWidth) / (n + 1). With width 900, 4 items and cellWidth 48,
            // the gap is 141.6, so the first bar spans 141.6 to 189.6 px from originalX and the
            // second spans 331.2 to 379.2.
            canvas.drawRect(originalX + xShellOffit * (i + 1) + cellWidth * i, rectHeight, originalX + xShellOffit * (i + 1) + cellWidth * (i + 1), height, mPaint);
        }
        //绘制bar数值
        mPaint.reset();
        for (int i = 0; i < braketSize; i++) {
            mPaint.setColor(mAxisTextColor);
            mPaint.setTextSize(30);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setAntiAlias(true);
            float rectHeight = height - (height - (height - itemHeight * 5)) * (mData.get(i).getNumber()/numMax);
            // Centred on the bar, 25 px above the same top the bar loop computed; the number is
            // truncated to an int.
            canvas.drawText("" + (int)mData.get(i).getNumber(), originalX + xShellOffit * (i + 1) + cellWidth / 2 + cellWidth * i, rectHeight - 25, mPaint);
        }
    }


    /**
     * 初始化所需要的画笔
     */
    private Paint initPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        //画笔填充样式
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        return paint;
    }

    /**
     * An empty list is treated as a maximum of 0, which the floor below raises.
     */
    public void setAmountList(List<GraphDataBean> amountList) {
        int braketSize = amountList.size();
        float[] amount = new float[braketSize];
        for (int i = 0; i < amountList.size(); i++){
            amount[i] = amountList.get(i).getAmount_value_app();
        }

        // Ascending bubble sort, so the largest amount ends up last; a list of zero or one items
        // skips both loops.
        for (int i =0;i<amount.length-1;i++)//最多做n-1趟排序
        {
            for(int j=0;j<amount.length-i-1;j++) {//对当前无序区间score[0......length-i-1]进行排序(j的范围很关键，这个范围是在逐步缩小的)
                if(amount[j]>amount[j+1]) {//把第j小的元素放到了下标为j的位置上
                    float temp=amount[j];
                    amount[j]=amount[j+1];
                    amount[j+1]=temp;
                }
            }
        }
        amountMax = amount.length == 0 ? 0 : amount[amount.length - 1];

        // Any maximum of 2 or less, including zero and negatives, becomes 2, which the rounding
        // below turns into 3.
        if (amountMax<=2){
            amountMax = 2;
        }

        Math.ceil(amountMax);

        // Float text such as "30.0"; its first character is taken below as the leading digit.
        String my_string  = "" + amountMax;

        int initFirstNum;

        int multiple = 1;
        // multiple becomes 10 to the power of the truncated log10, the place value of the leading
        // digit: 30 gives 10, and 250 gives 100.
        for (int i = 0; i < (int)Math.log10(amountMax); i ++){
            multiple = multiple * 10;
        }

        initFirstNum = Integer.parseInt(my_string.substring(0, 1));

        // Rounds up to the next leading digit: 250 becomes (2 + 1) * 100 = 300, and a round 30
        // still moves up to 40.
        amountMax = (initFirstNum + 1) * multiple;

        this.sellAmountList = new float[5];
        for (int i = 0; i < 5; i++){
            // Five equal steps up to amountMax; for 300 these are 60, 120, 180, 240 and 300.
            this.sellAmountList[i] = amountMax / 5 * (i + 1);
        }
    }

    public void setNumList(List<GraphDataBean> numMaxList){
        // Same rounding as setAmountList, applied to getNumber; the result sets both the bar
        // heights and the axis labels.
        int braketSize = numMaxList.size();
        float[] number = new float[braketSize];
        for (int i = 0; i < numMaxList.size(); i++){
            number[i] = numMaxList.get(i).getNumber();
        }

        for (int i =0;i<number.length-1;i++)//最多做n-1趟排序
        {
            for(int j=0;j<number.length-i-1;j++) {//对当前无序区间score[0......length-i-1]进行排序(j的范围很关键，这个范围是在逐步缩小的)
                if(number[j]>number[j+1]) {//把第j小的元素放到了下标为j的位置上
                    float temp=number[j];
                    number[j]=number[j+1];
                    number[j+1]=temp;
                }
            }
        }
        numMax = number.length == 0 ? 0 : number[number.length - 1];

        if (numMax<=2){
            numMax = 2;
        }

        Math.ceil(numMax);

        String my_string  = "" + numMax;

        int initFirstNum;

        int multiple = 1;
        for (int i = 0; i < (int)Math.log10(numMax); i ++){
            multiple = multiple * 10;
        }

        initFirstNum = Integer.parseInt(my_string.substring(0, 1));

        // For a largest number of 7, the string is "7.0", multiple stays 1, and numMax becomes 8.
        numMax = (initFirstNum + 1) * multiple;

        this.sellNumList = new float[5];
        for (int i = 0; i < 5; i++){
            this.sellNumList[i] = numMax / 5 * (i + 1);
        }
    }

    //设置显示数据并刷新
    public void setData(List<GraphDataBean> data) {
        // Both scales are built before mData is assigned, so onDraw never sees data without
        // scales. An empty list gives the minimum scales and clears the chart.
        setAmountList(data);

        setNumList(data);

        this.mData = data;
        // Schedules onDraw, which reads the scales and list stored above.
        invalidate();
    }
}
