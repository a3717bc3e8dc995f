/*
 * Draws a combined chart: a bar for each GraphDataBean's number, scaled on a left axis, and a
 * polyline through the bar centers for each item's amount value, scaled on a right axis. setData
 * builds both five-step scales with setAmountList and setNumList, stores the list and calls
 * invalidate. onDraw then lays out the grid, both axes' labels, time labels, bars, value labels
 * and the line from those fields. Each stage resets the shared paint before setting its own style.
 * setData passes its list straight to the scale builders, which need at least one item.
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

public class ZViewUtils extends View {
    private Paint mPaint;
    public List<GraphDataBean> mData;
    int mAxisTextColor = Color.parseColor("#3b39ff");
    int leftRightTextColor = Color.parseColor("#666666");
    int zhelineColor = Color.parseColor("#5856E3");
    int bottomTextColor = Color.parseColor("#302E42");
    public int width;//view总宽度
    public int height;//view总高度
    public int originalX = DeviceInfoUtil.dp2px(70);//x轴起始位置(距离左边距离)
    /**
     * Preferred distance of the axis from the top; onDraw moves it to 50 px above the bottom edge
     * when the view is shorter than originalY + 50.
     */
    public int originalY = 600;//y轴起始位置(距离顶部距离)
    private int textX = DeviceInfoUtil.dp2px(15);//文字距离线的距离
    private int textSize = 30;//左右y轴坐标文字大小
    /**
     * Taken off the drawing height before the five grid rows are cut, leaving room above the top
     * line for value labels.
     */
    private int heightOffit = 100;//可用高度偏移量

    private float xShellOffit;//相邻两根柱之间的距离
    /**
     * Stays 16 dp here, because nothing in this class assigns it again.
     */
    private float cellWidth = DeviceInfoUtil.dp2px(16);//每根柱的宽度
    private float[] sellNumList;//左y轴数据
    private float numMax;//左y轴最大数据
    private float[] sellAmountList;//右y轴数据
    private float amountMax;//右y轴最大数据

    public ZViewUtils(Context context) {
        this(context, null);
    }

    public ZViewUtils(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZViewUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor builds the initial paint; onDraw makes its own on each draw.
     */
    public ZViewUtils(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        context.obtainStyledAttributes(attrs, R.styleable.ChartStyle).recycle();
        mPaint = initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setData has stored a non-empty list.
        if (mData == null || mData.size() == 0) {
            return;
        }
        //总宽度(view的宽度-两边空出来的宽度)
        width = getWidth() - originalX - originalX;
        //总高度
        height = (originalY + 50 > getHeight()) ? getHeight() - 50 : originalY;
        //本次绘制使用的x轴位置,不超过view高度
        int originalY = height;

        // In a 500 px tall view, 600 + 50 > 500, so height and the local originalY, which shadows
        // the field, become 450.
        mPaint = initPaint();
        //相邻柱间距
        xShellOffit = (width - mData.size() * cellWidth) / (mData.size() + 1);

        //画x轴
        mPaint.reset();
        // Bars share n + 1 equal gaps including both ends: a width of 600 with 5 bars of 48 px
        // gives (600 - 240) / 6 = 60.
        mPaint.setColor(Color.parseColor("#FFDBDBDB"));
        mPaint.setStrokeWidth(3);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        canvas.drawLine(originalX, originalY, width + originalX, originalY, mPaint);

        mPaint.reset();
        mPaint.setColor(mAxisTextColor);

        //y轴每格高度 分成5份
        mPaint.setStrokeWidth(2);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        // Integer division truncates before the float assignment: (450 - 100) / 5 = 70 per row.
        float y_coordinate = (height - heightOffit) / 5;
        //X坐标数量
        float x_coordinate = mData.size();

        //画横线
        mPaint.reset();
        mPaint.setColor(Color.parseColor("#14000000"));
        mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(0.25f));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        // sellAmountList always has five entries, so five grid lines are drawn, one per row.
        for (int i = 0; i < sellAmountList.length; i++) {
            canvas.drawLine(originalX, originalY - (i + 1) * y_coordinate, originalX + width, originalY - (i + 1) * y_coordinate, mPaint);
        }

        //画左右y轴
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(leftRightTextColor);
        mPaint.setStrokeWidth(2);
        mPaint.setTextSize(textSize);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setAntiAlias(true);

        // Left labels are right-aligned textX before the plot and come from the number scale; the
        // +10 lowers each baseline toward its grid line.
        canvas.drawText("0 ", originalX - textX, originalY + 10, mPaint);
        for (int i = 0; i < sellAmountList.length; i++) {
            canvas.drawText((int) sellNumList[i] + " ", originalX - textX, originalY - (i + 1) * y_coordinate + 10, mPaint);
        }

        mPaint.reset();
        mPaint.setColor(leftRightTextColor);
        mPaint.setStrokeWidth(2);
        mPaint.setTextSize(textSize);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setAntiAlias(true);

        // Right labels start textX past the plot's right edge and read the amount scale: a largest
        // amount of 543 gives 120, 240, 360, 480, 600.
        canvas.drawText("0 ", originalX + width + textX, originalY + 10, mPaint);
        for (int i = 0; i < 5; i++) {
            canvas.drawText(((int) sellAmountList[i]) + " ", originalX + width + textX, originalY - (i + 1) * y_coordinate + 10, mPaint);
        }


        //x轴坐标
        mPaint.reset();
        mPaint.setColor(bottomTextColor);
        mPaint.setTextSize(30);
        mPaint.setStrokeWidth(2);
        mPaint.setAntiAlias(true);
        for (int i = 0; i < x_coordinate; i++) {
            String time = mData.get(i).getSubTime();
            // getSubTime is drawn as one line, starting 32 px left of the bar's center with the
            // default left alignment.
            canvas.drawText(time, originalX + xShellOffit * (i + 1) + cellWidth / 2 + cellWidth * i - 32, originalY + 45, mPaint);
        }

        mPaint.reset();
        mPaint.setColor(mAxisTextColor);
        mPaint.setAntiAlias(true);
        //画柱子
        for (int i = 0; i < x_coordinate; i++) {
            float xl = originalX + xShellOffit * (i + 1) + cellWidth * i;
            float xr = originalX + xShellOffit * (i + 1) + cellWidth * (i + 1);
            // The expression reduces to originalY - 5 * y_coordinate * number / numMax: number
            // 150, numMax 200 and rows of 70 put the top at 450 - 262.5 = 187.5.
            float yt = originalY - (originalY - (originalY - y_coordinate * 5)) * (mData.get(i).getNumber() / numMax);
            float yb = originalY;
            canvas.drawRect(xl, yt, xr, yb, mPaint);
        }

        mPaint.reset();
        mPaint.setColor(mAxisTextColor);

        //写数值
        for (int i = 0; i < x_coordinate; i++) {
            mPaint.setColor(mAxisTextColor);
            mPaint.setTextSize(30);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setAntiAlias(true);
            float ysxy = originalY - (originalY - (originalY - y_coordinate * 5)) * (mData.get(i).getNumber() / numMax);
            // Each value is truncated to int, centered over its bar and placed 25 px above the
            // bar's top.
            canvas.drawText(((int) mData.get(i).getNumber()) + "", originalX + xShellOffit * (i + 1) + cellWidth / 2 + cellWidth * i, ysxy - 25, mPaint);
        }

        mPaint.reset();
        mPaint.setColor(mAxisTextColor);
        // One dp wide, through the DeviceInfoUtil overload that takes a Context.
        mPaint.setStrokeWidth(DeviceInfoUtil.dp2px(getContext(), 1));
        mPaint.setAntiAlias(true);
        //画折线
        for (int i = 0; i < mData.size() - 1; i++) {
            // n items give n - 1 segments between neighbouring bar centers, so a single item draws
            // no line.
            mPaint.setColor(zhelineColor);
            float startX = originalX + xShellOffit * (i + 1) + cellWidth / 2 + cellWidth * i;
            // Points use amountMax rather than numMax, so the line follows the right axis: amount
            // 300 with amountMax 600 and rows of 70 sits 175 px above the axis.
            float startY = originalY - (originalY - (originalY - y_coordinate * 5)) * (mData.get(i).getAmount_value_app() / amountMax);
            float stopX = originalX + xShellOffit * (i + 2) + cellWidth / 2 + cellWidth * (i + 1);
            float stopY = originalY - (originalY - (originalY - y_coordinate * 5)) * (mData.get(i + 1).getAmount_value_app() / amountMax);
            canvas.drawLine(startX, startY, stopX, stopY, mPaint);
        }

    }

    /*
     * 初始化画笔
     * */
    private Paint initPaint() {
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(2);
        return mPaint;
    }


    //Y轴数据 a[]排序找到最大的数除以5 因为这里分成了5份
    public void setAmountList(List<GraphDataBean> LineData) {
        // Needs at least one item, since a[a.length - 1] below would index -1 on an empty list.
        float[] a = new float[LineData.size()];
        for (int i = 0; i < LineData.size(); i++) {
            a[i] = LineData.get(i).getAmount_value_app();
        }

        // 冒泡排序
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                // 判断交换两数的位置
                if (a[j] > a[j + 1]) {
                    float t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
        //找到最大值
        amountMax = a[a.length - 1];

        //最大值至少为5
        if (amountMax <= 5) {
            // After the rounding below, this floor of 5 becomes 6, so the right axis never tops
            // out under 6.
            amountMax = 5;
        }
        //最大值向上取整
        double sum = Math.ceil(amountMax);
        // 543 prints as 543.0, log10 truncates to 2 so ws is 100, the leading digit is 5, and
        // amountMax becomes (5 + 1) * 100 = 600.
        String str = "" + amountMax;
        int ws = 1;
        for (int k = 0; k < (int) Math.log10(amountMax); k++) {
            ws = ws * 10;
        }
        int index = Integer.parseInt(str.substring(0, 1));
        amountMax = (index + 1) * ws;

        //平均分成5份
        float sumY = amountMax / 5;

        // Always five equal steps, e.g. 120 apart for a maximum of 600.
        sellAmountList = new float[5];

        //赋值到list
        for (int i = 0; i < 5; i++) {
            sellAmountList[i] = (i + 1) * sumY;
        }
    }

    public void setNumList(List<GraphDataBean> LineData) {
        float[] a = new float[LineData.size()];
        for (int i = 0; i < LineData.size(); i++) {
            a[i] = LineData.get(i).getNumber();
        }

        // 冒泡排序
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                // 判断交换两数的位置
                if (a[j] > a[j + 1]) {
                    float t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
        //找到最大值
        numMax = a[a.length - 1];

        //最大值至少为4
        if (numMax <= 4) {
            // This floor of 4 rounds to 5, giving left labels 1 to 5 for small counts.
            numMax = 4;
        }
        //最大值向上取整
        double sum = Math.ceil(numMax);
        // Same leading-digit rounding as setAmountList: 150 becomes 200 and 9 becomes 10.
        String str = "" + numMax;
        int ws = 1;
        for (int k = 0; k < (int) Math.log10(numMax); k++) {
            ws = ws * 10;
        }
        int index = Integer.parseInt(str.substring(0, 1));
        numMax = (index + 1) * ws;

        //平均分成5份
        float sumY = numMax / 5;

        sellNumList = new float[5];

        //赋值到list
        for (int i = 0; i < 5; i++) {
            sellNumList[i] = (i + 1) * sumY;
        }
    }

    public void setData(List<GraphDataBean> dataBeans) {

        // Scales are built before mData is set and invalidate queues onDraw; a null list throws
        // inside setAmountList.
        setAmountList(dataBeans);
        setNumList(dataBeans);
        mData = dataBeans;
        invalidate();
    }

}
