/*
 * Static helpers that format strings for display: they color or bold the first match of a keyword,
 * make one substring clickable, wrap text in an HTML page for a WebView, pick one of two color
 * resources by whether a value contains a minus sign, put drawables before or after text, shorten
 * text so a trailing image fits a line limit, and replace empty values with placeholders. The
 * class keeps no state. Each method builds its spannable, HTML or plain string from its arguments
 * and sets it on the given view in the same call, so calls are independent and their order does
 * not matter.
 */
package com.jalsalio.bestla.utils;

import static android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseWebView;
import com.jalsalio.bestla.main_investment.bean.BangDanItemBean;
import com.jalsalio.bestla.weight.MyWebView;
import com.jalsalio.bestla.weight.image_textview.CenterAlignImageSpan;

public class TextViewUtils {

    /**
     * Only the first occurrence of keyword is colored, because indexOf returns the earliest match;
     * a null keyword throws at indexOf.
     */
    public static void setTextColor(TextView textView, String text, String keyword, int resourceId) {
        Context mContext = textView.getContext();
        SpannableString spannableString = new SpannableString(text);

        // 找到关键字在文本中的位置
        int startIndex = text.indexOf(keyword);
        // Example: text "Total 5 items" with keyword "5" gives startIndex 6 and endIndex 7, so
        // only the digit takes the resourceId color; an absent keyword gives -1 and the text is
        // shown unstyled.
        if (startIndex >= 0) {
            int endIndex = startIndex + keyword.length();

            // 设置关键字文本内容颜色
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, resourceId)),
                    startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE);

            // 在 TextView 中显示设置了关键字颜色的文本
            textView.setText(spannableString);
        } else {
            // 关键字不存在，直接显示原文本
            textView.setText(text);
        }
    }

    /**
     * Only leftStr is colored, with color_3b39ff. For leftStr "A" and rightStr "B" the full text
     * is "「 A - B 」", indexOf finds "A" at 2, and the span covers [2, 3). Because leftStr is
     * concatenated into fullText, the search succeeds for any non-null leftStr.
     */
    public static void setHighlightText(TextView textView, String leftStr, String rightStr) {
        // 原始文本
        String fullText = "「 " + leftStr + " - " + rightStr + " 」";

        // 创建SpannableString对象
        SpannableString spannableString = new SpannableString(fullText);

        // 找到左侧文字在原始文本中的位置
        int startIndex = fullText.indexOf(leftStr);

        // 如果找到了左侧文字，更改颜色
        if (startIndex >= 0) {
            int endIndex = startIndex + leftStr.length();

            // 设置前景色（文字颜色）
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.color_3b39ff)),
                    startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 在 TextView 中显示文本
        textView.setText(spannableString);
    }

    /**
     * Null inputs or an empty normalText clear the view and remove its movement method, so a view
     * reused here no longer routes touches to old link spans; clickListener itself may be null.
     */
    public static void setClickableText(Context context,TextView textView, String normalText, String clickableText, View.OnClickListener clickListener) {
        if(normalText==null || clickableText==null || normalText.isEmpty()){
            textView.setText("");
            textView.setMovementMethod( null );
            return;
        }
        // 找到可点击文本在普通文本中的位置
        int start = normalText.indexOf(clickableText);

        // The emptiness test is needed because indexOf of an empty string returns 0, not -1;
        // either case shows the plain text.
        if(start==-1 || clickableText.isEmpty()){
            textView.setText(normalText);
            textView.setMovementMethod( null );
            return;
        }

        // 创建一个 SpannableString 对象
        int end = start + clickableText.length();
        SpannableString spannableString = new SpannableString(normalText);
        int finalClickableTextColor;
        // ContextCompat.getColor throws Resources.NotFoundException when the id cannot be
        // resolved; the catch falls back to the parsed literal so the span still gets a color.
        try {
            finalClickableTextColor = ContextCompat.getColor(context, R.color.color_3b39ff);
        }catch (Exception e){
            finalClickableTextColor= Color.parseColor("#3B39FF");
        }
        // The color is assigned in two branches, so it is not effectively final; this final copy
        // is what the anonymous ClickableSpan can capture.
        final int clickableTextColor = finalClickableTextColor;

        // 设置可点击文本的点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (clickListener != null) {
                    clickListener.onClick(widget);
                }
            }
            //设置无下划线
            @Override
            public void updateDrawState( TextPaint ds) {
                // super.updateDrawState applies the default link color and underline, so it must
                // run first; the two calls after it override both, and reversing the order would
                // bring the underline back.
                super.updateDrawState(ds);
                ds.setColor(clickableTextColor);
                ds.setUnderlineText(false);
            }
        };

        // Only the first occurrence becomes clickable. The transparent highlight stops a tapped
        // link from flashing a background, and LinkMovementMethod is what delivers touches to the
        // ClickableSpan; without it onClick never fires.
        spannableString.setSpan(clickableSpan, start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击事件后的背景颜色
        textView.setHighlightColor(Color.TRANSPARENT);

        // 在 TextView 中显示文本
        textView.setText(spannableString);

        // 使用 LinkMovementMethod 使 ClickableSpan 可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same layout and search as the three-argument overload, but the left part takes the color
     * resource resourceId1.
     */
    public static void setHighlightText(TextView textView, String leftStr, String rightStr, int resourceId1) {
        // 原始文本
        String fullText = "「 " + leftStr + " - " + rightStr + " 」";

        // 创建SpannableString对象
        SpannableString spannableString = new SpannableString(fullText);

        // 找到左侧文字在原始文本中的位置
        int startIndex = fullText.indexOf(leftStr);

        // 如果找到了左侧文字，更改颜色
        if (startIndex >= 0) {
            int endIndex = startIndex + leftStr.length();

            // 设置前景色（文字颜色）
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), resourceId1)),
                    startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 在 TextView 中显示文本
        textView.setText(spannableString);
    }

    /**
     * Newlines in infoDetail become <br /> and the text goes into a wrap-content div inside a page
     * whose style shrinks images to the view width and sets 14px #666666 text with no side
     * margins. infoDetail is inserted without escaping, so markup in it renders as HTML; a null
     * infoDetail throws at replaceAll. The page is loaded with a null base URL as UTF-8 text/html.
     */
    public static void html_extracted(MyWebView myWebViewDefault, String infoDetail) {

        WebSettings settings = myWebViewDefault.getSettings();
        BaseWebView.setForceDark(myWebViewDefault.getContext(), settings);
        String html = " <div class=\"wrap-content\">\n" +
                "            " +
                infoDetail.replaceAll("\n", "<br />") +
                "        </div>\n" +
                "    </div>";
        String newHtml = "<html><head> <meta charset=\"utf-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\" />\n" +
                "<style>img{max-width: 100%; width:auto; height:auto;}*{margin-left: 0;margin-right: 0;font-size: 14px;color:#666666;}" + "</style>" +
                "    <title>" + "{$title}" + "</title>\n" +
                "</head><body>" +
                html +
                "</body></html>";
        String htmlStart = "<html><head></head><body>";
        String htmlEnd = "</body></html>";
        String data = htmlStart + newHtml + htmlEnd;

        myWebViewDefault.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }


    /**
     * Same page as the two-argument overload, except the div gets inline padding in CSS pixels and
     * the font is 13px; paddings 16 and 8 give padding-left:16px; padding-right:8px.
     */
    public static void html_extracted(MyWebView myWebViewDefault, String infoDetail, int contentPaddingLeft, int contentPaddingRight) {
        WebSettings settings = myWebViewDefault.getSettings();
        BaseWebView.setForceDark(myWebViewDefault.getContext(), settings);
        String html = " <div class=\"wrap-content\" style=\"padding-left:" + contentPaddingLeft + "px; padding-right:" + contentPaddingRight + "px;\">\n" +
                "            " +
                infoDetail.replaceAll("\n", "<br />") +
                "        </div>\n" +
                "    </div>";
        String newHtml = "<html><head> <meta charset=\"utf-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" name=\"viewport\" />\n" +
                "<style>img{max-width: 100%; width:auto; height:auto;}*{margin-left: 0;margin-right: 0;font-size: 13px;color:#666666;}" + "</style>" +
                "    <title>" + "{$title}" + "</title>\n" +
                "</head><body>" +
                html +
                "</body></html>";
        String htmlStart = "<html><head></head><body>";
        String htmlEnd = "</body></html>";
        String data = htmlStart + newHtml + htmlEnd;

        myWebViewDefault.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Precedence: a source holding both <i> and </i> has every pair turned into a #3b39ff font tag
     * and is parsed by Html.fromHtml, which also interprets any other tags or entities in it;
     * otherwise the first occurrence of colorStr is colored; otherwise source is shown as is, and
     * null or empty source clears the view. Example: "Up <i>5%</i>" becomes "Up <font
     * color='#3b39ff'>5%</font>", shown as "Up 5%" with 5% colored.
     */
    public static void setTextviewColor(TextView textView, String source, String colorStr) {
        if (!TextUtils.isEmpty(source) && source.contains("<i>") && source.contains("</i>")) {
            String data = source.replace("<i>", "<font color='#3b39ff'>");//将<i>标签替换一个有颜色的标签
            data = data.replace("</i>", "</font>");
            Spanned spanned = Html.fromHtml(data);
            textView.setText(spanned);
        } else if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(colorStr) && source.contains(colorStr)) {
            int i = source.indexOf(colorStr);
            SpannableStringBuilder spannable = new SpannableStringBuilder(source);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3b39ff"));
            spannable.setSpan(colorSpan, i, i + colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        } else if (!TextUtils.isEmpty(source)) {
            textView.setText(source);
        } else {
            textView.setText("");
        }
    }

    /**
     * Same precedence as setTextviewColor; only the colorStr branch differs, adding bold over the
     * same range as the color.
     */
    public static void setTextviewColorStyle(TextView textView, String source, String colorStr) {
        if (!TextUtils.isEmpty(source) && source.contains("<i>") && source.contains("</i>")) {
            String data = source.replace("<i>", "<font color='#3b39ff'>");//将<i>标签替换一个有颜色的标签
            data = data.replace("</i>", "</font>");
            Spanned spanned = Html.fromHtml(data);
            textView.setText(spanned);
        } else if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(colorStr) && source.contains(colorStr)) {
            int i = source.indexOf(colorStr);
            SpannableStringBuilder spannable = new SpannableStringBuilder(source);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3b39ff"));
            spannable.setSpan(colorSpan, i, i + colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD); // 设置加粗样式
            spannable.setSpan(boldSpan, i, i + colorStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        } else if (!TextUtils.isEmpty(source)) {
            textView.setText(source);
        } else {
            textView.setText("");
        }
    }

    /**
     * The sign is decided by whether mValue contains "-" anywhere, not by parsing, so "0" counts
     * as non-negative. Without a minus both views take color_f13839 and the label is R.string.较昨日
     * plus "+"; with one, color_5cc068 and no sign in the label, since "-1.5" carries its own. A
     * null mValue throws at contains.
     */
    public static void setPriceColor(Context context, TextView mTvChange, TextView mTvValue, String mValue) {
        if (!mValue.contains("-")){
            mTvChange.setTextColor(context.getColor(R.color.color_f13839));
            mTvValue.setTextColor(context.getColor(R.color.color_f13839));
            mTvChange.setText(context.getString(R.string.较昨日)+"+");
        } else {
            mTvChange.setTextColor(context.getColor(R.color.color_5cc068));
            mTvValue.setTextColor(context.getColor(R.color.color_5cc068));
            mTvChange.setText("" + context.getString(R.string.较昨日));
        }
        mTvValue.setText(mValue);
        mTvValue.setTypeface(TextLoader.getTypefaceMedium(context));
    }

    /**
     * Single-view form of the previous method: same minus test and colors, no label.
     */
    public static void setPriceColor(Context context, TextView mTvValue, String mValue) {
        if (!mValue.contains("-")) {
            mTvValue.setTextColor(context.getColor(R.color.color_f13839));
        } else {
            mTvValue.setTextColor(context.getColor(R.color.color_5cc068));
        }
        mTvValue.setText(mValue);
        mTvValue.setTypeface(TextLoader.getTypefaceMedium(context));
    }

    public static void setTextViewColor(Context context, TextView mTvChange, String mValue) {
        if (!mValue.contains("-")) {
            mTvChange.setTextColor(context.getColor(R.color.color_f13839));
            mTvChange.setText(mValue);
        } else {
            mTvChange.setTextColor(context.getColor(R.color.color_5cc068));
            mTvChange.setText(mValue);
        }
    }

    /**
     * Three spaces are prepended and the first is covered by the image span, leaving two spaces
     * before the text; "Tag" becomes "   Tag" with the image on [0, 1). Bounds are set to the
     * intrinsic size because a drawable with unset bounds has zero size.
     */
    public static final void addLeftImageForTextview(Context mContext, String text, TextView v_name, int resource) {
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            text = "   " + text;
            SpannableString spannableString = new SpannableString(text);
            Drawable drawable = ContextCompat.getDrawable(mContext, resource);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //开始的位置 和结束的位置
            v_name.setText(spannableString);
        } else {
            v_name.setText("");
        }
    }

    /**
     * With a nonzero leftresource the text is padded with three spaces on both sides and the left
     * image covers index 0; otherwise only trailing padding is added. The right image always
     * covers the last character: "News" with both icons becomes "   News   ", length 10, images on
     * [0, 1) and [9, 10). link_title is appended afterwards as its own clickable span, so it
     * follows the right image.
     */
    public static final void addImageForTextview(Context mContext, String text, LinesTextView v_name, int leftresource, int rightresource, String link_title, String link, String type, BangDanItemBean list, String topic_ids, String content_ids) {
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            SpannableString spannableString = null;
            if (leftresource != 0) {
                text = "   " + text + "   ";
                spannableString = new SpannableString(text);
                Drawable drawable = ContextCompat.getDrawable(mContext, leftresource);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //开始的位置 和结束的位置
            } else {
                text = text + "   ";
                spannableString = new SpannableString(text);
            }
            Drawable drawable = ContextCompat.getDrawable(mContext, rightresource);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            spannableString.setSpan(imageSpan, text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //开始的位置 和结束的位置
            v_name.setText(spannableString);
            SpannableString akpanable = new SpannableString(link_title);
            ///设置部分文字样式
            akpanable.setSpan(new ClickableSpan() {
                // On tap, a type other than "3" or "4" opens link through
                // AdsWebviewActivity.intentToDefault, and every tap records
                // PGC_dynamicdetail_hyperlink_click with topic_ids and content_ids. A null type
                // throws at equals only when tapped.
                @Override
                public void onClick(View view) {
                    //设置跳转

                    if (type.equals("3")) {
                        if (TextUtils.isEmpty(list.getBanner_path())) {
                            list.getThumb_path();
                        }
                    } else if (type.equals("4")) {
                        if (TextUtils.isEmpty(list.getBanner_path())) {
                            list.getThumb_path();
                        }
                    } else {
                        AdsWebviewActivity.intentToDefault(mContext, link, true);
                    }
                    GrowingIOUtils.growingIoPoint("PGC_dynamicdetail_hyperlink_click",
                            "name_ID", topic_ids,
                            "dynamic_ID", content_ids);
                }

                // super is not called, so only color_3b39ff and the removed underline are applied.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                    //去掉下划线
                }
            }, 0, link_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            v_name.append(akpanable);

            //开始响应点击事件
            v_name.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            v_name.setText("");
        }
    }

    /**
     * Same string layout, link span and tap handling as addImageForTextview, for a plain TextView.
     */
    public static final void addImageForTextviewNoLines(Context mContext, String text, TextView v_name, int leftresource, int rightresource, String link_title, String link, String type, BangDanItemBean list, String topic_ids, String content_ids) {
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            SpannableString spannableString = null;
            if (leftresource != 0) {
                text = "   " + text + "   ";
                spannableString = new SpannableString(text);
                Drawable drawable = ContextCompat.getDrawable(mContext, leftresource);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //开始的位置 和结束的位置
            } else {
                text = text + "   ";
                spannableString = new SpannableString(text);
            }
            Drawable drawable = ContextCompat.getDrawable(mContext, rightresource);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            spannableString.setSpan(imageSpan, text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //开始的位置 和结束的位置
            v_name.setText(spannableString);
            SpannableString akpanable = new SpannableString(link_title);
            ///设置部分文字样式
            akpanable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    //设置跳转

                    if (type.equals("3")) {
                        if (TextUtils.isEmpty(list.getBanner_path())) {
                            list.getThumb_path();
                        }
                    } else if (type.equals("4")) {
                        if (TextUtils.isEmpty(list.getBanner_path())) {
                            list.getThumb_path();
                        }
                    } else {
                        AdsWebviewActivity.intentToDefault(mContext, link, true);
                    }
                    GrowingIOUtils.growingIoPoint("PGC_dynamicdetail_hyperlink_click",
                            "name_ID", topic_ids,
                            "dynamic_ID", content_ids);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                    //去掉下划线
                }
            }, 0, link_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            v_name.append(akpanable);

            //开始响应点击事件
            v_name.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            v_name.setText("");
        }
    }

    /**
     * The width is read from getLayoutParams().width, so it must be a fixed pixel size;
     * MATCH_PARENT and WRAP_CONTENT are negative, no substring measures below them, line just
     * rises past maxLines, and nothing is truncated.
     */
    public static void addRightImageForTextview(Context context, TextView textView, String text, int resourceId, int maxLines) {
        textView.setMaxLines(maxLines);
        Drawable drawable = context.getResources().getDrawable(resourceId);
        TextPaint textPaint = textView.getPaint();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Line height is ceil(descent - top) + 2; for descent 5.2 and top -20.1 that is ceil(25.3)
        // + 2 = 28.
        int singelLine = (int) Math.ceil(metrics.descent - metrics.top) + 2;// 单行文本显示高度
        // A 40x20 drawable at line height 28 becomes 28 * 40 / 20 = 56 wide; multiplying first
        // keeps the integer division from dropping the aspect ratio's fraction.
        int imageWidth = singelLine * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();// 按比例缩放图片
        drawable.setBounds(0, DeviceInfoUtil.dp2px(context, 1.0F), imageWidth, singelLine);
        int lines = textView.getLayoutParams().width;// 文本显示宽度

        // i grows one character at a time while text[begin, i) is narrower than the width; once it
        // is not, the next line starts at i - 1 and line increases. On line maxLines, once the
        // image no longer fits beside the text, i steps back and the ellipsis flag is set; it
        // keeps stepping back until text, image and "..." fit, then the text is cut to i
        // characters plus "...".
        if (textPaint.measureText(text) > lines) {
            int begin = 0;
            boolean isShowEllipsis = false;
            int i = 1;
            int line = 1;

            do {
                float measureText = textPaint.measureText(text.substring(begin, i));// 截取从begin至i处的宽度

                if (measureText < lines) {
                    if (line == maxLines) {
                        float tmepText = measureText + imageWidth;
                        // 加上图片后超出行尾
                        if (!(tmepText < lines)) {
                            i--;
                            isShowEllipsis = true;
                            continue;
                        }
                        float stringText = textPaint.measureText("...");
                        if (!(tmepText + stringText < lines)) {
                            i--;
                            continue;
                        }
                        if (isShowEllipsis) {
                            text = text.substring(0, i) + "...";
                            break;
                        }
                    }
                    i++;
                } else {
                    begin = i - 1;
                    ++line;
                }
            } while (i <= text.length() && line <= maxLines);
        }
        // The appended "*" is fully covered by the ImageSpan, so the character itself is never
        // drawn; ALIGN_BASELINE sits the image on the text baseline.
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        text = text + "*";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, text.length() - 1, text.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Same fitting walk, but the drawable is bounded to imgWidth by imgHeight dp while the width
     * reserved on the last line is still imageWidth scaled from the line height.
     */
    public static void addRightImageForTextview_w_h(Context context, TextView textView, String text, int resourceId, int maxLines, int imgWidth, int imgHeight) {
        textView.setMaxLines(maxLines);
        Drawable drawable = context.getResources().getDrawable(resourceId);
        TextPaint textPaint = textView.getPaint();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int singelLine = (int) Math.ceil(metrics.descent - metrics.top) + 2;// 单行文本显示高度
        int imageWidth = singelLine * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();// 按比例缩放图片
        int imageWidthPx = DeviceInfoUtil.dp2px(context, imgWidth);
        int imageHeightPx = DeviceInfoUtil.dp2px(context, imgHeight);
        drawable.setBounds(0, DeviceInfoUtil.dp2px(context, 1.0F), imageWidthPx, imageHeightPx);
        int lines = textView.getLayoutParams().width;// 文本显示宽度

        if (textPaint.measureText(text) > lines) {
            int begin = 0;
            boolean isShowEllipsis = false;
            int i = 1;
            int line = 1;

            do {
                float measureText = textPaint.measureText(text.substring(begin, i));// 截取从begin至i处的宽度

                if (measureText < lines) {
                    if (line == maxLines) {
                        float tmepText = measureText + imageWidth;
                        // 加上图片后超出行尾
                        if (!(tmepText < lines)) {
                            i--;
                            isShowEllipsis = true;
                            continue;
                        }
                        float stringText = textPaint.measureText("...");
                        if (!(tmepText + stringText < lines)) {
                            i--;
                            continue;
                        }
                        if (isShowEllipsis) {
                            text = text.substring(0, i) + "...";
                            break;
                        }
                    }
                    i++;
                } else {
                    begin = i - 1;
                    ++line;
                }
            } while (i <= text.length() && line <= maxLines);
        }
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        text = text + "*";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, text.length() - 1, text.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * A null view is ignored; null, empty or "0" shows "-".
     */
    public static void setTextWithLine(TextView mTvDetailRongziName, String pre_disclose) {

        if (mTvDetailRongziName == null) {
            return;
        }
        if (!TextUtils.isEmpty(pre_disclose) && !pre_disclose.equals("0")) {
            mTvDetailRongziName.setText(pre_disclose);
        } else {
            mTvDetailRongziName.setText("-");
        }
    }

    /**
     * Null or empty shows "0"; unlike setTextWithLine, "0" is shown as itself.
     */
    public static void setTextWithLineNoData(TextView mTvDetailRongziName, String pre_disclose) {

        if (mTvDetailRongziName == null) {
            return;
        }
        if (!TextUtils.isEmpty(pre_disclose)) {
            mTvDetailRongziName.setText(pre_disclose);
        } else {
            mTvDetailRongziName.setText("0");
        }
    }

    /**
     * Same rule as setTextWithLine with "--" as placeholder.
     */
    public static void setTextWithLine2(TextView mTvDetailRongziName, String pre_disclose) {

        if (mTvDetailRongziName == null) {
            return;
        }
        if (!TextUtils.isEmpty(pre_disclose) && !pre_disclose.equals("0")) {
            mTvDetailRongziName.setText(pre_disclose);
        } else {
            mTvDetailRongziName.setText("--");
        }
    }

    /**
     * context is read only in the empty branch, for the R.string.暂无数据 text.
     */
    public static void setTextWithNoData(TextView mTvDetailRongziName, String pre_disclose, Context context) {

        if (mTvDetailRongziName == null) {
            return;
        }
        if (!TextUtils.isEmpty(pre_disclose)) {
            mTvDetailRongziName.setText(pre_disclose);
        } else {
            mTvDetailRongziName.setText(context.getString(R.string.暂无数据));
        }
    }

    /**
     * 设置转让或出让文字
     */
    public static void setTextWithNoDataAdd(Context mContext, TextView tv_sale_stock_q, String pre_disclose,
                                            View v_read, TextView tv_sale_stock, String disclose) {
        // Null becomes "" so both views get a text and the branches below see plain strings.
        if (TextUtils.isEmpty(pre_disclose)) {
            pre_disclose = "";
        }
        if (TextUtils.isEmpty(disclose)) {
            disclose = "";
        }
        tv_sale_stock_q.setText(pre_disclose);
        tv_sale_stock.setText(disclose);
        // The four branches cover every empty/non-empty pair, so exactly one runs: only
        // pre_disclose shows tv_sale_stock_q, in color_999999 when it equals R.string.未公开 and
        // color_3b39ff otherwise; only disclose shows tv_sale_stock; neither shows tv_sale_stock_q
        // reading R.string.未公开 in color_666666; both show all three views. The second and fourth
        // branches set no color, so a reused view keeps its previous one.
        if (!TextUtils.isEmpty(pre_disclose) && TextUtils.isEmpty(disclose)) {
            if (pre_disclose.equals(mContext.getString(R.string.未公开))) {
                tv_sale_stock_q.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                tv_sale_stock_q.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
            }
            tv_sale_stock_q.setVisibility(View.VISIBLE);
            v_read.setVisibility(View.GONE);
            tv_sale_stock.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(pre_disclose) && !TextUtils.isEmpty(disclose)) {
            tv_sale_stock_q.setVisibility(View.GONE);
            v_read.setVisibility(View.GONE);
            tv_sale_stock.setVisibility(View.VISIBLE);

        } else if (TextUtils.isEmpty(pre_disclose) && TextUtils.isEmpty(disclose)) {
            tv_sale_stock_q.setVisibility(View.VISIBLE);
            v_read.setVisibility(View.GONE);
            tv_sale_stock.setVisibility(View.GONE);
            tv_sale_stock_q.setText(mContext.getString(R.string.未公开));
            tv_sale_stock_q.setTextColor(mContext.getResources().getColor(R.color.color_666666));

        } else if (!TextUtils.isEmpty(pre_disclose) && !TextUtils.isEmpty(disclose)) {
            tv_sale_stock_q.setVisibility(View.VISIBLE);
            v_read.setVisibility(View.VISIBLE);
            tv_sale_stock.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 以默认的分隔符将三个字符串连接在一起
     */
    @NonNull
    public static String setAppendString(String provinceName, String cityName, String countyName) {
        // See the four-argument overload for how empty parts are skipped.
        return setAppendString(provinceName, cityName, countyName, " | ");
    }

    /**
     * 以指定的分隔符将三个字符串连接在一起
     * @param provinceName 第一个字符串
     * @param cityName 第二个字符串
     * @param countyName 第三个字符串
     * @param mSeparator 分隔符
     * @return 连接后的字符串
     */
    @NonNull
    public static String setAppendString(String provinceName, String cityName, String countyName, String mSeparator) {
        if (mSeparator == null || mSeparator.isEmpty()) {
            mSeparator = " | ";
        }
        // Null or empty parts are skipped and the separator is written only before a part that
        // follows one already written, so there is never a leading, trailing or doubled separator.
        // Example: (null, "B", "C") gives "B | C", ("A", "", "C") gives "A | C", and three empty
        // parts give "".
        StringBuilder dataContent = new StringBuilder();
        if (provinceName != null && !provinceName.isEmpty()){
            dataContent.append(provinceName);
        }
        if (cityName != null && !cityName.isEmpty()){
            if (dataContent.length() > 0) {
                dataContent.append(mSeparator);
            }
            dataContent.append(cityName);
        }
        if (countyName != null && !countyName.isEmpty()){
            if (dataContent.length() > 0) {
                dataContent.append(mSeparator);
            }
            dataContent.append(countyName);
        }
        return dataContent.toString();
    }
}
