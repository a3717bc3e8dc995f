/*
 * Lays out a row of overlapping image views, one per URL, each inflated from a layout resource,
 * and wraps to a new row when the width runs out. setUrls, setOneUrls and cancels change the URL
 * list, and each one rebuilds all children through setViews, capped by maxImgs. onMeasure sizes
 * the group, and onLayout places the children. In each row, every child after the first is shifted
 * left by spWidth so that neighbours overlap. flag reverses the left-to-right order inside each
 * row at layout time.
 */
package com.jalsalio.bestla.main_knowledge.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StackImagesLayoutShaiDao extends ViewGroup {
    private List<String> allUrls = new ArrayList<>();
    /**
     * When true, onLayout places each row's children in reverse index order.
     */
    private boolean flag = false;
    /**
     * Pixels by which each child overlaps the one placed before it; the measured width is also
     * reduced by this amount for each child after the first.
     */
    private int spWidth = 0;
    /**
     * Cap on how many URLs get a view; -1 means no cap.
     */
    private int maxImgs = -1;


    public StackImagesLayoutShaiDao(Context context) {
        super(context);
        this.context = context;
    }

    public StackImagesLayoutShaiDao(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public StackImagesLayoutShaiDao(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only this constructor sets the overlap to 2 dp; the other two leave spWidth at 0 until
        // setSpWidth is called.
        spWidth = DeviceInfoUtil.dp2px(context, 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;
        int lineStart = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Each earlier child in this row has already been pulled back by spWidth, so
            // (i - lineStart) * spWidth is taken off before the width comparison.
            if (lineWidth + childWidth - (i - lineStart) * spWidth > widthSize - getPaddingLeft() -
                    getPaddingRight()) {
                height += lineHeight;
                width = Math.max(width, lineWidth);
                lineStart = i;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // The row widths summed above do not include the overlap, so it is taken off here once for
        // each child after the first. Example: three 40 px children with spWidth 4 in one row
        // report 120 - 2 * 4 = 112. The subtraction also applies to an EXACTLY width, and with no
        // children the term adds spWidth.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize - (cCount - 1) * spWidth : width - (cCount - 1) * spWidth,
                (heightMode == MeasureSpec.EXACTLY) ? heightSize : height);

    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        // Rows are regrouped from scratch on every layout pass, using the final width rather than
        // the measured spec.
        mAllViews.clear();
        mLineHeight.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<View>();
        int childCount = getChildCount();
        for (int j = 0; j < childCount; j++) {

            View child = getChildAt(j);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // lineWidth already has spWidth taken off for each child in the row, so this break
            // test allows for the overlap when deciding whether the next child still fits.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width -
                    getPaddingRight() - getPaddingLeft()) {
                mLineHeight.add(lineHeight);
                mAllViews.add(lineViews);
                lineWidth = 0;
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineViews = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin - spWidth;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNums = mAllViews.size();
        for (int l = 0; l < lineNums; l++) {
            lineViews = mAllViews.get(l);
            lineHeight = mLineHeight.get(l);

            // Reversing the freshly built row list changes only positions: the last child of a row
            // sits at the left. Drawing still follows child index, so which neighbour covers which
            // edge flips as well.
            if (flag) Collections.reverse(lineViews);
            for (int k = 0; k < lineViews.size(); k++) {
                View child = lineViews.get(k);
                // GONE children were still counted when rows were formed, but here they get no
                // position and do not advance left.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int inc = lp.leftMargin + left;
                int ich = lp.topMargin + top;

                child.layout(inc, ich, inc + child.getMeasuredWidth(), ich + child
                        .getMeasuredHeight());
                // Each child starts spWidth before the right edge of the previous one. Example:
                // paddingLeft 0, no margins, 40 px children and spWidth 4 give left edges 0, 36
                // and 72.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - spWidth;
            }
            left = getPaddingLeft();
            top += lineHeight;
        }

    }

    /**
     * No relayout is requested here; the new overlap applies on the next measure and layout pass.
     */
    public void setSpWidth(int spWidth) {
        this.spWidth = spWidth;
    }

    /**
     * Like setSpWidth, this takes effect only on the next layout pass.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }


    //最多显示的图片数
    public void setMaxImgs(int maxImgs) {
        // Read only by setViews, so it applies on the next URL change; 0 shows nothing, and any
        // negative value other than -1 sets no cap.
        this.maxImgs = maxImgs;
    }

    /**
     * Replaces every URL and rebuilds with the kn_layout_stack_image_shaidao item layout; listVals
     * must not be null because ArrayList.addAll throws on null.
     */
    public void setUrls(List<String> listVals) {
        this.allUrls.clear();
        this.allUrls.addAll(listVals);
        setViews(R.layout.kn_layout_stack_image_shaidao);
    }


    /**
     * Same as above, but handlePos is the layout resource inflated for each item, and it must
     * contain an ImageView with id iv_tutor.
     */
    public void setUrls(List<String> listVals, int handlePos) {
        this.allUrls.clear();
        this.allUrls.addAll(listVals);
        setViews(handlePos);
    }

    /**
     * Appends one URL, keeping the earlier ones, and rebuilds every child with
     * kn_layout_stack_image.
     */
    public void setOneUrls(String urlVal) {
        this.allUrls.add(urlVal);
        setViews(R.layout.kn_layout_stack_image);
    }

    /**
     * Removes only the first equal URL; if none matches, the list is unchanged but the children
     * are still rebuilt.
     */
    public void cancels(String urlVal) {
        this.allUrls.remove(urlVal);
        setViews(R.layout.kn_layout_stack_image);
    }


    /**
     * Drops all current children and inflates one item per URL in list order, stopping once
     * maxImgs items exist.
     */
    private void setViews(int handlePos) {
        removeAllViews();
        for (int i = 0; i < allUrls.size(); i++) {
            if (maxImgs != -1) {
                if (i == maxImgs) {
                    break;
                }
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating against this group without attaching makes the item's layout params come
            // from generateLayoutParams, so they are the MarginLayoutParams that onMeasure and
            // onLayout cast to.
            View view = inflater.inflate(handlePos, this, false);//布局
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_tutor);

            // Each URL is loaded into the item's iv_tutor image with a placeholder drawable and
            // centre-crop scaling.
            ImageLoad.loadCornerAndBorderImage(context, imageView, allUrls.get(i), R.drawable.zhanwei_img_cicle_investor, 0, 2, Color.parseColor("#e8e8e8"), ImageView.ScaleType.CENTER_CROP);

            addView(view);

        }
    }


    /**
     * Children added without MarginLayoutParams would fail the casts in onMeasure and onLayout.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Stored by every constructor and used by setViews for inflation and image loading.
     */
    private Context context;
    /**
     * Rows of children and each row's height, rebuilt by onLayout on every pass.
     */
    private List<List<View>> mAllViews = new ArrayList<List<View>>();
    private List<Integer> mLineHeight = new ArrayList<Integer>();
}
