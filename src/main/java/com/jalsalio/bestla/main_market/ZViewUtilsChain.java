/*
 * Draws a combined bar-and-line chart from a list of GraphDataBean. Each entry gets one bar sized
 * by getNumber(), and a line runs through the bar centres at heights from getAmount_value_app().
 * The count scale is labelled on the left and the amount scale on the right. setData first runs
 * setAmountList and setNumList; each sorts a copy of its values to find the maximum, rounds it up
 * to a leading digit times a power of ten, and splits it into five tick values. onDraw reads those
 * shared fields together with mData, so the setters must run before data is drawn.
 */
package com.jalsalio.bestla.main_market;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.PriceUtils;

import java.util.List;

public class ZViewUtilsChain extends View {

    int mAxisTextColor = Color.parseColor("#3b39ff");
    int leftRightTextColor = Color.parseColor("#666666");
    int zhelineColor = Color.parseColor("#5856E3");
    int bottomTextColor = Color.parseColor("#302E42");


    public List<GraphDataBean> mData;

    public int width;

    /**
     * Margin kept on both sides of the plot for the tick labels; width is the view width less
     * twice this.
     */
    public int originalX = DeviceInfoUtil.dp2px(70);

    /**
     * Baseline of the x axis in pixels. A view too short for it draws with the baseline moved up
     * to fit.
     */
    public int originalY = 600;
    public int height;
    /**
     * Gap between each plot edge and the tick labels beside it.
     */
    private int textX = DeviceInfoUtil.dp2px(15);
    private int textSize = 30;
    /**
     * Headroom above the top gridline: the five gridlines span height minus this, leaving room
     * over the bars for their value labels.
     */
    private int heightOffit = 100;

    private Paint mPaint;
    /**
     * Bar width in pixels; the gaps between bars are derived from it in onDraw.
     */
    private float cellWidth = DeviceInfoUtil.dp2px(16);

    /**
     * Equal gap before, between and after the bars, recomputed on every draw.
     */
    private float xShellOffit;

    public ZViewUtilsChain(Context ctx) {
        this(ctx, null);
    }

    public ZViewUtilsChain(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public ZViewUtilsChain(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    public ZViewUtilsChain(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // Plot height is the smaller of originalY and the view height less 50 px for the labels.
        height = originalY + 50 > getHeight() ? getHeight() - 50 : originalY;
        //本次绘制使用的x轴位置,不超过view高度
        int originalY = height;
        // A fresh paint on each pass means mPaint is set whichever constructor built the view.
        mPaint = initPaint();

        // n bars and n + 1 gaps fill the width: with width 1000 px, 4 bars and a cellWidth of 40
        // px, each gap is (1000 - 160) / 5 = 168 px, so bar 0 starts at originalX + 168 and bar 1
        // at originalX + 376.
        xShellOffit = (width - mData.size() * cellWidth) / (mData.size() + 1);

        float num = mData.size();

        //画一条x轴
        {
            mPaint.reset();
            mPaint.setColor(Color.parseColor("#FFDBDBDB"));
            mPaint.setStrokeWidth(3);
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

            // The subtraction and division are integer before the float assignment, so a height of
            // 450 gives 350 / 5 = 70 px and the fifth line sits 350 px above the axis.
            float y = (height - heightOffit) / (5);

            //水平网格线
            mPaint.reset();
            mPaint.setColor(Color.parseColor("#14000000"));
            mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(0.25f));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);

            // sellAmountList always holds five ticks, so five gridlines are drawn, one per tick
            // label on each side.
            for (int i = 0; i < sellAmountList.length; i++) {
                canvas.drawLine(originalX, originalY - y * (i + 1), originalX + width, originalY - y * (i + 1), mPaint);
            }

            //画左边的值
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setColor(leftRightTextColor);
            mPaint.setStrokeWidth(2);
            mPaint.setTextSize(textSize);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setAntiAlias(true);
            // Each label puts its baseline 10 px below its gridline so the text sits about level
            // with it.
            canvas.drawText("0" + " ", originalX - textX, originalY + 10, mPaint);


            for (int i = 0; i < sellAmountList.length; i++) {
                // Left labels are the count ticks truncated to int: a numMax of 6 gives ticks 1.2,
                // 2.4, 3.6, 4.8 and 6, shown as 1, 2, 3, 4 and 6.
                int num1 = (int) sellNumList[i];
                canvas.drawText( num1 + " ", originalX - textX, originalY - y * (i + 1) + 10, mPaint);
            }

            //画右边的值
            mPaint.reset();
            mPaint.setColor(leftRightTextColor);
            mPaint.setStrokeWidth(2);
            mPaint.setTextSize(textSize);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setAntiAlias(true);
            // Right labels show the amount ticks, left-aligned just past the plot's right edge.
            canvas.drawText("0" + " ", originalX + width + textX, originalY + 10, mPaint);


            for (int i = 0; i < 5; i++) {
                int num1 = (int) sellAmountList[i];
                canvas.drawText(num1 + " ", originalX + width + textX, originalY - y * (i + 1) + 10, mPaint);
            }


            //画x轴字
            mPaint.reset();
            mPaint.setColor(bottomTextColor);
            mPaint.setTextSize(30);
            mPaint.setStrokeWidth(2);
            mPaint.setAntiAlias(true);
            for (int i = 0; i < num; i++) {
                // Text is left-aligned after reset, so each label starts 32 px left of its bar
                // centre.
                float x = originalX + xShellOffit * (i + 1) + cellWidth / 2 + cellWidth * i - 32;
                float y1 = originalY + 45;

                // A time containing line breaks is drawn as stacked lines below the axis, each
                // moved down by the font's ascent-to-descent height.
                String[] strings = mData.get(i).getTime().split("\n");


                for (String aString : strings) {
                    canvas.drawText(aString, x, y1, mPaint);
                    float fh = mPaint.descent() - mPaint.ascent();
                    y1 = y1 + fh;
                }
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

                    // The expression reduces to originalY minus 5 * ((height - heightOffit) / 5)
                    // times number / numMax, so a bar equal to numMax would reach the top
                    // gridline. With height 600 and numMax 200, a number of 40 gives 600 - 500 *
                    // 0.2 = 500.
                    float y = originalY - (originalY - (originalY - 5 * ((height - heightOffit) / 5))) * (mData.get(i).getNumber() / numMax);
                    canvas.drawRect(originalX + xShellOffit*(i+1) + cellWidth * i, y, originalX + xShellOffit*(i+1) + cellWidth * (i + 1), originalY, mPaint);
                }
            }

            //画数值
            mPaint.reset();
            mPaint.setColor(mAxisTextColor);
            for (int i = 0; i < num; i++) {

                mPaint.setColor(mAxisTextColor);
                mPaint.setTextSize(30);
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setAntiAlias(true);

                // Same top as the bar, raised 25 px; the centred text shows the count cast to int.
                float y = originalY - (originalY - (originalY - 5 * ((height - heightOffit) / 5))) * (mData.get(i).getNumber() / numMax);
                y = y - 25;

                canvas.drawText((int) mData.get(i).getNumber() + "", originalX + xShellOffit*(i+1) + cellWidth / 2 + cellWidth * i, y, mPaint);
            }
        }

        //画折线
        {
            mPaint.reset();
            mPaint.setColor(mAxisTextColor);
            mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(getContext(), 1));
            mPaint.setAntiAlias(true);
            // Each segment joins two neighbouring bar centres, so n entries give n - 1 segments
            // and a single entry draws none. Heights use the amount scale, matching the right-hand
            // labels.
            for (int i = 0; i < mData.size() - 1; i++) {
                mPaint.setColor(zhelineColor);
                canvas.drawLine(originalX+xShellOffit*(i+1) + cellWidth / 2 + cellWidth * i, originalY - (originalY - (originalY - 5 * ((height - heightOffit) / 5))) * (mData.get(i).getAmount_value_app() / amountMax),
                        originalX+xShellOffit*(i+2) + cellWidth / 2 + cellWidth * (i + 1), originalY - (originalY - (originalY - 5 * ((height - heightOffit) / 5))) * (mData.get(i + 1).getAmount_value_app() / amountMax), mPaint);
            }

        }


    }


    /**
     * Base paint; each drawing section in onDraw resets it before setting its own colour and size.
     */
    private Paint initPaint() {
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        paint.setStrokeWidth(2);
        return paint;
    }

    /**
     * Tops of the two scales, set by setAmountList and setNumList; onDraw divides by them, so they
     * must be set before the first draw with data.
     */
    private float amountMax;
    private float numMax;

    /**
     * Five amount tick values, one fifth of amountMax apart, read for the gridlines and the
     * right-hand labels.
     */
    private float sellAmountList[];

    /**
     * Each amount is read through its string form and PriceUtils.getFloatData, and the parsed
     * float is written back into the bean, so the caller's beans are modified before amountMax and
     * its ticks are derived.
     */
    public void setAmountList(List<GraphDataBean> sellAmountList) {
        // This copy is sorted ascending below so its last element is the maximum; the list keeps
        // its own order.
        float sellBuyList[] = new float[sellAmountList.size()];

        for (int i = 0; i < sellAmountList.size(); i++) {
            String value = sellAmountList.get(i).getAmount_value_app() + "";
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }
            float floatData = PriceUtils.getFloatData(value);
            sellAmountList.get(i).setAmount_value_app(floatData);


            sellBuyList[i] = floatData;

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

        // Maximum amount, with a floor of 5.
        amountMax = sellBuyList[sellBuyList.length - 1] <= 5 ? 5 : sellBuyList[sellBuyList.length - 1];

        Math.ceil(amountMax);
        // Rounding keeps the first character of the float's text, adds one, and multiplies by 10
        // to the power of the floor of log10. So 37.5 gives l = 10 and 4 * 10 = 40, 95 gives 10 *
        // 10 = 100, and the floor value 5 gives 6.
        String buy = amountMax + "";
        int l = 1;
        for (int i = 0; i < (int) Math.log10(amountMax); i++) {
            l = l * 10;
        }

        int firstBuy = Integer.parseInt(buy.substring(0, 1)) + 1;
        amountMax = firstBuy * l;


        // Tick step; an amountMax of 40 gives ticks 8, 16, 24, 32 and 40.
        float ysz = amountMax / 5;

        this.sellAmountList = new float[5];


        for (int i = 0; i < 5; i++) {
            this.sellAmountList[i] = ysz * (i + 1);
        }

    }

    /**
     * Five count tick values for the left-hand labels.
     */
    private float sellNumList[];


    /**
     * Same scaling as setAmountList, but over getNumber() with a floor of 4, which rounds to 5. A
     * maximum of 123 gives l = 100 and 2 * 100 = 200, so the ticks run from 40 to 200 in steps of
     * 40.
     */
    public void setNumList(List<GraphDataBean> sellNumList) {
        float sellBuyList[] = new float[sellNumList.size()];
        for (int i = 0; i < sellNumList.size(); i++) {
            sellBuyList[i] = sellNumList.get(i).getNumber();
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

        numMax = sellBuyList[sellBuyList.length - 1] <= 4 ? 4 : sellBuyList[sellBuyList.length - 1];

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
     * Both scales are computed before mData is set and the view invalidated, so the draw that
     * follows finds them ready.
     */
    public void setData(List<GraphDataBean> graphDataBeans) {

        setAmountList(graphDataBeans);
        setNumList(graphDataBeans);

        mData = graphDataBeans;
        invalidate();
    }
}
