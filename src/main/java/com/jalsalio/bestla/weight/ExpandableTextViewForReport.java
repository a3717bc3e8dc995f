/*
 * A text block that is clipped to a set number of lines, with a toggle row below it that appears
 * only when the text is longer than that. A click on the toggle flips the collapsed flag, swaps
 * the label and arrow, tells an optional listener and sets isChange so the next measure pass works
 * the layout out again. onMeasure first measures the text with no line limit to count its lines,
 * then applies the limit again and shows the toggle. The child views are looked up in
 * onFinishInflate, so inflation must finish before setText is called.
 */
package com.jalsalio.bestla.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ExpandableTextViewForReport extends LinearLayout
{

	TextView id_source_textview_report; // 要显示的内容页
	TextView id_expand_textview; // 展开按钮
	ImageView iv_expandable_up_down; //展开收起 标识
	LinearLayout ll_show_more; // 展开布局

	int maxExpandLines = 0; // 收起时显示的行数
	int duration = 0; // 展开/收起时动画时间

	/**
	 * Set by setText and by clicks; onMeasure reruns its line check only while this is true, then
	 * clears it.
	 */
	boolean isChange = false;

	int realTextViewHeigt = 0; // textview 实际高度

	boolean isCollapsed = true;// 是否是收起状态

	int collapsedHeight = 0; // 收起状态时高度

	/**
	 * Height of this layout minus the text view; the animation subtracts it to get the text view's
	 * own max height.
	 */
	int lastHeight = 0; // 除内容外其余部分的高度

	boolean isAnimate = false; // 是否正在进行动画

	public ExpandableTextViewForReport(Context context)
	{
		this(context, null);
	}

	public ExpandableTextViewForReport(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init(context, attrs);

	}

	private void init(Context context, AttributeSet attrs)
	{
		setOrientation(LinearLayout.VERTICAL);

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewAttr);
		// Styleable index 1 is the collapsed line count, default 3; index 0 is the animation
		// duration in milliseconds, default 500.
		maxExpandLines = ta.getInteger(1, 3);
		duration = ta.getInteger(0, 500);
		ta.recycle();
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		id_source_textview_report = (TextView) findViewById(R.id.id_source_textview_report);
		id_expand_textview = (TextView) findViewById(R.id.id_expand_textview);
		iv_expandable_up_down = (ImageView) findViewById(R.id.iv_expandable_up_down);
		ll_show_more = (LinearLayout) findViewById(R.id.ll_show_more);

		ll_show_more.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				VdsAgent.onClick(this, v);

				// The flag flips before the branch, so the branch sees the new state, and the
				// listener gets true when the view is now collapsed.
				isCollapsed = !isCollapsed;

				if (isCollapsed)
				{
					id_expand_textview.setText("展开");
					iv_expandable_up_down.setBackgroundResource(R.drawable.icon_splash_down);
					if (listener != null)
						listener.onExpandStateChanged(true);
				}
				else
				{
					id_expand_textview.setText("收起");
					iv_expandable_up_down.setBackgroundResource(R.drawable.icon_splash_up);
					if (listener != null)
						listener.onExpandStateChanged(false);
				}
				isChange = true;

				// The new line limit is applied in onMeasure, and requestLayout starts that pass.
				requestLayout();

			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Returning true while isAnimate is set keeps touches away from the children.
		return isAnimate;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// With no pending change the default measure stands, so the line limits are not worked out
		// again on every layout.
		if (getVisibility() == View.GONE || !isChange)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		isChange = false;

		ll_show_more.setVisibility(View.INVISIBLE);
		VdsAgent.onSetViewVisibility(ll_show_more, View.INVISIBLE);
		// The text is measured with no line limit so that getLineCount gives the full count; with
		// a limit of 3, text of 5 lines shows the toggle, while text of 3 lines or fewer leaves
		// the toggle invisible and returns.
		id_source_textview_report.setMaxLines(Integer.MAX_VALUE);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (id_source_textview_report.getLineCount() <= maxExpandLines)
			return;

		realTextViewHeigt = getRealTextViewHeight(id_source_textview_report);

		// When expanded, the text keeps the unlimited line count set above.
		if (isCollapsed)
			id_source_textview_report.setMaxLines(maxExpandLines);

		ll_show_more.setVisibility(View.VISIBLE);
		VdsAgent.onSetViewVisibility(ll_show_more, View.VISIBLE);

		// Measured again so the final size reflects the clipped text and the visible toggle.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (isCollapsed)
		{
			// Posted because getHeight is only valid after layout; it records the collapsed total
			// height and the height of everything but the text.
			id_source_textview_report.post(new Runnable()
			{

				@Override
				public void run()
				{
					lastHeight = getHeight() - id_source_textview_report.getHeight();

					collapsedHeight = getMeasuredHeight();
				}
			});
		}

	}

	/**
	 * 展开，收起动画
	 */
	private class ExpandCollapseAnimation extends Animation
	{
		int startValue = 0;
		int endValue = 0;

		public ExpandCollapseAnimation(int s, int e)
		{
			this.setDuration(duration);
			startValue = s;
			endValue = e;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t)
		{
			super.applyTransformation(interpolatedTime, t);

			// Linear blend: with start 100, end 300 and interpolatedTime 0.5 the height is 200,
			// and the text view gets 200 minus lastHeight.
			final int newHeight = (int) (startValue + (endValue - startValue) * interpolatedTime);

			id_source_textview_report.setMaxHeight(newHeight - lastHeight);

			getLayoutParams().height = newHeight;

			requestLayout();
		}

		@Override
		public boolean willChangeBounds()
		{

			return true;
		}
	}

	private int getRealTextViewHeight(TextView textView)
	{
		// getLineTop at index lineCount is the bottom of the last line, so this is the full text
		// height; it needs a text layout, which exists after the unlimited measure.
		int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
		int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();

		return textHeight + padding;
	}

	/**
	 * 设置文本信息
	 * 
	 * @param text
	 */
	public void setText(String text)
	{

		// Makes onMeasure check the line count and toggle visibility again for the new text.
		isChange = true;
		id_source_textview_report.setText(text);
	}

	/**
	 * 设置文本信息
	 * 
	 * @param text
	 * 
	 * @param isClose
	 */
	public void setText(String text, boolean isClose)
	{
		isCollapsed = isClose;

		if (isCollapsed)
		{
			id_expand_textview.setText("展开");
			iv_expandable_up_down.setBackgroundResource(R.drawable.icon_splash_down);
		}
		else
		{
			id_expand_textview.setText("收起");
			iv_expandable_up_down.setBackgroundResource(R.drawable.icon_splash_up);
		}
		// After the text is set, the height goes back to wrap content, which clears any fixed
		// height that ExpandCollapseAnimation left on the layout params.
		setText(text);
		// 重置
		getLayoutParams().height = LayoutParams.WRAP_CONTENT;
	}

	OnExpandStateChangeListener listener;

	public void setListener(OnExpandStateChangeListener listener)
	{
		this.listener = listener;
	}

	public interface OnExpandStateChangeListener
	{
		/**
		 * close is true when the view has just become collapsed.
		 */
		void onExpandStateChanged(boolean close);
	}
}
