/*
 * Shortens long text while it is being drawn. Once the text lays out to six or more lines and runs
 * past the sixth, it rebuilds the text as a prefix ending in dots, optionally followed by an icon
 * and a clickable link label. The link data comes from setMyData, which must run before drawing
 * for the icon and link to appear; without a list item only the dots are added. The shortened text
 * replaces the view's own text through setText, and drawing then continues in the superclass.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.main_investment.bean.BangDanItemBean;
import com.jalsalio.bestla.weight.image_textview.CenterAlignImageSpan;

public class LinesTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Reused across draws and cleared before each rebuild, so no new builder is allocated once the
     * first one exists.
     */
    private SpannableStringBuilder mSpannableStringBuilder;

    /**
     * Holds four dots, so YX_THREE_DOTS_LENGTH is 4.
     */
    private static final String YX_THREE_DOTS = "....";

    private static final int YX_THREE_DOTS_LENGTH = YX_THREE_DOTS.length();

    /**
     * 省略的行数
     */
    private static final int maxLines = 6;

    /**
     * Set only through setMyData. A non-null list switches on the icon and link, and linkName,
     * rightresource and type must then be valid.
     */
    BangDanItemBean list;
    int rightresource;
    String linkName;
    String link;
    String type;

    public LinesTextView(Context context) {
        super(context);

    }

    public LinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinesTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Layout layout = getLayout();
            if (layout.getLineCount() >= maxLines) {
                CharSequence text = getText();
                // Line indexes are zero-based, so index 5 is the sixth line; offset is the text
                // index just past its last visible character.
                int offset = layout.getLineVisibleEnd(maxLines - 1);
                // Rebuilds only when text continues beyond the sixth line and the offset leaves
                // room for the dots.
                if (offset >= YX_THREE_DOTS_LENGTH && text.length() > offset) {

                    if (mSpannableStringBuilder == null) {
                        mSpannableStringBuilder = new SpannableStringBuilder();
                    } else {
                        mSpannableStringBuilder.clear();
                    }
                    // Keeps all but the last 8 visible characters, or more for a longer link, to
                    // leave room for the dots and link. For example, offset 120 keeps 112
                    // characters and then adds "....", giving 116.
                    mSpannableStringBuilder.append(text.subSequence(0, Math.max(0, offset - Math.max(8, list != null ? YX_THREE_DOTS_LENGTH + linkName.length() : 0)))).append(YX_THREE_DOTS);
                    // With a link, at least dots plus label length is cut. For example, offset 120
                    // and a 6-character label cut 10, keep 110 characters, add "...." to reach 114
                    // and then the label to reach 120.
                    if (list != null) {
                        //图片
                        Drawable drawable = ContextCompat.getDrawable(getContext(), rightresource);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//这里设置图片的大小
                        // The image span then covers the last dot, so the icon is drawn in its
                        // place.
                        CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable);
                        //用图片替换最后一个字符
                        mSpannableStringBuilder.setSpan(centerAlignImageSpan, mSpannableStringBuilder.length() - 1, mSpannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ClickableSpan mClickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                if (type.equals("3")) {
                                    if (TextUtils.isEmpty(list.getBanner_path())) {
                                        list.getThumb_path();
                                    }
                                } else if (type.equals("4")) {
                                    if (TextUtils.isEmpty(list.getBanner_path())) {
                                        list.getThumb_path();
                                    }
                                } else {
                                    // Any type other than "3" or "4" opens link in the web view
                                    // activity. type must be non-null, since equals is called on
                                    // it.
                                    AdsWebviewActivity.intentToDefault(getContext(), link, true);
                                }
                            }

                            public void updateDrawState(TextPaint ds) {
                                //设置文本颜色
                                ds.setColor(getContext().getResources().getColor(R.color.color_3b39ff));
                                //去掉下划线
                                ds.setUnderlineText(false);
                            }
                        };
                        // The clickable span covers the whole label, so any part of it reacts to a
                        // tap.
                        SpannableString spannableString = new SpannableString(linkName);
                        spannableString.setSpan(mClickableSpan, 0, linkName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mSpannableStringBuilder.append(spannableString);
                    }

                    // Replaces the view's text, so later getText calls return the shortened
                    // version rather than the full text.
                    setText(mSpannableStringBuilder);

                }
            }
        }
        // Runs whether or not the text was shortened, so the view is always drawn.
        super.onDraw(canvas);

    }

    /**
     * Stores r as the drawable resource id, resouce as the link label, links as the target URL,
     * plus type and the list item. Nothing is redrawn here, so the values take effect on the next
     * draw.
     */
    public void setMyData(int r, String resouce, String links, String type, BangDanItemBean lists) {
        this.list = lists;
        this.rightresource = r;
        this.linkName = resouce;
        this.link = links;
        this.type = type;

    }
}
