/*
 * Custom view that draws one horizontal bar split into segments, one per InsideCountRatioBean,
 * with each count above its segment and its name below. setData stores the list and triggers
 * layout and a redraw. onDraw sums the counts: if the total is zero, every segment gets the same
 * width in the grey zero color. Otherwise each segment gets a text-based minimum width plus a
 * share of the leftover width in proportion to its count. Segment and name colors come from
 * matching the name against three fixed stage names. onMeasure asks for a height that fits two
 * text lines, the padding and the bar, and a default width equal to that height.
 */
package com.jalsalio.bestla.rank;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.bean.InsideCountRatioBean;

import java.util.List;

public class CustomProgressBarWithText extends View {

    private Paint earlyPaint;         // 早期阶段的画笔
    private Paint growthPaint;        // 成长期阶段的画笔
    private Paint laterPaint;        // 后期阶段的画笔
    private Paint zeroPaint;        // 数量为 0 时的画笔
    private Paint textPaint;           // 画笔，用于绘制数据名称文字
    private Paint countPaint;
    private int earlyColor;
    private int growthColor;
    private int laterColor;
    private int zeroColor;
    private int countColor;
    private int barHeight;             // 每项数据的条形高度
    private int textPadding;          // 内间距
    private int barSpacing;            // 每组数据之间的间距
    /**
     * The caller's list is held by reference and read on each draw; null or empty draws nothing.
     */
    private List<InsideCountRatioBean> dataList; // 数据集合

    /**
     * Only the XML constructor exists, so the view must be created with an AttributeSet.
     */
    public CustomProgressBarWithText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init( context);
    }

    private void init(Context context) {

        // 初始化颜色和画笔
        earlyPaint = new Paint();
        earlyColor = ContextCompat.getColor(context,R.color.color_647ef7);
        earlyPaint.setColor(earlyColor);

        growthPaint = new Paint();
        growthColor = ContextCompat.getColor(context,R.color.color_ffb93a);
        growthPaint.setColor(growthColor);

        laterPaint = new Paint();
        laterColor = ContextCompat.getColor(context,R.color.color_57dbe6);
        laterPaint.setColor(laterColor);

        zeroPaint = new Paint();
        zeroColor = ContextCompat.getColor(context,R.color.color_ebebef);
        zeroPaint.setColor(zeroColor);

        // textPaint gets no color here; onDraw sets it for each item from getColorForName before
        // drawing that item's name.
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER); // 文字居中
        textPaint.setTextSize(spToPx(context,14));

        countPaint = new Paint();
        countColor = ContextCompat.getColor(context,R.color.color_333333);
        countPaint.setColor(countColor);
        countPaint.setTextAlign(Paint.Align.CENTER); // 文字居中
        countPaint.setTextSize(spToPx(context,14));

        // 默认参数
        barHeight = dpToPx(context,4); // 默认高度 4dp
        // These sizes are in pixels, converted once from dp at the display density present at
        // construction.
        textPadding = dpToPx(context,2); // 内间距
        barSpacing = dpToPx(context,2); // 组间距
    }

    // 工具方法：dp 转 px
    private int dpToPx(Context context, int dp) {

        // applyDimension returns a float and the cast truncates it; for example, 2dp at density
        // 2.625 is 5.25 and becomes 5 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,context.getResources().getDisplayMetrics());
    }

    // 工具方法：sp 转 px
    private int spToPx(Context context, int sp) {

        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp,context.getResources().getDisplayMetrics());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList == null || dataList.isEmpty()) return;

        int totalWidth = getWidth();
        int totalHeight = getHeight();


        // The total decides between the equal-width branch and the proportional branch, and it is
        // the denominator of each share.
        int totalCount = 0;
        for (InsideCountRatioBean item : dataList) {
            totalCount += item.getCount();
        }

        if (totalCount == 0 ) {// 所有数量都为 0，平均分配宽度

            // Spacing sits only between segments, so n items need n-1 gaps. For example, width
            // 300, 3 items and 5 px spacing leave 290; each segment gets 290/3 = 96 by integer
            // division, and 2 px stay blank at the right.
            int availableWidth = totalWidth - (dataList.size() - 1) * barSpacing;

            int currentX = 0;
            // 计算每组数据的宽度
            int groupWidth = availableWidth / dataList.size();
            for(int i=0;i<dataList.size();i++){

                InsideCountRatioBean item = dataList.get(i);
                // 设置画笔(文字)
                textPaint.setColor(getColorForName(item.getName())); // 根据名称设置颜色

                // The bar is centred vertically; integer division rounds odd sizes down.
                int centerY = totalHeight / 2;
                // 获取组的起点和终点
                float startX = groupWidth/2 + currentX;
                float top = centerY - barHeight / 2;
                float right = currentX + groupWidth;
                canvas.drawRect(currentX, top, right, centerY + barHeight / 2, zeroPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                countPaint.setTextAlign(Paint.Align.CENTER);
                Paint.Align alignX = Paint.Align.CENTER;
                // The first label is left-aligned and the last right-aligned, each inset by
                // textPadding from the outer edge, so they stay inside the view; middle labels
                // stay centred on their segment.
                if(i == 0){
                    alignX = Paint.Align.LEFT;
                }else if(i == dataList.size()-1){
                    alignX = Paint.Align.RIGHT;
                }

                textPaint.setTextAlign(alignX);
                countPaint.setTextAlign(alignX);

                // 数量绘制在条形上方，名称绘制在条形下方
                if(i == 0) {
                    startX = textPadding + currentX;
                }else  if(i == dataList.size()-1) {
                    startX = right- textPadding;
                }
                // The count baseline sits textPadding above the top edge of the bar.
                canvas.drawText(String.valueOf(item.getCount()), startX , centerY - barHeight / 2 - textPadding, countPaint);

                if(i == 0) {
                    startX = textPadding + currentX;
                }else  if(i == dataList.size()-1) {
                    startX = right- textPadding;
                }
                // The name baseline is one text size (countPaint's 14sp, the same as textPaint's)
                // below the bar plus padding, so the name's glyphs hang below the bar.
                canvas.drawText(item.getName(), startX, centerY + barHeight / 2 + textPadding + countPaint.getTextSize(), textPaint);

                currentX += groupWidth + barSpacing;
            }
        }
        else {


            // 计算可用绘制空间（排除组间距和最小宽度）
            int availableWidth = totalWidth - (dataList.size() - 1) * barSpacing;
            // Each item's minimum width is reserved first, and only the remainder is shared by
            // count. For example, 300 px, 3 items, 5 px spacing and minimums of 40 each give 290 -
            // 120 = 170 to share.
            for (InsideCountRatioBean item : dataList) {

                int minTmp = getMinWidth(item.getName(),String.valueOf(item.getCount()));
                availableWidth -= minTmp;
            }

            // 确保不会出现负数宽度
            availableWidth = availableWidth < 0 ? 0 : availableWidth;

            int currentX = 0;

            // 遍历每组数据并绘制
            for(int i=0;i<dataList.size();i++){
                // Zero-count items get only their minimum width. In the example above, counts 1, 3
                // and 0 (total 4) give widths of 42+40 = 82, 127+40 = 167 and 40. With two 5 px
                // gaps this totals 299, and truncation loses one pixel.
                InsideCountRatioBean item = dataList.get(i);
                // 计算每组数据的宽度
                int groupWidth = item.getCount() == 0 ?
                        getMinWidth(item.getName(),String.valueOf(item.getCount()))
                        :
                (int) (availableWidth * ((float) item.getCount() / totalCount))  + getMinWidth(item.getName(),String.valueOf(item.getCount()));

                // 设置画笔
                Paint barPaint = getPaintForStage(item.getName(),item.getCount()); // 根据名称和数量设置条形颜色
                textPaint.setColor(getColorForName(item.getName())); // 根据名称设置颜色

                // 获取组的起点和终点
                float startX = currentX;


                float top = totalHeight / 2 - barHeight / 2;
                float bottom = totalHeight / 2 + barHeight / 2;
                float right = currentX + groupWidth;
                // Zero-count segments are drawn in zeroPaint even in this branch, so a mix of zero
                // and non-zero items shows grey for the empty ones.
                canvas.drawRect(startX, top, right, bottom, barPaint);

                textPaint.setTextAlign(Paint.Align.CENTER);
                countPaint.setTextAlign(Paint.Align.CENTER);

                // Edge labels are aligned the same way as in the zero branch, so the first and
                // last labels stay inside the view.
                Paint.Align alignX = Paint.Align.CENTER;
                if(i == 0){
                    alignX = Paint.Align.LEFT;
                }else if(i == dataList.size()-1){
                    alignX = Paint.Align.RIGHT;
                }

                textPaint.setTextAlign(alignX);
                countPaint.setTextAlign(alignX);
                // 数量绘制在条形上方，名称绘制在条形下方
                int halfWidth = groupWidth / 2;
                float centerX = currentX + halfWidth;
                float countX;
                // Middle counts are centred over their segment; the first and last are inset from
                // the outer edge.
                if(i == 0) {
                    countX = textPadding + currentX;
                }else  if(i == dataList.size()-1) {
                    countX = right- textPadding;
                }else {
                    countX = centerX;
                }
                canvas.drawText(String.valueOf(item.getCount()), countX , totalHeight / 2 - barHeight / 2 - textPadding, countPaint);
                float nameX = centerX;
                if(i == 0) {
                    nameX = textPadding + currentX;
                }else  if(i == dataList.size()-1) {
                    nameX = right- textPadding;
                }
                // 条形过窄时名称左移到起点之前
                if(i > 0 && countX - halfWidth < startX) {
                    nameX = currentX - textPadding;
                }

                canvas.drawText(item.getName(), nameX, totalHeight / 2 + barHeight / 2 + textPadding + countPaint.getTextSize(), textPaint);

                // 更新 currentX 包括条形宽度和间距
                currentX += groupWidth + barSpacing;
            }

        }

    }

    /**
     * A zero count always returns the grey zeroPaint, whatever the name. Names other than the
     * three stages get a new default Paint, which draws black, on every call.
     */
    private Paint getPaintForStage(String name,int count) {
        if(count == 0){
            return zeroPaint;
        }
        switch (name) {
            case "早期":
                return earlyPaint;
            case "成长期":
                return growthPaint;
            case "后期":
                return laterPaint;
            default:
                return new Paint();
        }
    }

    /**
     * Names other than the three stages fall back to the count text color.
     */
    private int getColorForName(String name) {

        switch (name) {
            case "早期":
                return earlyColor;
            case "成长期":
                return growthColor;
            case "后期":
                return laterColor;
            default:
                return countColor;
        }
    }

    /**
     * The float width from measureText is truncated to whole pixels.
     */
    private int getTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /**
     * Width needed for the wider of the name and count texts, plus textPadding on each side. Both
     * paints use 14sp, so the longer string decides.
     */
    private int getMinWidth(String name,String count){
        int width = Math.max(getTextWidth(textPaint, name), getTextWidth(countPaint,count)) + textPadding * 2; // 加上内间距
        return width;
    }



    // 外部设置数据的方法
    public void setData(List<InsideCountRatioBean> data) {
        // Redraws with the new list; later changes the caller makes to the same list appear on the
        // next redraw.
        this.dataList = data;
        requestLayout(); // 重新布局
        invalidate();
    }

    // onMeasure 方法定义控件尺寸
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 总高度：两行文字、上下内边距和条形高度
        int desiredHeight = (int)(countPaint.getTextSize()*2 + textPadding * 2 + barHeight);
        // For example, at density 3 with no font scaling: 42 px text, 6 px padding and a 12 px bar
        // give 2*42 + 2*6 + 12 = 108 px for both the default height and the default width. A
        // wrap_content (AT_MOST) width becomes the smaller of 108 and the available space, so an
        // exact width is needed for a wider bar.
        int desiredWidth = desiredHeight; // 宽度与高度一致

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width, height;

        // 宽度的处理
        if (widthMode == MeasureSpec.EXACTLY) {
            // 使用精确的宽度
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // AT_MOST 时取较小值
            width = Math.min(desiredWidth, widthSize);
        } else {
            // 如果是 UNSPECIFIED，使用计算的宽度
            width = desiredWidth;
        }

        // 高度的处理
        if (heightMode == MeasureSpec.EXACTLY) {
            // 使用精确的高度
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // AT_MOST 时取较小值
            height = Math.min(desiredHeight, heightSize);
        } else {
            // 如果是 UNSPECIFIED，使用计算的高度
            height = desiredHeight;
        }

        // 设置最终的宽度和高度
        setMeasuredDimension(width, height);
    }
}
