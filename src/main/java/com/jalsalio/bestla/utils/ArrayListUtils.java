/*
 * Static helpers that reshape lists, maps and bean trees for the app's screens and charts. Most
 * take an input collection and return a new list or string, but the sort, reverse, map-cleaning
 * and stock-filter helpers mutate what they are given and hand back the same instance. The map
 * helpers chain: beanToMap reads fields by reflection, then passes the map through removeNullMap,
 * which calls removeNullKey and removeNullValue, which in turn call remove and isEmpty. The three
 * IndustryBean converters recurse down their children. The class holds no state, so calls need no
 * set order.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_investment.bean.IndustryBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.bean.CodeNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_investment_new.bean.KeyValueBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphRateDataBean;
import com.jalsalio.bestla.main_market.bean.GraphStringBean;
import com.jalsalio.bestla.main_market.bean.NetProfitBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Only static methods and no fields, so each call works solely on its arguments.
 */
public class ArrayListUtils {

    // 全国的全部组合
    public static ArrayList<IdValueBean> generateCombinations(ArrayList<IdValueBean> iDAndTitleBeans) {
        // Each entry added here is a fresh chain of beans, one per root-to-leaf path, with every
        // level holding at most one child. For example, A with children B and C, where B has
        // children X and Y and C has none, yields A>B>X, A>B>Y and A>C.
        ArrayList<IdValueBean> nationwideTags = new ArrayList<>();

        if (iDAndTitleBeans == null) {
            return nationwideTags;
        }

        for (IdValueBean tagFirstLevel : iDAndTitleBeans) {
            // A null or empty children list is handled the same way, so the node counts as a leaf
            // and ends its path.
            if (tagFirstLevel.getChildren() != null && tagFirstLevel.getChildren().size() > 0) {
                for (IdValueBean tagSecondLevel : tagFirstLevel.getChildren()) {
                    if (tagSecondLevel.getChildren() != null && tagSecondLevel.getChildren().size() > 0) {
                        for (IdValueBean tagThirdLevel : tagSecondLevel.getChildren()) {
                            IdValueBean tmpTagThirdLevel = new IdValueBean();
                            tmpTagThirdLevel.setId(tagThirdLevel.getId());
                            tmpTagThirdLevel.setProject_count(tagThirdLevel.getProject_count());
                            // Every value has all whitespace stripped. A node whose getValue()
                            // returns null makes replaceAll throw a NullPointerException.
                            tmpTagThirdLevel.setValue(tagThirdLevel.getValue().replaceAll("\\s+", ""));
                            tmpTagThirdLevel.setChildren(null);

                            IdValueBean tmpTagSecondLevel = new IdValueBean();
                            tmpTagSecondLevel.setId(tagSecondLevel.getId());
                            tmpTagSecondLevel.setProject_count(tagSecondLevel.getProject_count());
                            tmpTagSecondLevel.setValue(tagSecondLevel.getValue().replaceAll("\\s+", ""));
                            ArrayList<IdValueBean> tmpTagSecondLevels = new ArrayList<>();
                            tmpTagSecondLevels.add(tmpTagThirdLevel);
                            tmpTagSecondLevel.setChildren(tmpTagSecondLevels);

                            IdValueBean tmpTagFirstLevel = new IdValueBean();
                            tmpTagFirstLevel.setId(tagFirstLevel.getId());
                            tmpTagFirstLevel.setProject_count(tagFirstLevel.getProject_count());
                            tmpTagFirstLevel.setValue(tagFirstLevel.getValue().replaceAll("\\s+", ""));
                            ArrayList<IdValueBean> tmpTagFirstLevels = new ArrayList<>();
                            tmpTagFirstLevels.add(tmpTagSecondLevel);
                            tmpTagFirstLevel.setChildren(tmpTagFirstLevels);

                            // A new first-level copy is built for every third-level leaf. Siblings
                            // therefore never share a parent object in the result.
                            nationwideTags.add(tmpTagFirstLevel);
                        }
                    } else {
                        IdValueBean tmpTagSecondLevel = new IdValueBean();
                        tmpTagSecondLevel.setId(tagSecondLevel.getId());
                        tmpTagSecondLevel.setProject_count(tagSecondLevel.getProject_count());
                        tmpTagSecondLevel.setValue(tagSecondLevel.getValue().replaceAll("\\s+", ""));
                        tmpTagSecondLevel.setChildren(null);

                        IdValueBean tmpTagFirstLevel = new IdValueBean();
                        tmpTagFirstLevel.setId(tagFirstLevel.getId());
                        tmpTagFirstLevel.setProject_count(tagFirstLevel.getProject_count());
                        tmpTagFirstLevel.setValue(tagFirstLevel.getValue().replaceAll("\\s+", ""));
                        ArrayList<IdValueBean> tmpTagFirstLevels = new ArrayList<>();
                        tmpTagFirstLevels.add(tmpTagSecondLevel);
                        tmpTagFirstLevel.setChildren(tmpTagFirstLevels);

                        nationwideTags.add(tmpTagFirstLevel);
                    }
                }
            } else {
                IdValueBean tmpTagFirstLevel = new IdValueBean();
                tmpTagFirstLevel.setId(tagFirstLevel.getId());
                tmpTagFirstLevel.setProject_count(tagFirstLevel.getProject_count());
                tmpTagFirstLevel.setValue(tagFirstLevel.getValue().replaceAll("\\s+", ""));
                tmpTagFirstLevel.setChildren(null);

                nationwideTags.add(tmpTagFirstLevel);
            }
        }

        return nationwideTags;
    }

    /**
     * 获取标签列表二维数组
     * 0:具体项目列表
     * 1:标签列表
     */
    public static List<List<FocusListBean>> groupArrayForFocus(List<FocusListBean> tagList) {
        // Always returns exactly two lists, projects at index 0 and tags at index 1, each keeping
        // input order. A null tagList throws a NullPointerException.
        List<List<FocusListBean>> ListGroup = new ArrayList<List<FocusListBean>>();
        List<FocusListBean> tags = new ArrayList<FocusListBean>();
        List<FocusListBean> projects = new ArrayList<FocusListBean>();
        for (int i = 0; i < tagList.size(); i++) {
            String info_type = tagList.get(i).getInfo_type();
            // Only the exact string "1" counts as a project. Null, empty and any other info_type
            // all go to the tags list.
            if (!TextUtils.isEmpty(info_type) && info_type.equals("1")) {
                // 是项目
                projects.add(tagList.get(i));
            } else {
                // 是标签
                tags.add(tagList.get(i));
            }
        }
        ListGroup.add(projects);
        ListGroup.add(tags);
        return ListGroup;
    }

    /**
     * 合并列表：先加入有unique_id的股票数据，再加入全部项目数据
     */
    public static List<ProjectDataItemBean> groupMarketSecondNews(List<ProjectDataItemBean> stock_data, List<ProjectDataItemBean> project_data) {
        List<ProjectDataItemBean> projectDataItemBeans = new ArrayList<>();
        if (stock_data != null) {
            for (int i = 0; i < stock_data.size(); i++) {
                // Stock entries with an empty unique_id are dropped, while every project entry is
                // kept. A null list on either side is skipped, so two nulls give an empty list.
                if (!TextUtil.isEmpty(stock_data.get(i).getUnique_id())) {
                    projectDataItemBeans.add(stock_data.get(i));
                }
            }
        }
        if (project_data != null) {
            for (int i = 0; i < project_data.size(); i++) {
                projectDataItemBeans.add(project_data.get(i));
            }
        }
        return projectDataItemBeans;
    }

    /**
     * 机构认证投资者（图标实现）
     */
    public static void investor_click_Icon(final Context context, TextView mTextView) {

        StringBuilder username = new StringBuilder();
        // Builds ten sample names, username-0 to username-9, each followed by the separator.
        for (int i = 0; i < 10; i++) {
            username.append("username-" + i + "、");
        }
        // Cuts at the last separator to drop the trailing one, so "username-0、username-1、" becomes
        // "username-0、username-1".
        String name = username.substring(0, username.lastIndexOf("、")).toString();

        mTextView.setMovementMethod(LinkMovementMethod.getInstance());//一定得加上，不然点击没反应
        // The spans carry click handlers, so the text is set as SPANNABLE and paired with the
        // movement method set just above.
        mTextView.setText(addClickablePartIcon(context, name), TextView.BufferType.SPANNABLE);
    }

    private static SpannableStringBuilder addClickablePartIcon(Context context, String str) {
        ImageSpan span = new ImageSpan(context, R.drawable.icon_auth);
        // The two-character prefix has the icon drawn over its first character only (span 0 to 1).
        // Its full length of 2 is what shifts every name offset below.
        final SpannableString spanStr = new SpannableString("p.");
        spanStr.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanStr);
        ssb.append(str);

        String[] splitUserNameBatch = str.split("、");
        if (splitUserNameBatch.length > 0) {
            for (int i = 0; i < splitUserNameBatch.length; i++) {
                final String name = splitUserNameBatch[i];
                // Offsets are found in str and then shifted by the prefix length, because str sits
                // right after the prefix in ssb. For "username-1", index 11 in str becomes 13 in
                // ssb. indexOf returns the first match, so a repeated name puts both spans on its
                // first occurrence.
                int startIndex = str.indexOf(name) + spanStr.length();
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Toast.makeText(context, name, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The superclass applies the link colour, and the next line then turns off
                        // only the underline.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);   //去除超链接的下划线
                    }
                }, startIndex, startIndex + name.length(), 0);

            }
        }
        // The count in the suffix is the number of split parts, which is 10 for the sample names.
        String remainder = context.getString(R.string.等) + splitUserNameBatch.length + context.getString(R.string.个人赞了您_);

        ssb.append(remainder);
        return ssb;
    }

    /**
     * 固定数量拆分List
     *
     * @param source 需要拆分的集合
     * @param n      拆分的固定结合大小
     * @return
     */
    public static <T> List<List<T>> fixedGrouping(List<T> source, int n) {
        // Returns null, not an empty list, when source is null or empty or n is zero or negative.
        // Callers must check for null.
        if (null == source || source.size() == 0 || n <= 0)
            return null;
        List<List<T>> result = new ArrayList<List<T>>();

        int sourceSize = source.size(); // 原数据的个数
        // 分成成了几组
        int size = (source.size() / n) + 1;

        for (int i = 0; i < size; i++) {
            List<T> value = new ArrayList<T>();
            for (int j = i * n; j < (i + 1) * n; j++) {
                if (j < sourceSize) { // 排除最后一组不整除的个数或刚好最后一组有值的情况，防止出现越界
                    value.add(source.get(j)); // 将数据添加到改组中
                }
            }

            if (value.size() > 0) { // 跳过空组
                result.add(value);
            }
        }
        return result;
    }

    /**
     * 数组截取
     *
     * @param source 需截取的集合
     * @param count  截取大小
     * @param <T>
     * @return
     */
    public static <T> List<T> subArrayList(List<T> source, int count) {
        List<T> dataList = new ArrayList<>();
        if (null == source || source.size() == 0) {
            return dataList;
        }
        // The result holds at most count items, taken from the front. A count of zero or less
        // gives an empty list, and a source no larger than count is copied whole.
        if (source.size() > count) {
            for (int i = 0; i < count; i++) {
                dataList.add(source.get(i));
            }
        } else {
            dataList.addAll(source);
        }
        return dataList;
    }

    /**
     * 数组截取
     *
     * @param source 需截取的集合
     * @param count  截取大小
     * @return
     */
    public static List<GraphDataBean> subArrayListAddOther(Context context, List<GraphDataBean> source, int count) {
        List<GraphDataBean> dataList = new ArrayList<>();
        List<GraphDataBean> otherList = new ArrayList<>();
        if (null == source || source.size() == 0) {
            return dataList;
        }
        // Keeps the first count entries and folds all later ones into a single trailing entry
        // named by a string resource. For example, 7 items with count 5 give 6 entries, the last
        // carrying the float sum of items 6 and 7. A count of 0 collapses everything into that one
        // entry.
        if (source.size() > count) {
            for (int i = 0; i < source.size(); i++) {
                if (i < count) {
                    dataList.add(source.get(i));
                } else {
                    otherList.add(source.get(i));
                }
            }
            if (otherList.size() > 0) {
                // The merged entry is a new bean, so only its name and value are set. Every other
                // field stays at its default.
                GraphDataBean other = new GraphDataBean();
                float otherValue = 0;
                for (int i = 0; i < otherList.size(); i++) {
                    otherValue = otherValue + otherList.get(i).getValue();
                }
                other.setName(context.getString(R.string.其他));
                other.setValue(otherValue);
                dataList.add(other);
            }
        } else {
            dataList.addAll(source);
        }
        return dataList;
    }

    /**
     * 数组截取
     *
     * @param source 需截取的集合
     * @param count  截取大小
     * @return
     */
    public static List<GraphRateDataBean> subArrayListAddOther2(Context context, List<GraphRateDataBean> source, int count) {
        List<GraphRateDataBean> dataList = new ArrayList<>();
        List<GraphRateDataBean> otherList = new ArrayList<>();
        if (null == source || source.size() == 0) {
            return dataList;
        }
        // Same split as the float version, but the folded entry sums getNumber into a long and
        // stores it with setNumber.
        if (source.size() > count) {
            for (int i = 0; i < source.size(); i++) {
                if (i < count) {
                    dataList.add(source.get(i));
                } else {
                    otherList.add(source.get(i));
                }
            }
            if (otherList.size() > 0) {
                GraphRateDataBean other = new GraphRateDataBean();
                long otherValue = 0;
                for (int i = 0; i < otherList.size(); i++) {
                    otherValue = otherValue + otherList.get(i).getNumber();
                }
                other.setName(context.getString(R.string.其他));
                other.setNumber(otherValue);
                dataList.add(other);
            }
        } else {
            dataList.addAll(source);
        }
        return dataList;
    }

    /**
     * Returns count separately built beans, each given the source's values through its setters. A
     * null source or a count of zero or less gives an empty list.
     */
    public static List<EventAnalysisV1Bean> addArrayList(EventAnalysisV1Bean source, int count) {
        List<EventAnalysisV1Bean> dataList = new ArrayList<>();
        if (null == source) {
            return dataList;
        }

        for (int i = 0; i < count; i++) {
            EventAnalysisV1Bean other = new EventAnalysisV1Bean();
            other.setCompany_count(source.getCompany_count());
            other.setListed_count(source.getListed_count());
            other.setBestla_count(source.getBestla_count());
            other.setGiant_count(source.getGiant_count());
            other.setChampion_count(source.getChampion_count());
            other.setRegistered_capital(source.getRegistered_capital());
            other.setEvent_count(source.getEvent_count());
            other.setDisclosed_event_count(source.getDisclosed_event_count());
            other.setTotal_event_amount(source.getTotal_event_amount());
            other.setVc_count(source.getVc_count());
            other.setCompany_count_ratio(source.getCompany_count_ratio());
            other.setNumber(source.getNumber());
            other.setCompany_number(source.getCompany_number());
            other.setVc_number(source.getVc_number());
            other.setAmount_value(source.getAmount_value());
            other.setAmount(source.getAmount());
            other.setTotal_number(source.getTotal_number());
            other.setEvent_amount_number(source.getEvent_amount_number());
            other.setTotal_company_number(source.getTotal_company_number());
            other.setTotal_vc_number(source.getTotal_vc_number());
            other.setTotal_amount_value(source.getTotal_amount_value());
            other.setTotal_amount(source.getTotal_amount());
            other.setTotal_event_amount_number(source.getTotal_event_amount_number());
            other.setNumber_rate(source.getNumber_rate());
            other.setCompany_number_rate(source.getCompany_number_rate());
            other.setVc_number_rate(source.getVc_number_rate());
            other.setAmount_value_rate(source.getAmount_value_rate());
            other.setEvent_amount_number_rate(source.getEvent_amount_number_rate());
            other.setCoverage(source.getCoverage());
            other.setCvc_count(source.getCoverage());
            other.setVc_pe_count(source.getVc_pe_count());
            other.setCvc_count(source.getCvc_count());
            other.setRefinancing_count(source.getRefinancing_count());
            other.setMerge_acquire_count(source.getMerge_acquire_count());
            other.setIpo_count(source.getIpo_count());

            // A new bean is created on every pass, so the list never holds the same instance
            // twice.
            dataList.add(other);
        }
        return dataList;
    }

    /**
     * 数组补全
     *
     * @param source 需要补全的集合
     * @param count  补全大小
     * @return
     */
    public static List<NetProfitBean> andArrayList(List<NetProfitBean> source, int count) {

        // Returns null, not an empty list, for a null or empty source, even when count is
        // positive.
        if (null == source || source.size() == 0) {
            return null;
        }

        List<NetProfitBean> dataList = new ArrayList<>();

        // The result always has exactly count entries, truncated or padded with
        // default-constructed beans. For example, 3 items with count 5 become those 3 plus 2 empty
        // beans, and a count of 0 gives an empty list.
        if (source.size() >= count) {
            for (int i = 0; i < count; i++) {
                dataList.add(source.get(i));
            }
        } else {
            dataList.addAll(source);
            for (int i = 0; i < (count - source.size()); i++) {
                dataList.add(new NetProfitBean());
            }
        }
        return dataList;
    }

    /**
     * 平均拆分
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        // Each group is a subList view backed by source, not a copy. Later structural changes to
        // source invalidate the groups. n=0 throws ArithmeticException on the modulo, and a null
        // source throws NullPointerException.
        List<List<T>> result = new ArrayList<>();
        int remaider = source.size() % n;  //(先计算出余数)
        int number = source.size() / n;  //然后是商
        int offset = 0;//偏移量
        // The first remainder groups take one extra item, and offset tracks how many extras came
        // before. For 10 items and n=3, with number 3 and remainder 1, the ranges are 0-4, 4-7 and
        // 7-10. When source is smaller than n, the trailing groups are empty, so 2 items with n=3
        // give sizes 1, 1 and 0.
        for (int i = 0; i < n; i++) {
            List<T> value = null;
            if (remaider > 0) {
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remaider--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            result.add(value);
        }
        return result;
    }


    public static String getArrayStringIds(ArrayList<KeyValueBean> keyValueBeanArrayList, List<Integer> mCheckedId) {
        String ids = "";
        if (keyValueBeanArrayList == null || mCheckedId == null || (keyValueBeanArrayList.size() == 0) || (mCheckedId.size() == 0)) {
            return ids;
        }

        // Each entry of mCheckedId is a position in keyValueBeanArrayList, and keys are joined
        // with commas in mCheckedId order, so [2,0] gives "key2,key0". A position outside the list
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < mCheckedId.size(); i++) {
            if (i == mCheckedId.size() - 1) {
                ids = ids + keyValueBeanArrayList.get(mCheckedId.get(i)).getKey();
            } else {
                ids = ids + keyValueBeanArrayList.get(mCheckedId.get(i)).getKey() + ",";
            }
        }
        return ids;
    }

    public static String getIdValueBeanArrayStringNames(ArrayList<IdValueBean> keyValueBeanArrayList) {
        String ids = "";
        if (keyValueBeanArrayList == null || (keyValueBeanArrayList.size() == 0)) {
            return ids;
        }

        // Joins every value with commas and no trailing comma. A null value is concatenated as the
        // text "null".
        for (int i = 0; i < keyValueBeanArrayList.size(); i++) {
            if (i == keyValueBeanArrayList.size() - 1) {
                ids = ids + keyValueBeanArrayList.get(i).getValue();
            } else {
                ids = ids + keyValueBeanArrayList.get(i).getValue() + ",";
            }
        }
        return ids;
    }


    /**
     * 移除Map中值为空的元素
     */
    public static Map<String, Object> removeNullMap(Map<String, Object> map) {
        // Drops entries with empty keys first, then entries with empty values. It mutates and
        // returns the same map instance, and the map must support removal through its key-set
        // iterator.
        removeNullKey(map);
        removeNullValue(map);
        if (map != null) {
            String returnVal = "";
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pairs = (Map.Entry) it.next();
                returnVal += pairs.getKey() + " --> " + pairs.getValue() + " && ";
            }
        }
        return map;
    }

    /**
     * 移除值为空的Key
     *
     * @param map
     */
    @SuppressWarnings("rawtypes")
    public static void removeNullKey(Map map) {
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            // Removal goes through the iterator, which avoids a ConcurrentModificationException
            // during the walk.
            remove(key, it);
        }
    }

    /**
     * 移除值为空的Value
     *
     * @param map
     */
    @SuppressWarnings("rawtypes")
    public static void removeNullValue(Map map) {
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            // Looks the value up by the current key before it is handed to remove, which then
            // deletes through the iterator.
            Object value = map.get(key);
            remove(value, it);
        }
    }

    @SuppressWarnings("rawtypes")
    private static void remove(Object obj, Iterator it) {
        // Removes the current entry for a null, an empty string, an empty collection, an empty map
        // or a zero-length array. Null fails every instanceof test and reaches the last branch.
        // Any other object, including numbers and beans, is kept.
        if (obj instanceof String) {
            if (isEmpty((String) obj)) {
                it.remove();
            }
        } else if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            if (null == collection || collection.isEmpty()) {
                it.remove();
            }
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            if (null == map || map.isEmpty()) {
                it.remove();
            }
        } else if (obj instanceof Object[]) {
            Object[] obj1 = (Object[]) obj;
            if (null == obj1 || obj1.length <= 0) {
                it.remove();
            }
        } else if (obj == null) {
            it.remove();
        }
    }

    public static boolean isEmpty(Object s) {
        boolean flag = false;
        // Uses toString, so any object whose string form is empty also counts as empty, not just
        // "".
        if ((s == null) || (s.toString().length() == 0)) {
            flag = true;
        }
        return flag;
    }


    public static <T> List getArrayListFirst(List<T> source) {
        List<T> valueList = new ArrayList<>();
        // A null or empty source is returned as the same reference. Otherwise a new one-element
        // list holding the first item is returned.
        if (source == null || source.size() <= 0) {
            return source;
        } else {
            valueList.add(source.get(0));
            return valueList;
        }
    }

    /**
     * 反序排列数组
     *
     * @param source
     * @param <T>
     * @return
     */
    public static <T> List getArrayListReverse(List<T> source) {
        if (source == null || source.size() <= 0) {
            return source;
        } else {
            // Reverses in place, so the caller's list is changed and the same reference comes
            // back. Null and empty lists pass through untouched.
            Collections.reverse(source);
        }
        return source;
    }

    public static ArrayList<EventAnalysisOverallItemBean> amountToAmountDisplay(ArrayList<EventAnalysisOverallItemBean> source) {
        ArrayList<EventAnalysisOverallItemBean> valueList = new ArrayList<>();
        if (source == null || source.isEmpty()) {
            return valueList;
        }
        // Mutates each item and returns a new list holding those same item objects. For example,
        // an amount of "3" gives an Amount_display of "3.0", while an empty or unparseable amount
        // gives "0.0", and the unparseable case also writes a line to standard error.
        for (EventAnalysisOverallItemBean item : source) {
            String amountStr = item.getAmount();
            // 1. Convert amount string to float and handle conversion exceptions
            float amount = 0.0f;
            if (amountStr != null && !amountStr.isEmpty()) {
                try {
                    amount = Float.parseFloat(amountStr);
                } catch (NumberFormatException e) {
                    System.err.println("Invalid amount format: " + amountStr);
                }
            }
            item.setAmount_display(amount + "");
            item.setCount(item.getCount());
            // Number is set to the item's count, so the two fields match afterwards.
            item.setNumber(item.getCount());
            valueList.add(item);
        }
        return valueList;
    }

    /**
     * 反序排列数组
     *
     * @param source
     * @param <T>
     * @return
     */
    public static <T> List sortArray(List<T> source) {
        if (source == null || source.size() <= 0) {
            return source;
        } else {
            // Behaves the same as getArrayListReverse: an in-place reversal that returns the same
            // list.
            Collections.reverse(source);
        }
        return source;
    }

    public static void sortForAmountList(List<GraphDataBean> graphDataBeans) {
        if (graphDataBeans == null || graphDataBeans.isEmpty()) {
            return;
        }
        // Bubble-sorts ascending by parsed amount, and the reverse afterwards makes the final
        // order descending. Amounts "5", "" and "12" parse to 5, 0 and 12, sort to 0, 5, 12, and
        // end as "12", "5", "". Items with equal amounts end in reverse of their original order.
        for (int i = 0; i < graphDataBeans.size() - 1; i++) {
            for (int j = 0; j < graphDataBeans.size() - 1 - i; j++) {
                GraphDataBean a = graphDataBeans.get(j);
                GraphDataBean b = graphDataBeans.get(j + 1);
                float amountA = getAmountValue(a.getAmount());
                float amountB = getAmountValue(b.getAmount());
                if (amountA > amountB) {
                    graphDataBeans.set(j, b);
                    graphDataBeans.set(j + 1, a);
                }
            }
        }
        Collections.reverse(graphDataBeans);
    }

    private static float getAmountValue(String amountStr) {
        // A missing or unparseable amount sorts as 0, so such items fall to the end of the
        // descending list.
        if (amountStr == null || amountStr.isEmpty()) {
            return 0.0f;
        }
        try {
            return Float.parseFloat(amountStr);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    public static void sortForCountList(List<GraphDataBean> list) {
        // Same ascending bubble sort then reverse, giving descending order by getCount. This
        // method does no null check, so a null list throws NullPointerException.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                GraphDataBean a = list.get(j);
                GraphDataBean b = list.get(j + 1);
                if (a.getCount() > b.getCount()) {
                    GraphDataBean temp = a;
                    list.set(j, b);
                    list.set(j + 1, temp);
                }
            }
        }
        Collections.reverse(list);
    }

    public static void sortForCountList3(List<GraphStringBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                GraphStringBean a = list.get(j);
                GraphStringBean b = list.get(j + 1);
                // Counts are parsed on every comparison. A null count throws NullPointerException
                // and a non-numeric one throws NumberFormatException, which aborts the sort with
                // the list partly reordered.
                float aFl = Float.parseFloat(a.getCount());
                float bFl = Float.parseFloat(b.getCount());
                if (aFl > bFl) {
                    GraphStringBean temp = a;
                    list.set(j, b);
                    list.set(j + 1, temp);
                }
            }
        }
        Collections.reverse(list);
    }


    public static Map beanToMap(Object obj) throws IllegalAccessException {
        Map<String, Object> params = new HashMap<String, Object>();
        if (obj == null) {
            return params;
        }

        // getDeclaredFields covers only the object's own class, static fields included, and skips
        // any superclass fields. The order of fields is unspecified.
        Field[] fields = obj.getClass().getDeclaredFields();// 获取实体类的所有属性，返回Field数组
        for (Field field : fields) { // 遍历所有属性
            field.setAccessible(true); // 设置属性是可以访问的(私有的也可以)
            params.put(field.getName(), field.get(obj));
        }
        // Entries whose values are null or empty are removed, so keys whose values are null or
        // empty are absent from the result.
        params = removeNullMap(params);
        return params;
    }

    /**
     * 将Map转换成Bean
     *
     * @param map   包含对象属性的哈希表
     * @param clazz 想要转换的对象类型
     * @return 返回根据哈希表中属性创建的对象
     */
    public static <T> T mapToBean(Map map, Class<T> clazz)
            throws Exception {
        // The class needs an accessible no-argument constructor, or newInstance throws.
        T b = clazz.newInstance();
        if (b == null) {
            return b;
        }
        Field[] fields = b.getClass().getDeclaredFields();
        for (Field field : fields) {
            int mod = field.getModifiers();
            //过滤 static 和 final 类型
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                continue;
            }
            field.setAccessible(true);
            // Only keys matching declared field names are applied, and others are ignored. A value
            // of the wrong type makes field.set throw IllegalArgumentException, while a null value
            // for a primitive field also throws.
            if (map.containsKey(field.getName())) {
                field.set(b, map.get(field.getName()));
            }
        }
        return b;
    }

    public static Map<String, Object> addStockFilterMap(Map<String, Object> params,
                                                        String stock_type, String market_type, String stock_sector,
                                                        String industry_id, String district_type, String province_id,
                                                        String city_id, String time_range, String is_delist,
                                                        String stage_id, String pick_date, String country_id) {
        // Every key is written, even when its argument is null, which replaces any earlier value
        // for that key. The map passed in is mutated and returned, so it must not be null and must
        // accept puts.
        params.put("stock_type", stock_type);
        params.put("market_type", market_type);
        params.put("stock_sector", stock_sector);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("time_range", time_range);
        params.put("is_delist", is_delist);
        params.put("stage_id", stage_id);
        params.put("pick_date", pick_date);
        params.put("country_id", country_id);
        return params;
    }

    /**
     * 补齐两个集合中空缺的数据，使得两个集合的键值相对应。
     *
     * @param array1 第一个集合
     * @param array2 第二个集合
     * @return 补齐第一个集合后的集合
     */
    public static <T extends Comparable<T>> T[] fillMissingData(T[] array1, T[] array2) {
        // 将第一个集合中有而第二个集合中没有的数据填充到第二个集合中
        array2 = addMissingData(array1, array2);

        // 将补齐后的第二个集合中有而第一个集合中没有的数据填充到第一个集合中
        array2 = addMissingData(array2, array1);

        // 返回补齐第一个集合后的集合
        return array2;
    }

    /**
     * 添加缺失的数据。
     *
     * @param array1 用来提供数据的数组。
     * @param array2 需要添加缺失数据的数组。
     * @return 添加缺失数据后的array2。
     */
    private static <T extends Comparable<T>> T[] addMissingData(T[] array1, T[] array2) {
        // 遍历array1中的每个元素
        for (T t : array1) {
            // 如果array2中不包含当前元素
            if (!contains(array2, t)) {
                // 将array2转换到List中，然后添加当前元素
                List<T> list = new ArrayList<>(Arrays.asList(array2));
                // Each missing element rebuilds the array, appending it after array2's current
                // contents in array1's order. For example, array1 [A,B] and array2 [B,C] give
                // [B,C,A]. Arrays.copyOf supplies an array of the right runtime type and size, so
                // toArray fills it in place.
                list.add(t);
                // 将List再次转换到数组形式并赋值给array2
                array2 = list.toArray(Arrays.copyOf(array2, list.size()));
            }
        }
        // 返回添加缺失数据后的array2
        return array2;
    }

    /**
     * 判断一个数组是否包含指定元素
     */
    private static <T extends Comparable<T>> boolean contains(T[] array, T target) {
        // 循环遍历数组，比较每个元素是否与目标元素相同
        for (T element : array) {
            // Equality is decided by compareTo returning zero, not by equals. A null element in
            // the array throws NullPointerException here.
            if (element.compareTo(target) == 0) {
                // 如果找到相同的元素，返回true
                return true;
            }
        }
        // 如果没有找到相同的元素，返回false
        return false;
    }

    public static ArrayList<KeyValueBean> idNameToKeyValue(List<IdNameBean> idNameBeans) {
        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
        // Preserves order and maps id to key and name to value, one to one. A null list throws
        // NullPointerException.
        for (int i = 0; i < idNameBeans.size(); i++) {
            KeyValueBean tmp = new KeyValueBean(idNameBeans.get(i).getId(), idNameBeans.get(i).getName());
            keyValueBeans.add(tmp);
        }
        return keyValueBeans;
    }

    public static ArrayList<IdNameBean> keyValueToIdName(List<KeyValueBean> keyValueBeans) {
        ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
        // The reverse mapping of idNameToKeyValue: key becomes id and value becomes name.
        for (int i = 0; i < keyValueBeans.size(); i++) {
            IdNameBean keyValueBean = new IdNameBean(keyValueBeans.get(i).getKey(), keyValueBeans.get(i).getValue());
            idNameBeans.add(keyValueBean);
        }
        return idNameBeans;
    }

    public static ArrayList<IndustryBean> codeNameBeanToIndustryBean(List<CodeNameBean> strategicEmergingIndustry) {
        ArrayList<IndustryBean> industryBeans = new ArrayList<IndustryBean>();
        if (strategicEmergingIndustry == null) {
            return industryBeans;
        }
        for (CodeNameBean codeNameBean : strategicEmergingIndustry) {
            IndustryBean industryBean = new IndustryBean();
            industryBean.setId(codeNameBean.getCode());
            industryBean.setName(codeNameBean.getName());
            industryBean.setValue(codeNameBean.getName());
            // Recurses once per tree level. A null children list comes back as an empty list, so
            // every converted node has a non-null children list. The code is used as the id, and
            // the name fills both name and value.
            industryBean.setChildren(codeNameBeanToIndustryBean(codeNameBean.getChildren()));
            industryBean.setSelectCount(0);
            industryBean.setStatus("");
            industryBean.setLogo_full_path("");
            industryBeans.add(industryBean);
        }
        return industryBeans;
    }

    public static ArrayList<IndustryBean> IdNameBeanToIndustryBean(List<IdNameBean> idNameBeans) {
        ArrayList<IndustryBean> industryBeans = new ArrayList<IndustryBean>();
        if (idNameBeans == null) {
            return industryBeans;
        }
        for (IdNameBean idNameBean : idNameBeans) {
            IndustryBean industryBean = new IndustryBean();
            industryBean.setId(idNameBean.getId());
            industryBean.setName(idNameBean.getName());
            industryBean.setValue(idNameBean.getName());
            // Same recursive conversion, taking id directly and putting the name into both name
            // and value.
            industryBean.setChildren(IdNameBeanToIndustryBean(idNameBean.getChildren()));
            industryBean.setSelectCount(0);
            industryBean.setStatus("");
            industryBean.setLogo_full_path("");
            industryBeans.add(industryBean);
        }
        return industryBeans;
    }

    public static ArrayList<IndustryBean> idValueBeanToIndustryBean(List<IdValueBean> idNameBeans) {
        ArrayList<IndustryBean> industryBeans = new ArrayList<IndustryBean>();
        if (idNameBeans == null) {
            return industryBeans;
        }
        for (IdValueBean iDAndTitleBean : idNameBeans) {
            IndustryBean industryBean = new IndustryBean();
            industryBean.setId(iDAndTitleBean.getId());
            industryBean.setName(iDAndTitleBean.getValue());
            industryBean.setValue(iDAndTitleBean.getValue());
            // Same recursive conversion, with the value filling both name and value.
            industryBean.setChildren(idValueBeanToIndustryBean(iDAndTitleBean.getChildren()));
            industryBean.setSelectCount(0);
            industryBean.setStatus("");
            industryBean.setLogo_full_path("");
            industryBeans.add(industryBean);
        }

        return industryBeans;
    }
}
