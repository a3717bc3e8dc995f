/*
 * Turns lists of investor beans into text in which each investor name is a tappable link, and
 * sends a tap to a detail screen. groupArray sorts beans into four buckets (lead, follow, sole,
 * other) by their is_leading value. investor_click and investor_click_touzifang join each bucket's
 * names with 、 and pass both the joined strings and the lists to addClickLingtouGengTou. That
 * method appends the names after a prefix and sets a ClickableSpan over every name.
 * joinClickableArray and joinClickableArrayString build a flat 、-separated list with one span per
 * name. Spans over DetailDataBean names call clickButton, which first requires a logged-in user.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.LpCooperationItemBean;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_market.bean.DetailDataBean;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class LingTouClickUtils {

    // 动作按钮点击进入明细页
    public static void clickButton(Context context, DetailDataBean dataBean) {
        // The three ids are read before the login check, so dataBean must be non-null even when
        // the user turns out not to be logged in.
        String vc_type = dataBean.getVc_type();
        String unique_id = dataBean.getUnique_id();
        String company_unique_id = dataBean.getCompany_unique_id();
        // When nobody is logged in, checkLoginAndJump opens the login screen and returns false, so
        // the tap stops here and no detail page opens.
        if (!LoginUtils.checkLoginAndJump(context)) {
            return;
        }
        // Each of the four gather types makes the same call with its matching type constant and
        // needs a non-empty company_unique_id. A vc_type that matches none of the five, or a
        // matching type whose required id is empty, does nothing.
        if (!TextUtil.isEmpty(vc_type) && vc_type.equals(GatherDetailActivity.gather_type_lp) && !TextUtil.isEmpty(company_unique_id)) {
            GatherDetailActivity.intentTo(context, company_unique_id, unique_id, GatherDetailActivity.gather_type_lp);
        } else if (!TextUtil.isEmpty(vc_type) && vc_type.equals(GatherDetailActivity.gather_type_vc) && !TextUtil.isEmpty(company_unique_id)) {
            GatherDetailActivity.intentTo(context, company_unique_id, unique_id, GatherDetailActivity.gather_type_vc);
        } else if (!TextUtil.isEmpty(vc_type) && vc_type.equals(GatherDetailActivity.gather_type_company) && !TextUtil.isEmpty(company_unique_id)) {
            GatherDetailActivity.intentTo(context, company_unique_id, unique_id, GatherDetailActivity.gather_type_company);
        } else if (!TextUtil.isEmpty(vc_type) && vc_type.equals(GatherDetailActivity.gather_type_project) && !TextUtil.isEmpty(company_unique_id)) {
            GatherDetailActivity.intentTo(context, company_unique_id, unique_id, GatherDetailActivity.gather_type_project);
        } else if (!TextUtil.isEmpty(vc_type) && vc_type.equals(GatherDetailActivity.gather_type_people) && !TextUtil.isEmpty(unique_id)) {
            // People are keyed on unique_id alone and open the user's home page instead of the
            // gather detail screen.
            UserHomePageActivity.intentToOtherUser(context, unique_id, null, 3);
        }
    }

    // 获取领投,跟投,独投的array
    public static List<List<DetailDataBean>> groupArray(List<DetailDataBean> tagList) {
        // The result always holds four lists in fixed order: index 0 lead, 1 follow, 2 sole, 3
        // other. Callers read them by these positions, and a bucket with no members is an empty
        // list, never null.
        List<List<DetailDataBean>> arrayList = new ArrayList<List<DetailDataBean>>();
        List lingtouArray = new ArrayList();
        List gentouArray = new ArrayList();
        List dutouArray = new ArrayList();
        List otherArray = new ArrayList();
        for (int i = 0; i < tagList.size(); i++) {
            // A bean is kept when at least one of its two ids is non-empty and not "0". For
            // example, company id "0" with unique id "55" is kept, while company id "0" with an
            // empty unique id is dropped from every bucket.
            if ((!TextUtils.isEmpty(tagList.get(i).getCompany_unique_id()) && !tagList.get(i).getCompany_unique_id().equals("0"))
                    || (!TextUtils.isEmpty(tagList.get(i).getUnique_id()) && !tagList.get(i).getUnique_id().equals("0"))) {
                String lead = tagList.get(i).getIs_leading();
                // is_leading values "1", "2" and "3" pick lead, follow and sole. Null, empty or
                // any other value lands in other, and input order is kept within each bucket.
                if (!TextUtils.isEmpty(lead) && lead.equals("1")) {
                    lingtouArray.add(tagList.get(i));
                } else if (!TextUtils.isEmpty(lead) && lead.equals("2")) {
                    gentouArray.add(tagList.get(i));
                } else if (!TextUtils.isEmpty(lead) && lead.equals("3")) {
                    dutouArray.add(tagList.get(i));
                } else {
                    otherArray.add(tagList.get(i));
                }
            }
        }
        // 领投
        arrayList.add(lingtouArray);
        // 跟投
        arrayList.add(gentouArray);
        // 独投
        arrayList.add(dutouArray);
        // 其他
        arrayList.add(otherArray);
        return arrayList;
    }

    /**
     * Shows every bean as a plain tappable name after text. All beans go into the other bucket and
     * the other three stay empty, so only the names, joined by 、, follow the prefix, with no lead
     * or follow labels.
     */
    public static void investor_click_touzifang(final Context context, String text, TextView mView, List<DetailDataBean> dataBeans) {
        // 得到排列好的领投,跟投,独投的array
        List<List<DetailDataBean>> arrayList = new ArrayList<List<DetailDataBean>>();
        List gathreDetailArray = new ArrayList();
        List shareArray = new ArrayList();
        List sigleArray = new ArrayList();
        List otherArray = new ArrayList();
        // Unlike groupArray, no bean is filtered out here, so names with "0" or empty ids still
        // get a link; tapping one reaches clickButton, which may then do nothing.
        for (int j = 0; j < dataBeans.size(); j++) {
            otherArray.add(dataBeans.get(j));
        }
        // 领投
        arrayList.add(gathreDetailArray);
        // 跟投
        arrayList.add(shareArray);
        // 独投
        arrayList.add(sigleArray);
        // 其他
        arrayList.add(otherArray);
        // 领投数组
        List lingtouArray = arrayList.get(0);
        List gentouArray = arrayList.get(1);
        List dutouArray = arrayList.get(2);
        List otherTouArray = arrayList.get(3);
        // 领投的组合
        String likeLintou_Str = "";
        // Joins names with 、 between them and none after the last, so A, B, C gives "A、B、C" and an
        // empty list gives "". addClickLingtouGengTou later splits these strings on 、 to find
        // where each name sits.
        for (int j = 0; j < lingtouArray.size(); j++) {
            if (j != lingtouArray.size() - 1) {
                likeLintou_Str += ((DetailDataBean) lingtouArray.get(j)).getName() + "、";
            } else {
                likeLintou_Str += ((DetailDataBean) lingtouArray.get(j)).getName();
            }
        }
        String likeGenTou = "";
        for (int j = 0; j < gentouArray.size(); j++) {
            if (j != gentouArray.size() - 1) {
                likeGenTou += ((DetailDataBean) gentouArray.get(j)).getName() + "、";
            } else {
                likeGenTou += ((DetailDataBean) gentouArray.get(j)).getName();
            }
        }
        String likeDuTou = "";
        for (int j = 0; j < dutouArray.size(); j++) {
            if (j != dutouArray.size() - 1) {
                likeDuTou += ((DetailDataBean) dutouArray.get(j)).getName() + "、";
            } else {
                likeDuTou += ((DetailDataBean) dutouArray.get(j)).getName();
            }
        }
        String likeOtherTou = "";
        for (int j = 0; j < otherTouArray.size(); j++) {
            if (j != otherTouArray.size() - 1) {
                likeOtherTou += ((DetailDataBean) otherTouArray.get(j)).getName() + "、";
            } else {
                likeOtherTou += ((DetailDataBean) otherTouArray.get(j)).getName();
            }
        }
        // 使用领投,跟投,独投的array拼接被点击的文字
        mView.setMovementMethod(LinkMovementMethod.getInstance());
        mView.setText(addClickLingtouGengTou(context, true, text, likeLintou_Str, likeGenTou, likeDuTou, likeOtherTou, lingtouArray, gentouArray, dutouArray, otherTouArray), TextView.BufferType.SPANNABLE);
    }

    /**
     * Renders a deal's investors after a prefix chosen from funding_stage_father. With isSingle,
     * only one bucket is kept and no lead or follow labels are written. Otherwise all four buckets
     * from groupArray are shown with their labels.
     */
    public static void investor_click(final Context context, boolean isSingle, TextView mView, String funding_stage_father, List<DetailDataBean> dataBeans) {
        // 得到排列好的领投,跟投,独投的array
        List<List<DetailDataBean>> arrayList = groupArray(dataBeans);
        // 领投数组
        List lingtouArray = arrayList.get(0);
        List gentouArray = arrayList.get(1);
        List dutouArray = arrayList.get(2);
        List otherTouArray = arrayList.get(3);
        // 文字变化
        String text = context.getString(R.string.投资方_);
        // funding_stage_father "24" switches the prefix to the 并购方 string and "143" switches it to
        // the 收购方 string; anything else, including null, keeps the 投资方 prefix.
        if (!TextUtil.isEmpty(funding_stage_father) && funding_stage_father.equals("24")) {
            text = context.getString(R.string.并购方_);
        } else if (!TextUtil.isEmpty(funding_stage_father) && funding_stage_father.equals("143")) {
            text = context.getString(R.string.收购方_);
        }
        if (isSingle) {
            // 领投的组合
            String likeLintou_Str = "";
            // Exactly one non-empty bucket survives, chosen in the order sole, lead, follow,
            // other. For example, with two lead beans and one sole bean only the sole bean is
            // shown. When all four buckets are empty none of these branches runs and the text is
            // just the prefix.
            if (dutouArray != null && dutouArray.size() > 0) {
                lingtouArray = new ArrayList();
                gentouArray = new ArrayList();
                otherTouArray = new ArrayList();
            } else if (lingtouArray != null && lingtouArray.size() > 0) {
                gentouArray = new ArrayList();
                dutouArray = new ArrayList();
                otherTouArray = new ArrayList();
            } else if (gentouArray != null && gentouArray.size() > 0) {
                lingtouArray = new ArrayList();
                dutouArray = new ArrayList();
                otherTouArray = new ArrayList();
            } else if (otherTouArray != null && otherTouArray.size() > 0) {
                lingtouArray = new ArrayList();
                gentouArray = new ArrayList();
                dutouArray = new ArrayList();
            }
            for (int j = 0; j < lingtouArray.size(); j++) {
                if (j != lingtouArray.size() - 1) {
                    likeLintou_Str += ((DetailDataBean) lingtouArray.get(j)).getName() + "、";
                } else {
                    likeLintou_Str += ((DetailDataBean) lingtouArray.get(j)).getName();
                }
            }
            String likeGenTou = "";
            for (int j = 0; j < gentouArray.size(); j++) {
                if (j != gentouArray.size() - 1) {
                    likeGenTou += ((DetailDataBean) gentouArray.get(j)).getName() + "、";
                } else {
                    likeGenTou += ((DetailDataBean) gentouArray.get(j)).getName();
                }
            }
            String likeDuTou = "";
            for (int j = 0; j < dutouArray.size(); j++) {
                if (j != dutouArray.size() - 1) {
                    likeDuTou += ((DetailDataBean) dutouArray.get(j)).getName() + "、";
                } else {
                    likeDuTou += ((DetailDataBean) dutouArray.get(j)).getName();
                }
            }
            String likeOtherTou = "";
            for (int j = 0; j < otherTouArray.size(); j++) {
                if (j != otherTouArray.size() - 1) {
                    likeOtherTou += ((DetailDataBean) otherTouArray.get(j)).getName() + "、";
                } else {
                    likeOtherTou += ((DetailDataBean) otherTouArray.get(j)).getName();
                }
            }
            // 使用领投,跟投,独投的array拼接被点击的文字
            mView.setMovementMethod(LinkMovementMethod.getInstance());
            mView.setText(addClickLingtouGengTou(context, isSingle, text, likeLintou_Str, likeGenTou, likeDuTou, likeOtherTou, lingtouArray, gentouArray, dutouArray, otherTouArray), TextView.BufferType.SPANNABLE);
        } else {
            // 领投的组合
            String likeLintou_Str = "";
            // Every bucket is kept here. A deal with lead A and follow B and C reads prefix + "A"
            // + 领投 + "，B、C" + 跟投, where 领投 and 跟投 are the resource strings of those names.
            for (int j = 0; j < lingtouArray.size(); j++) {
                if (j != lingtouArray.size() - 1) {
                    likeLintou_Str += ((DetailDataBean) lingtouArray.get(j)).getName() + "、";
                } else {
                    likeLintou_Str += ((DetailDataBean) lingtouArray.get(j)).getName();
                }
            }
            String likeGenTou = "";
            for (int j = 0; j < gentouArray.size(); j++) {
                if (j != gentouArray.size() - 1) {
                    likeGenTou += ((DetailDataBean) gentouArray.get(j)).getName() + "、";
                } else {
                    likeGenTou += ((DetailDataBean) gentouArray.get(j)).getName();
                }
            }
            String likeDuTou = "";
            for (int j = 0; j < dutouArray.size(); j++) {
                if (j != dutouArray.size() - 1) {
                    likeDuTou += ((DetailDataBean) dutouArray.get(j)).getName() + "、";
                } else {
                    likeDuTou += ((DetailDataBean) dutouArray.get(j)).getName();
                }
            }
            String likeOtherTou = "";
            for (int j = 0; j < otherTouArray.size(); j++) {
                if (j != otherTouArray.size() - 1) {
                    likeOtherTou += ((DetailDataBean) otherTouArray.get(j)).getName() + "、";
                } else {
                    likeOtherTou += ((DetailDataBean) otherTouArray.get(j)).getName();
                }
            }
            // 使用领投,跟投,独投的array拼接被点击的文字
            mView.setMovementMethod(LinkMovementMethod.getInstance());
            mView.setText(addClickLingtouGengTou(context, isSingle, text, likeLintou_Str, likeGenTou, likeDuTou, likeOtherTou, lingtouArray, gentouArray, dutouArray, otherTouArray), TextView.BufferType.SPANNABLE);
        }
    }

    // 领投:,跟投,独投
    private static SpannableStringBuilder addClickLingtouGengTou(final Context context, boolean isSingle, String text, String likeLintou_Str, String likeGenTou, String likeDuTou, String likeOtherTou, final List<DetailDataBean> lingtouArray, final List<DetailDataBean> gentouArray, final List<DetailDataBean> dutouArray, final List<DetailDataBean> otherTouArray) {
        // The follow, sole and other name strings are each appended as the last step before their
        // own section runs. Each section therefore finds its first name's start as ssb.length()
        // minus that string's length, no matter which earlier branches ran. Spans are set on the
        // builder after the text is appended, so they cover the final positions.
        SpannableString spanStr = new SpannableString(text);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanStr);
        // 领投的
        if (lingtouArray != null && lingtouArray.size() > 0) {
            ssb.append(likeLintou_Str);
            String[] investorLtArray = likeLintou_Str.split("、");
            // Lead names start right after the prefix. Each name's start is the prefix length plus
            // the lengths of the earlier names plus one 、 each. For example, a prefix of length 4
            // and "A、BC" give spans [4,5) for A and [6,8) for BC.
            int offsetLt = 0;
            if (investorLtArray.length > 0) {
                for (int j = 0; j < investorLtArray.length; j++) {
                    String value = investorLtArray[j];
                    // 获取所有value在全部字符串中的位置
                    final int id = j;
                    final int start = offsetLt + spanStr.length();
                    offsetLt += value.length() + 1;
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Span j opens entry j of its list, so positions from the split must
                            // line up with list positions; this holds only while no name itself
                            // contains 、.
                            clickButton(context, lingtouArray.get(id));
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.color_5856e3));
                            ds.setUnderlineText(false);
                        }
                    }, start, start + value.length(), 0);
                }
            }
            // After the lead names comes the follow string. When any later bucket has members,
            // non-single mode writes the 领投 label and "，" before it. When lead is the only bucket,
            // only the label is written, and in single mode nothing is written.
            if (((gentouArray != null && gentouArray.size() != 0) || (dutouArray != null && dutouArray.size() != 0) || (otherTouArray != null && otherTouArray.size() != 0))) {
                if (isSingle) {
                    ssb.append("" + likeGenTou);
                } else {
                    ssb.append(context.getString(R.string.领投) + "，" + likeGenTou);
                }
            } else {
                if (isSingle) {
                    ssb.append("" + "");
                } else {
                    ssb.append(context.getString(R.string.领投));
                }
            }
        } else {
            // With no lead names, the follow string is appended straight after the prefix, so in
            // both branches it ends the builder when the follow section starts.
            ssb.append(likeGenTou);
        }
        // 跟投
        if (gentouArray != null && gentouArray.size() > 0) {
            String[] investorGtArray = likeGenTou.split("、");
            int offsetGt = ssb.length() - likeGenTou.length();
            if (investorGtArray.length > 0) {
                for (int j = 0; j < investorGtArray.length; j++) {
                    String value = investorGtArray[j];
                    // Follow names sit at the end of the text built so far, so each name's
                    // offset runs on from there.
                    int keyindexGt = offsetGt;
                    offsetGt += value.length() + 1;
                    // 获取所有value在全部字符串中的位置
                    final int id = j;
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            clickButton(context, gentouArray.get(id));
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.color_5856e3));
                            ds.setUnderlineText(false);
                        }
                    }, keyindexGt, keyindexGt + value.length(), 0);
                }
            }
            // Same pattern one step on: in non-single mode the sole string follows the 跟投 label
            // and "，" when sole or other names remain, and the label stands alone otherwise.
            if ((dutouArray != null && dutouArray.size() != 0) || (otherTouArray != null && otherTouArray.size() != 0)) {
                if (isSingle) {
                    ssb.append("" + likeDuTou);
                } else {
                    ssb.append(context.getString(R.string.跟投) + "，" + likeDuTou);
                }
            } else {
                if (isSingle) {
                    ssb.append("" + "");
                } else {
                    ssb.append(context.getString(R.string.跟投));
                }
            }
        } else {
            // With no follow names, the sole string is appended here instead, which keeps it at
            // the end of the builder for offsetDt.
            ssb.append(likeDuTou);
        }
        // 独投
        if (dutouArray != null && dutouArray.size() > 0) {
            String[] investorDtArray = likeDuTou.split("、");
            // Sole names are the last thing appended, so the first one starts at the builder
            // length minus likeDuTou's length. For example, length 20 and "C、DE" (4 chars) give C
            // at [16,17) and DE at [18,20).
            int offsetDt = ssb.length() - likeDuTou.length();
            if (investorDtArray.length > 0) {
                for (int j = 0; j < investorDtArray.length; j++) {
                    String value = investorDtArray[j];
                    int keyindexDt = offsetDt;
                    offsetDt += value.length() + 1;
                    // 获取所有value在全部字符串中的位置
                    final int id = j;
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            clickButton(context, dutouArray.get(id));
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.color_5856e3));
                            ds.setUnderlineText(false);
                        }
                    }, keyindexDt, keyindexDt + value.length(), 0);
                }
            }
            // Sole names get no label of their own. In non-single mode the other names are set off
            // from them by "，"; in single mode they are appended directly.
            if (otherTouArray != null && otherTouArray.size() != 0) {
                if (isSingle) {
                    ssb.append("" + likeOtherTou);
                } else {
                    ssb.append("，" + likeOtherTou);
                }
            } else {
                ssb.append("" + "");
            }
        } else {
            // Without sole names, the other string is appended here, so it again ends the builder.
            ssb.append(likeOtherTou);
        }
        // 其他
        String[] investorOtherArray = likeOtherTou.split("、");
        int offsetOther = ssb.length() - likeOtherTou.length();
        if (investorOtherArray.length > 0) {
            for (int j = 0; j < investorOtherArray.length; j++) {
                String value = investorOtherArray[j];
                int keyindexDt = offsetOther;
                offsetOther += value.length() + 1;
                // 获取所有value在全部字符串中的位置
                final int id = j;
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        clickButton(context, otherTouArray.get(id));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.color_5856e3));
                        ds.setUnderlineText(false);
                    }
                }, keyindexDt, keyindexDt + value.length(), 0);
            }
        }
        ssb.append("" + "");
        return ssb.append("");
    }

    //投资方名称：
    public static void joinClickableArray(final Context mContext, TextView textView, final List<DetailDataBean> items, String is_leading) {
        // Lays the items out on one line. Each name is a link in color_3b39ff, followed in
        // color_333333 by an optional share change and a 、 between items. is_leading applies to
        // the whole list, not to each item.
        int color = mContext.getResources().getColor(R.color.color_333333);
        SpannableStringBuilder finalText = new SpannableStringBuilder();
        for (int i = 0; i < items.size(); i++) {
            String text = items.get(i).getName();
            SpannableString spanStr = new SpannableString(text);
            final int position = i;
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickButton(mContext, items.get(position));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String before_stock = items.get(i).getBefore_stock();
            String after_stock = items.get(i).getAfter_stock();
            if (i < items.size() - 1) {
                String minBgetString1;
                // && binds tighter than ||, so the share change is shown when either stock value
                // is non-empty and not numerically zero, and only when is_leading is "1" or "2".
                // Otherwise only the separator is written.
                if (!TextUtils.isEmpty(before_stock) && !isStringZero(before_stock) || (!TextUtils.isEmpty(after_stock) && !isStringZero(after_stock))) {
                    if (is_leading != null && (is_leading.equals("1") || is_leading.equals("2"))) {
                        // For example, before_stock "5" and after_stock "10" give "(5% -> 10%)、"
                        // after that name; the last item gets the same text without the 、.
                        minBgetString1 = "(" + before_stock + "% -> " + after_stock + "%)、";
                    } else {
                        minBgetString1 = "、";
                    }
                } else {
                    minBgetString1 = "、";
                }
                SpannableString spanStr1 = new SpannableString(minBgetString1);
                spanStr1.setSpan(new ForegroundColorSpan(color), 0, spanStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                finalText.append(spanStr).append(spanStr1);
            } else {
                String minBgetString2;
                if (!TextUtils.isEmpty(before_stock) && !isStringZero(before_stock) || (!TextUtils.isEmpty(after_stock) && !isStringZero(after_stock))) {
                    if (is_leading != null && (is_leading.equals("1") || is_leading.equals("2"))) {
                        minBgetString2 = "(" + before_stock + "% -> " + after_stock + "%)";
                    } else {
                        minBgetString2 = "";
                    }
                } else {
                    minBgetString2 = "";
                }
                SpannableString spanStr1 = new SpannableString(minBgetString2);
                spanStr1.setSpan(new ForegroundColorSpan(color), 0, spanStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                finalText.append(spanStr).append(spanStr1);
            }
        }
        textView.setText(finalText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns true only when the whole string parses as a number equal to zero, so "0", "0.00" and
     * "-0" count as zero while "abc" gives false. A null string is not covered by the catch and
     * throws NullPointerException. The callers here test TextUtils.isEmpty first, which
     * short-circuits for null.
     */
    public static boolean isStringZero(String string) {
        boolean isZero = false;
        try {
            if (Double.parseDouble(string) == 0) {
                isZero = true;
            }
        } catch (NumberFormatException e) {
        }
        return isZero;
    }

    /**
     * 相关基金-基金经理
     * company_unique_ids
     */
    public static void joinClickableArrayString(final Context mContext, TextView textView, final List<LpCooperationItemBean.FundDataBean> items) {
        // A null list returns at once and leaves the TextView's current text and movement method
        // as they were.
        if (items == null) {
            return;
        }
        int color = mContext.getResources().getColor(R.color.color_333333);
        SpannableStringBuilder finalText = new SpannableStringBuilder();
        for (int i = 0; i < items.size(); i++) {
            String text = items.get(i).getName();
            SpannableString spanStr = new SpannableString(text);
            final int position = i;
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A tap opens the fund-manager gather page by the fund's company_unique_id
                    // with an empty unique id, without the login check that clickButton makes.
                    GatherDetailActivity.intentTo(mContext, items.get(position).getCompany_unique_id(), "", GatherDetailActivity.gather_fund_mannager);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String before_stock = "";
            String after_stock = "";
            if (i < items.size() - 1) {
                String minBgetString1;
                // These tests look only at literal empty strings and come out false, so the suffix
                // is 、 between names and nothing after the last; funds X and Y read "X、Y".
                if (!TextUtils.isEmpty("") && !isStringZero("") || (!TextUtils.isEmpty("") && !isStringZero(""))) {
                    minBgetString1 = "(" + before_stock + "% -> " + after_stock + "%)、";
                } else {
                    minBgetString1 = "、";
                }
                SpannableString spanStr1 = new SpannableString(minBgetString1);
                spanStr1.setSpan(new ForegroundColorSpan(color), 0, spanStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                finalText.append(spanStr).append(spanStr1);
            } else {
                String minBgetString2;
                if (!TextUtils.isEmpty("") && !isStringZero("") || (!TextUtils.isEmpty("") && !isStringZero(""))) {
                    minBgetString2 = "(" + before_stock + "% -> " + after_stock + "%)";
                } else {
                    minBgetString2 = "";
                }
                SpannableString spanStr1 = new SpannableString(minBgetString2);
                spanStr1.setSpan(new ForegroundColorSpan(color), 0, spanStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                finalText.append(spanStr).append(spanStr1);
            }
        }
        textView.setText(finalText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
