/*
 * Draws a horizontal bar chart: a text label for each row down the left, and a bar for each value
 * with its number after it. setYData and setData copy the caller's lists, work out the longest
 * label and the scale total, and ask for a redraw. onDraw splits the view height into rows, sizes
 * the label column from the longest label, then scales each bar against the total. Nothing is
 * drawn until both lists hold at least one item.
 */
package com.jalsalio.bestla.main_investment.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.jalsalio.bestla.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向 柱状图
 */
public class HPillarView extends View {
    /**
     * Shared paint for the bars and the value text; its shader is set for each bar and cleared
     * before the text is drawn.
     */
    private Paint mPaint;
    private List<Integer> dataList;// 数据
    private List<String> yData;// y轴数据
    private String longest;// y轴名称最长的字

    private float xLeftSpace;//x左围的空间
    private float xRightSpace;//x右围的空间
    private float yTopSpace;//Y上面的空间
    private float yBottomSpace;//y下面的空间
    private float yDividerWidth;//y轴分割线的宽度
    private float xDividerHeight;//x轴分割线的长度
    private float xyFontSize;//x,y轴数据的字体大小
    private int dataFontColor;//数据的字体颜色
    private float pillarHeight;//柱子的高度
    /**
     * Gap in pixels between the label column and the point where bar length starts counting; it is
     * not read from XML.
     */
    private float pillarMarginY = 10;//柱子离y轴的距离


    /**
     * The value that maps to a full-width bar; getMaxX replaces it on every setData call.
     */
    private float FULL_AMOUNT = 50;//x轴刻度总量

    public HPillarView(Context context) {
        this(context, null);
    }

    public HPillarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HPillarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dataList = new ArrayList<>();
        yData = new ArrayList<>();
        // The lists exist before any draw can run, and the attributes are read before the paint is
        // built.
        initXmlAttrs(context, attrs);
        mPaint = initPaint();
    }

    private Paint initPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        return paint;
    }

    private void initXmlAttrs(Context context, AttributeSet attrs) {
        // getDimension returns pixels, so the fallback numbers below are raw pixels, not dp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.hpillar);
        if (typedArray == null) return;
        //属性（按 R.styleable.hpillar 中的下标读取）
        dataFontColor = typedArray.getColor(0, Color.BLACK);
        xLeftSpace = typedArray.getDimension(7, 200);
        xRightSpace = typedArray.getDimension(8, 80);
        yTopSpace = typedArray.getDimension(13, 30);
        yBottomSpace = typedArray.getDimension(10, 10);
        yDividerWidth = typedArray.getDimension(12, 20);
        xDividerHeight = typedArray.getDimension(6, 14);
        xyFontSize = typedArray.getDimension(9, 50);
        pillarHeight = typedArray.getDimension(2, 20);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The two lists may differ in length, and each loop uses its own size. Row height is the
        // space between the top and bottom margins split evenly over the labels: height 600,
        // margins 30 and 10 and four labels give 140 px per row.
        if (dataList.size() == 0 || yData.size() == 0) return;

        //得到每一条柱形之间的高度
        float yDividerHeight = (getHeight() - yTopSpace - yBottomSpace) / yData.size();

        Paint initPaint = initPaint();//单独用于测量和绘制y轴文字的画笔
        initPaint.setTextSize(xyFontSize);//设置文本大小
        mPaint.setTextSize(xyFontSize);
//        画Y轴上面的文字
        for (int i = 0; i < yData.size(); i++) {
            Rect fontBounds = new Rect();//设置当前小矩形
            //获取文本大小（取前两个字的宽度）
            initPaint.getTextBounds(longest, 0, Math.min(2, longest.length()), fontBounds);
            // The label column width is rebuilt on every draw from w, the measured width of up to
            // two characters of the longest label, and this replaces the XML value. With integer
            // halves, w = 40 and a five-character label give 20*5 + 20 = 120 px. Labels are
            // right-aligned a sixth of w inside that edge.
            xLeftSpace = (fontBounds.width() / 2 * longest.length() + fontBounds.width() / 2);
            initPaint.setTextAlign(Paint.Align.RIGHT);//设置对齐方式,baseline为线的位置

            // Labels run top to bottom from yTopSpace, with label i centred half the text height
            // below its row start, while the bars below are stacked from the bottom up.
            canvas.drawText(yData.get(i), xLeftSpace - fontBounds.width() / 6,
                    yTopSpace + yDividerHeight * i + fontBounds.height() / 2,
                    initPaint);
        }

        // Pixel length of a bar whose value equals FULL_AMOUNT: what remains after the label
        // column, the right margin, half the axis line and the bar margin.
        float xDividerWidth = getWidth() - xLeftSpace - xRightSpace - yDividerWidth / 2 - pillarMarginY;
//        画柱形
        for (int i = 0; i < dataList.size(); i++) {
            // Bar i sits i+1 row heights above the bottom space. It reaches pillarHeight/2 above
            // and below that line.
            float top = getHeight() - yBottomSpace - yDividerHeight * (i + 1) - pillarHeight / 2;
            float bottom = getHeight() - yBottomSpace - yDividerHeight * (i + 1) + pillarHeight / 2;
            // The right edge adds the value's share of the scale width, using float division
            // because FULL_AMOUNT is a float: a value of 30 against a total of 35 gives about
            // 0.857 of xDividerWidth.
            float right = xLeftSpace + yDividerWidth / 2 + pillarMarginY + (dataList.get(i) / FULL_AMOUNT) * xDividerWidth;
            //不规则过度色
            LinearGradient mShader = new LinearGradient((xLeftSpace + xDividerHeight), top, right, bottom, Color.parseColor("#fd9b00"), Color.parseColor("#fd7900"),
                    Shader.TileMode.MIRROR); //表示着色器
            mPaint.setShader(mShader);      //设置着色器
            // The rectangle starts half an axis-line width past the label column, so pillarMarginY
            // is part of the drawn bar.
            canvas.drawRect(new RectF(xLeftSpace + yDividerWidth / 2 , top, right, bottom), mPaint);
            // Cleared so the value text is drawn in a plain colour rather than with the gradient.
            mPaint.setShader(null);        //清空效果
            initPaintColor(dataFontColor);
//            画图例文字(注意：如果字体颜色设置和柱形颜色一样,将看不到数据了)
            mPaint.setTextAlign(Paint.Align.LEFT);
            String value = dataList.get(i) + "";
            Rect valueBounds = new Rect();
            mPaint.getTextBounds(value, 0, value.length(), valueBounds);
            // The value text sits xDividerHeight to the right of the bar end, centred vertically
            // on the bar's centre line.
            canvas.drawText(value,
                    right + xDividerHeight,
                    getHeight() - yBottomSpace - yDividerHeight * (i + 1) + valueBounds.height() / 2,
                    mPaint);
        }
    }

    private void initPaintColor(int CircleMarginCenterColor) {
        mPaint.setColor(CircleMarginCenterColor);
    }


    public void setData(List<Integer> data) {
        dataList.clear();
        dataList.addAll(data);
        // Only the last element sets the scale, and with an empty list data.get(-1) throws.
        FULL_AMOUNT = getMaxX(data);
        invalidate();
    }

    public void setYData(List<String> data) {
        yData.clear();
        yData.addAll(data);
        // With an empty list, getYDataLongest throws on get(0).
        longest = getYDataLongest(yData);
        invalidate();
    }

    /**
     * 获取数组中最长的一个
     */
    private String getYDataLongest(List<String> yData) {
        // The strict comparison keeps the first of several labels that share the greatest length.
        int longest = 0;
        int maxLength = 0;
        for (int i = 0; i < yData.size(); i++) {
            if (maxLength < yData.get(i).length()) {
                maxLength = yData.get(i).length();
                longest = i;
            }
        }
        return yData.get(longest);
    }

    /**
     * 根据最后一个数据设置x轴刻度总量
     */
    private int getMaxX(List<Integer> data) {
        // The scale is the last value plus headroom chosen by band: 8 gives 10, 30 gives 35, 80
        // gives 90 and 150 gives 170. A value above the result draws a bar longer than
        // xDividerWidth.
        if (data.get(data.size() - 1) <= 10) {
            return data.get(data.size() - 1) + 2;
        } else if (data.get(data.size() - 1) <= 50) {
            return data.get(data.size() - 1) + 5;
        } else if (data.get(data.size() - 1) <= 100) {
            return data.get(data.size() - 1) + 10;
        } else {
            return data.get(data.size() - 1) + 20;
        }
    }
}
