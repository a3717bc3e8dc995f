/*
 * Draws a combined bar and line chart from a list of GraphDataBean. Each item's number becomes a
 * bar scaled against a rounded maximum shown on the left axis, and its amount becomes a point on a
 * polyline scaled against a second rounded maximum shown on the right axis. setData picks the bar
 * width from the item count, then setAmountList and setNumList compute the two scale tops and five
 * tick values each, and only then is mData published and a redraw requested. onDraw spaces the
 * bars evenly between the two margins and adds gridlines, axis labels and multi-line time labels
 * under each bar, and for short lists the count above each bar.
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
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.List;

public class ZViewLargeUtils extends View {
    /**
     * mAxisTextColor fills the bars and zhelineColor strokes the polyline; leftRightTextColor is
     * for axis labels and bottomTextColor for time and count labels.
     */
    int mAxisTextColor = Color.parseColor("#5856E3");
    int leftRightTextColor = Color.parseColor("#666666");
    int zhelineColor = Color.parseColor("#FFFF4A61");
    int bottomTextColor = Color.parseColor("#302E42");
    /**
     * Left and right margin of the plot in px; axis labels sit inside these margins, so the plot
     * width is the view width minus twice this value.
     */
    public int originalX = DeviceInfoUtil.dp2px(70);
    /**
     * Baseline y in raw pixels, not dp. Bars, gridlines and labels all hang off this line; a view
     * too short for it draws with the baseline moved up to fit.
     */
    public int originalY = 600;
    /**
     * Horizontal gap between the plot edge and the axis label text.
     */
    private int textX = DeviceInfoUtil.dp2px(15);
    private int textSize = 30;
    /**
     * Space kept free above the top gridline: the five gridline bands share the baseline height
     * minus this value.
     */
    private int heightOffit = 100;
    /**
     * Bar width, replaced by setData according to the item count.
     */
    private float cellWidth = DeviceInfoUtil.dp2px(16);
    /**
     * Gap between neighbouring bars and between the outer bars and the plot edges, recomputed on
     * each draw.
     */
    private float xShellOffit;
    /**
     * Plot width and baseline y from the most recent draw.
     */
    public int width;
    public int height;
    public List<GraphDataBean> mData;
    private Paint mPaint;
    /**
     * Rounded scale tops from setAmountList and setNumList; amounts and counts are drawn as
     * fractions of these.
     */
    private float amountMax;
    private float numMax;
    /**
     * Five tick values each, the k-th being k fifths of the matching maximum; onDraw reads them
     * without a check once mData is non-empty.
     */
    private float[] sellAmountList;
    private float[] sellNumList;

    public ZViewLargeUtils(Context context) {
        this(context, null);
    }

    public ZViewLargeUtils(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors end here, so only the four-argument constructor sets
     * mPaint; onDraw builds a fresh Paint on every pass anyway.
     */
    public ZViewLargeUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZViewLargeUtils(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // No attribute is read; the typed array is recycled straight away.
        context.obtainStyledAttributes(attrs, R.styleable.ChartStyle).recycle();
        mPaint = initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data only the background is drawn, and the scale arrays are never touched.
        if (mData == null || mData.size() == 0) {

        } else {
            width = getWidth() - originalX - originalX;
            // Keeps 50 px below the baseline for the time labels: a 500 px tall view puts the
            // baseline at 450 instead of 600.
            if (originalY + 50 > getHeight()) {
                height = getHeight() - 50;
            } else {
                height = originalY;
            }
            //本次绘制使用的x轴位置,不超过view高度
            int originalY = height;
            mPaint = initPaint();
            // Spreads n bars with n+1 equal gaps: a width of 900 with five 48 px bars gives
            // (900-240)/6 = 110 px per gap.
            xShellOffit = (width - mData.size() * cellWidth) / (mData.size() + 1);
            //画横线
            mPaint.reset();
            mPaint.setColor(Color.parseColor("#FFDBDBDB"));
            mPaint.setStrokeWidth(3);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            canvas.drawLine(originalX, originalY, originalX + width, originalY, mPaint);
            mPaint.reset();
            mPaint.setColor(mAxisTextColor);
            mPaint.setStrokeWidth(2);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            //横线上的刻度
            int verticalNum = 5;
            // Integer division happens before the float conversion: a baseline of 600 gives
            // (600-100)/5 = 100 px per band, and 603 also gives 100.
            float itemHeight = (height - heightOffit) / verticalNum;

            int horizontalNum = mData.size();
            mPaint.reset();
            mPaint.setColor(Color.parseColor("#14000000"));
            mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(0.25f));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAntiAlias(true);
            // One gridline per tick value, drawn k bands above the baseline.
            for (int i = 0; i < sellAmountList.length; i++) {
                canvas.drawLine(originalX, originalY - (i+1) * itemHeight, originalX + width, originalY - (i+1) * itemHeight, mPaint);
            }
            //左侧刻度
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setColor(leftRightTextColor);
            mPaint.setStrokeWidth(2);
            mPaint.setTextSize(textSize);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setAntiAlias(true);
            // Each label's text baseline is placed 10 px below its gridline so the text lines up
            // with the line.
            canvas.drawText("0" + " ", originalX - textX, originalY + 10, mPaint);
            // Left axis shows item counts, right-aligned against the left margin.
            for (int i = 0; i < sellAmountList.length; i++) {
                canvas.drawText((int) (sellNumList[i]) + " ", originalX - textX, originalY - (i + 1) * itemHeight + 10, mPaint);
            }

            //右侧刻度
            mPaint.reset();
            mPaint.setColor(leftRightTextColor);
            mPaint.setStrokeWidth(2);
            mPaint.setTextSize(textSize);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setAntiAlias(true);
            canvas.drawText("0" + " ", originalX + width + textX, originalY + 10, mPaint);
            // Right axis shows amounts, left-aligned just past the plot's right edge.
            for (int i = 0; i < 5; i++) {
                canvas.drawText((int) (sellAmountList[i]) + " ", originalX + width + textX, originalY - (i + 1) * itemHeight + 10, mPaint);
            }
            //底部刻度文字
            mPaint.reset();
            mPaint.setColor(bottomTextColor);
            mPaint.setTextSize(30);
            mPaint.setStrokeWidth(2);
            mPaint.setAntiAlias(true);
            for (int i = 0; i < horizontalNum; i++) {
                float downTextViewWidth = 0;
                float offitX = 45;
                float downTextViewHeight = originalY + offitX;
                // A time string may hold several lines split on newline; each line is drawn below
                // the previous one, spaced by the font height (descent minus ascent).
                String[] str = mData.get(i).getTime().split("\n");
                for (int j = 0; j < str.length; j++) {
                    // x is the bar centre minus a fixed 32 px, because this paint keeps the
                    // default left alignment; the first line sits 45 px below the baseline.
                    downTextViewWidth = originalX + xShellOffit * (i + 1) + cellWidth / 2 + (cellWidth) * i - 32;
                    canvas.drawText(str[j], downTextViewWidth, downTextViewHeight, mPaint);
                    //新一行的偏移量（行间距）
                    float tempHeight = mPaint.descent() - mPaint.ascent();
                    downTextViewHeight = downTextViewHeight + tempHeight;
                }
            }

            //绘制柱状图
            mPaint.reset();
            mPaint.setColor(mAxisTextColor);
            mPaint.setAntiAlias(true);
            for (int i = 0; i <horizontalNum; i++) {
                // The expression reduces to five bands scaled by number/numMax, so a count equal
                // to numMax reaches the top gridline: with numMax 400, number 100 and 100 px
                // bands, the bar is 125 px tall.
                float temp = ((originalY - (originalY - itemHeight * verticalNum)) * (mData.get(i).getNumber() / numMax));
                // Bar i starts after i+1 gaps and i earlier bars, spans cellWidth and ends at the
                // baseline.
                canvas.drawRect(originalX + xShellOffit * (i+1) + cellWidth * i, originalY - temp,
                        originalX + xShellOffit * (i+1) + cellWidth * (i+1), originalY, mPaint );
            }
            // Counts are written above the bars only when there are fewer than seven items,
            // centred on each bar and 25 px above its top.
            if (mData != null && mData.size() < 7) {
                mPaint.reset();

                for (int i = 0; i < horizontalNum; i++) {
                    mPaint.setColor(bottomTextColor);
                    mPaint.setTextSize(30);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    mPaint.setAntiAlias(true);
                    float temp = ((originalY - (originalY - itemHeight * verticalNum)) * (mData.get(i).getNumber() / numMax));
                    canvas.drawText("" + (int) (mData.get(i).getNumber()), originalX + xShellOffit * (i+1) + cellWidth/2 + cellWidth * i, originalY - temp - 25, mPaint);
                }
            }

            //画折线图
            mPaint.reset();
            mPaint.setColor(mAxisTextColor);
            mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(getContext(), 1));
            mPaint.setAntiAlias(true);
            // Joins the centres of consecutive bars at heights scaled by amount/amountMax, so n
            // items give n-1 segments and a single item draws no line.
            for (int i = 0; i < mData.size() - 1; i++) {
                mPaint.setColor(zhelineColor);
                canvas.drawLine(originalX + xShellOffit * (i + 1) + cellWidth/2 +cellWidth * i, originalY - ((originalY - (originalY - itemHeight * verticalNum)) * (mData.get(i).getAmount_value_app() / amountMax)),
                        originalX + xShellOffit * (i + 2) + cellWidth/2 +cellWidth * (i + 1), originalY - ((originalY - (originalY - itemHeight * verticalNum)) * (mData.get(i + 1).getAmount_value_app() / amountMax)), mPaint);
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

    public void setAmountList(List<GraphDataBean> list) {
        // Sorts a copy of the amounts in ascending order so the last element is the maximum; an
        // empty list would index a[-1] and throw, which setData prevents by returning early.
        float[] a = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            a[i] = list.get(i).getAmount_value_app();
        }
        float temp = 0;  //从小到大排列数组
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    temp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = temp;
                }
            }
        }
        amountMax = a[a.length - 1];
        // Any maximum of 20 or less, negatives included, is raised to 20, so the scale never
        // collapses to zero.
        if (amountMax <= 20) {
            amountMax = 20;
        }
        Math.ceil(amountMax);
        // Rounds up to one more than the leading digit at the maximum's order of magnitude: 347.5
        // gives size 2, sizeNum 100, leading digit 3 and a top of 400; 20 gives 30; 1000 gives
        // 2000.
        String maxTemp = amountMax + "";
        int size = (int) Math.log10(amountMax);
        int sizeNum = 1;
        for (int i = 0; i < size ; i++) {
            sizeNum = sizeNum * 10;
        }
        int myNum = Integer.parseInt(maxTemp.substring(0, 1));
        amountMax = (myNum + 1) * sizeNum;
        // Ticks are fifths of the top: a top of 400 gives 80, 160, 240, 320 and 400.
        float temp2 = amountMax/5;
        sellAmountList = new float[5];
        for (int i = 0; i < sellAmountList.length; i++) {
            sellAmountList[i] = temp2 * (i+1);
        }
    }

    /**
     * Applies the same rounding as setAmountList to the counts; numMax scales the bars and
     * sellNumList labels the left axis.
     */
    public void setNumList(List<GraphDataBean> list) {
        float[] a = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            a[i] = list.get(i).getNumber();
        }
        float temp = 0;  //从小到大排列数组
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    temp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = temp;
                }
            }
        }
        numMax = a[a.length - 1];
        if (numMax <= 20) {
            numMax = 20;
        }
        Math.ceil(numMax);
        String maxTemp = numMax + "";
        int size = (int) Math.log10(numMax);
        int sizeNum = 1;
        for (int i = 0; i < size ; i++) {
            sizeNum = sizeNum * 10;
        }
        int myNum = Integer.parseInt(maxTemp.substring(0, 1));
        numMax = (myNum + 1) * sizeNum;
        float temp2 = numMax/5;
        sellNumList = new float[5];
        for (int i = 0; i < sellNumList.length; i++) {
            sellNumList[i] = temp2 * (i+1);
        }
    }

    /**
     * A null list is ignored, and an empty list clears the chart. The scales are computed before
     * mData is set, because onDraw reads sellAmountList and sellNumList whenever mData is
     * non-empty. Assigning the public mData directly skips this.
     */
    public void setData(List<GraphDataBean> list) {
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            this.mData = list;
            invalidate();
            return;
        }

        // Narrower bars for longer lists: under 8 items gives 16 dp, under 20 gives 4 dp, under 50
        // gives 3 dp, and anything larger gives 2 dp.
        if (list != null && list.size() < 8) {
            cellWidth = DeviceInfoUtil.dp2px(16);
            int length = 0;
            if (!TextUtil.isEmpty(list.get(0).getTime())) {
                length = list.get(0).getTime().length();
            }
        } else if (list != null && list.size() < 20) {
            cellWidth = DeviceInfoUtil.dp2px(4);
            int length = 0;
            if (!TextUtil.isEmpty(list.get(0).getTime())) {
                length = list.get(0).getTime().length();
            }
        } else if (list != null && list.size() < 20) {
            cellWidth = DeviceInfoUtil.dp2px(4);
            int length = 0;
            if (!TextUtil.isEmpty(list.get(0).getTime())) {
                length = list.get(0).getTime().length();
            }
        } else if (list != null && list.size() < 50) {
            cellWidth = DeviceInfoUtil.dp2px(3);
            int length = 0;
            if (!TextUtil.isEmpty(list.get(0).getTime())) {
                length = list.get(0).getTime().length();
            }
        } else if (list != null && list.size() < 100) {
            cellWidth = DeviceInfoUtil.dp2px(2);
            int length = 0;
            if (!TextUtil.isEmpty(list.get(0).getTime())) {
                length = list.get(0).getTime().length();
            }
        } else {
            cellWidth = DeviceInfoUtil.dp2px(2);
            int length = 0;
            if (!TextUtil.isEmpty(list.get(0).getTime())) {
                length = list.get(0).getTime().length();
            }
        }
        setAmountList(list);
        setNumList(list);
        this.mData = list;
        invalidate();
    }

}
