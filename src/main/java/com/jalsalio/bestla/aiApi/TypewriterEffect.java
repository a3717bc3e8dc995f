/*
 * Animates text into views with Handler.postDelayed, one step per delay: one mode fills several
 * TextViews one after another, a styled mode reveals a SpannableStringBuilder prefix by prefix
 * while scrolling a NestedScrollView to the bottom, and a tag mode adds one TextView per string to
 * a container. Two helpers build styled text, a numbered list of title and body pairs and an
 * optionally bold definition. charIndex and tagIndex are instance counters, so starting the styled
 * or tag animation again on the same object resets the counter a run still pending also reads. No
 * method here removes posted callbacks, so a run goes on until its content is used up.
 */
package com.jalsalio.bestla.aiApi;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.aiApi.bean.AgiAnalysisBean;

import java.util.List;

public class TypewriterEffect {
    /**
     * Main-looper handler shared by the styled and tag animations.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Length of the visible prefix in displayTextWithTypingEffect; reset to 0 on each call.
     */
    private int charIndex = 0;

    /**
     * Index of the next tag in displayTags; reset to 0 on each call.
     */
    private int tagIndex = 0;

    /**
     * 逐个显示文本和对应的内容
     *
     * @param textViews 要填充内容的TextView数组
     * @param contents  要填充的内容数组
     * @param delay     每个字符输入的延迟时间（毫秒）
     */
    public void displayTextWithTypingEffectSequentially(List<TextView> textViews, List<String> contents, long delay) {
        // The lists are paired by index, so unequal sizes are rejected before any view is cleared.
        if (textViews.size() != contents.size()) {
            throw new IllegalArgumentException("TextViews and contents size must match");
        }

        displayTextWithTypingEffectForIndex(textViews, contents, delay, 0);
    }

    /**
     * 逐个显示文本和对应的内容
     *
     * @param textViews 要填充内容的TextView数组
     * @param contents  要填充的内容数组
     * @param delay     每个字符输入的延迟时间（毫秒）
     * @param index     当前的索引
     */
    private void displayTextWithTypingEffectForIndex(List<TextView> textViews, List<String> contents, final long delay, final int index) {
        if (index >= textViews.size()) {
            return;  // 如果所有内容都完成了，不再继续
        }

        final TextView currentTextView = textViews.get(index);
        final String content = contents.get(index);

        // 清空目标TextView，准备显示内容
        currentTextView.setText("");

        // 逐个字符显示内容
        final int[] charIndex = {0};
        // Bound to the calling thread's looper, so this must be called on a thread with a looper;
        // the counter above is a one-element array so the Runnable can change it.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // One character per tick, and empty content moves to the next view after one
                // delay; "ab" with delay 50 appends at 50 and 100 ms and moves on at 150 ms.
                if (charIndex[0] < content.length()) {
                    currentTextView.append(String.valueOf(content.charAt(charIndex[0])));
                    charIndex[0]++;
                    // 每次延迟指定时间再显示下一个字符
                    handler.postDelayed(this, delay);
                } else {
                    // 当当前TextView内容显示完毕后，递归显示下一个TextView
                    displayTextWithTypingEffectForIndex(textViews, contents, delay, index + 1);
                }
            }
        };

        // 开始显示第一个字符
        handler.postDelayed(runnable, delay);
    }

    /**
     * Builds "n." in the accent colour and bold, the bold title and a newline, then the body in
     * grey, with a blank line between items and none after the last; two items give
     * "1.T1\nB1\n\n2.T2\nB2". Null data yields an empty builder.
     */
    public SpannableStringBuilder generateStyledContent(Context mContext, List<AgiAnalysisBean.ExpansionBean> data) {
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                AgiAnalysisBean.ExpansionBean item = data.get(i);
                String questionTitle = item.getTitle();
                String questionBody = item.getBody();

                // Numbering is 1-based from the list position.
                String s1 = (i + 1) + ".";
                Spannable spannable = new SpannableString(s1);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_3b39ff)),
                        0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD),
                        0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentBuilder.append(spannable);

                // 加粗并设置颜色为 #333333
                SpannableString titleSpan = new SpannableString(questionTitle);
                titleSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_333333)),
                        0, questionTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleSpan.setSpan(new StyleSpan(Typeface.BOLD),
                        0, questionTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentBuilder.append(titleSpan).append("\n");

                // 设置正文文字颜色为 #666666
                SpannableString actionButtonSpan = new SpannableString(questionBody);
                actionButtonSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_666666)),
                        0, questionBody.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentBuilder.append(actionButtonSpan);

                // 设置换行符
                if (i < data.size() - 1) {
                    contentBuilder.append("\n\n");
                }
            }
        }

        return contentBuilder;
    }

    /**
     * Empty or null text gives an empty builder; otherwise the text is copied and, only when
     * isBold is true, coloured and bolded over its full length, else returned without spans.
     */
    public SpannableStringBuilder createStyledDefinition(Context context, String definition, boolean isBold) {
        // 检查空值
        if (TextUtils.isEmpty(definition)) {
            return new SpannableStringBuilder("");
        }

        // 创建 SpannableStringBuilder 用于构建样式
        SpannableStringBuilder builder = new SpannableStringBuilder(definition);

        if (isBold) {
            // 设置颜色（#333333）
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333));
            builder.setSpan(colorSpan, 0, definition.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置加粗样式
            StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
            builder.setSpan(styleSpan, 0, definition.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 返回生成的 SpannableStringBuilder
        return builder;
    }

    public interface OnTypingCompleteListener {
        void onTypingComplete();
    }

    /**
     * Shows growing prefixes of spannableContent, so spans over the prefix keep their style at
     * each step. The counter runs from 0 to length inclusive: for length 3 and 40 ms, prefixes of
     * 0 to 3 chars appear at 40 to 160 ms and the callback fires at 200 ms.
     */
    public void displayTextWithTypingEffect(NestedScrollView ns_layout, TextView textView, SpannableStringBuilder spannableContent, long delayMillis, OnTypingCompleteListener callback) {
        // 清空目标TextView
        textView.setText("");

        // 重置字符索引
        charIndex = 0;

        // 如果内容不为空，则开始打字效果
        if (!TextUtils.isEmpty(spannableContent)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 如果字符串还未全部显示，则添加下一个字符
                    if (charIndex <= spannableContent.length()) {
                        SpannableStringBuilder currentText = new SpannableStringBuilder(spannableContent.subSequence(0, charIndex));
                        textView.setText(currentText);
                        charIndex++;
                        // 延迟后继续显示下一个字符
                        handler.postDelayed(this, delayMillis);
                    } else {
                        // 所有字符都显示完毕后，调用回调
                        if (callback != null) {
                            callback.onTypingComplete();
                        }
                    }

                    // 使 NestedScrollView 滑动到末尾
                    if (ns_layout != null) {
                        ns_layout.post(() -> {
                            ns_layout.smoothScrollTo(0, ns_layout.getChildAt(0).getBottom());
                        });
                    }
                }
            }, delayMillis);
        } else {
            // 如果内容为空，执行回调
            if (callback != null) {
                callback.onTypingComplete();
            }

            // 如果没有内容，也使 NestedScrollView 滑动到末尾
            if (ns_layout != null) {
                ns_layout.post(() -> {
                    ns_layout.smoothScrollTo(0, ns_layout.getChildAt(0).getBottom());
                });
            }
        }
    }

    /**
     * 显示tag
     */
    public void displayTags(Context context, LinearLayout tagsContainer, String[] tags, long delayMillis) {
        // The container is not cleared, so tags are appended after its existing children; the
        // first appears after one delay, and posting stops once all are added, with no completion
        // callback.
        tagIndex = 0;

        // 定时器任务
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tagIndex < tags.length) {
                    // 创建一个新的 TextView 并添加到容器中
                    TextView tagView = new TextView(context);
                    tagView.setText(tags[tagIndex]);
                    tagsContainer.addView(tagView);

                    // 增加索引并延迟后继续显示下一个标签
                    tagIndex++;
                    handler.postDelayed(this, delayMillis); // 延迟显示下一个标签
                }
            }
        }, delayMillis);
    }


}
