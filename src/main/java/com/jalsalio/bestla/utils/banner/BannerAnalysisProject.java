/*
 * Shows grouped analysis figures as looping banner pages, one grid per group. setData copies the
 * groups and picks a label/property table by type. The inherited start() then asks getRealCount
 * for the page count and calls createPage for every page, copies included. createPage numbers the
 * beans continuously across pages, so each bean takes the table row at its overall position, reads
 * that row's property from the bean by reflection through fieldValue, and lays the cells out with
 * createCell. A page tap first reaches the base OnBannerListener, then hands the whole group to
 * the IPushViewPointListener.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Key-figure banner of the analysis screens. Every page is one group of beans (all copies of the
 * same overview answer); the n-th bean over all pages shows the n-th figure of the table chosen by
 * the type given to setData: 10 institutions, 11 industry / champions, 12 little giants,
 * 13 unicorns, 15 hot city, anything else (or none) companies.
 */
public class BannerAnalysisProject extends LoopBanner<BannerAnalysisProject> {

    /**
     * Each row is a label string resource id followed by a snake_case bean property; row n labels
     * and fills the n-th bean over all pages, so row order is display order.
     */
    private static final Object[][] CAPITAL = {
            {R.string.机构数, "vc_count"}, {R.string.投资事件数, "event_count"},
            {R.string.投资金额, "event_amount"}, {R.string.投后企业数, "stock_count"}};
    /**
     * Used for type 11; its first seven rows are the same as the first seven of CITY and COMPANY,
     * which differ only after that.
     */
    private static final Object[][] INDUSTRY = {
            {R.string.企业数, "company_count"}, {R.string.上市公司数, "listed_company_count"},
            {R.string.新三板数, "new_third_board_count"}, {R.string.国家高新技术企业, "national_high_tech_company_count"},
            {R.string.专精特新小巨人, "little_giant_company_count"}, {R.string.单项冠军, "champion_company_count"},
            {R.string.独角兽企业, "bestla_company_count"}, {R.string.融资事件数, "event_count"},
            {R.string.融资企业数, "event_company_count"}, {R.string.融资金额, "event_amount"}};
    private static final Object[][] GIANT = {
            {R.string.小巨人企业数, "little_giant_company_count"}, {R.string.中小企业数, "little_giant_small_sized_company_count"},
            {R.string.上市公司数, "listed_company_count"}, {R.string.新三板数, "new_third_board_count"},
            {R.string.国家高新技术企业, "national_high_tech_company_count"}, {R.string.国家企业技术中心, "national_enterprise_tech_center_company_count"},
            {R.string.单项冠军, "champion_company_count"}, {R.string.注册资本, "registered_capital"},
            {R.string.融资事件数, "event_count"}, {R.string.融资金额, "event_amount"}};
    private static final Object[][] UNICORN = {
            {R.string.独角兽企业数, "bestla_count"}, {R.string.最新人民币估值, "avg_valuation"},
            {R.string.累计人民币估值, "total_valuation"}, {R.string.最新上市公司, "listed_count"},
            {R.string.企业融资轮次总数, "event_count"}, {R.string.融资金额, "event_amount"}};
    /**
     * Type 15 and the longest table, with 18 rows; groups whose beans add up to more than a table
     * holds show empty cells past its end.
     */
    private static final Object[][] CITY = {
            {R.string.企业数, "company_count"}, {R.string.上市公司数, "listed_company_count"},
            {R.string.新三板数, "new_third_board_count"}, {R.string.国家高新技术企业, "national_high_tech_company_count"},
            {R.string.专精特新小巨人, "little_giant_company_count"}, {R.string.单项冠军, "champion_company_count"},
            {R.string.独角兽企业, "bestla_company_count"}, {R.string.机构数, "vc_count"},
            {R.string.基金数, "fund_count"}, {R.string.基金规模, "fund_scale"},
            {R.string.LP数, "lp_count"}, {R.string.融资事件数, "event_count"},
            {R.string.融资企业数, "event_company_count"}, {R.string.融资机构数, "event_vc_count"},
            {R.string.融资金额, "event_amount"}, {R.string.IPO数, "ipo_count"},
            {R.string.并购事件数, "merge_acquire_count"}, {R.string.总市值, "mv_amount_display"}};
    /**
     * Fallback for any type other than 10, 11, 12, 13 and 15, including the 0 passed by the
     * one-argument setData.
     */
    private static final Object[][] COMPANY = {
            {R.string.企业数, "company_count"}, {R.string.上市公司数, "listed_company_count"},
            {R.string.新三板数, "new_third_board_count"}, {R.string.国家高新技术企业, "national_high_tech_company_count"},
            {R.string.专精特新小巨人, "little_giant_company_count"}, {R.string.单项冠军, "champion_company_count"},
            {R.string.独角兽企业, "bestla_company_count"}, {R.string.披露事件数, "total_event_count"},
            {R.string.融资企业数, "funding_company_count"}, {R.string.原始融资总额, "total_event_amount"}};

    /**
     * Own copy of the outer list; the inner group lists are the caller's and are read again
     * whenever pages are built.
     */
    private final List<List<EventAnalysisV1Bean>> data = new ArrayList<>();
    /**
     * Starts as COMPANY, so pages built before any setData still have labels.
     */
    private Object[][] table = COMPANY;
    /**
     * Optional; read at tap time, so it may be set before or after start().
     */
    private IPushViewPointListener pushViewPointListener;

    public BannerAnalysisProject(Context context) {
        super(context);
    }

    public BannerAnalysisProject(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAnalysisProject(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Type 0 matches no case, so this always uses COMPANY.
     */
    public BannerAnalysisProject setData(List<List<EventAnalysisV1Bean>> data) {
        return setData(data, 0);
    }

    public BannerAnalysisProject setData(List<List<EventAnalysisV1Bean>> data, int type) {
        // Clearing first means a null argument leaves no groups, so the next start() builds no
        // pages.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // Only the table changes here; pages already built keep their labels until start() builds
        // them again.
        switch (type) {
            case 10:
                table = CAPITAL;
                break;
            case 11:
                table = INDUSTRY;
                break;
            case 12:
                table = GIANT;
                break;
            case 13:
                table = UNICORN;
                break;
            case 15:
                table = CITY;
                break;
            default:
                table = COMPANY;
                break;
        }
        return this;
    }

    public BannerAnalysisProject setIPushViewPointListener(IPushViewPointListener listener) {
        this.pushViewPointListener = listener;
        return this;
    }

    @Override
    protected int getRealCount() {
        // One page per group, not per bean.
        return data.size();
    }

    @Override
    protected View createPage(int realIndex) {
        // Index of this page's first bean over all pages: with groups of 4 and 6 beans, page 1
        // starts at 4 and shows table rows 4 to 9.
        int first = 0;
        for (int i = 0; i < realIndex; i++) {
            first += data.get(i).size();
        }
        List<EventAnalysisV1Bean> group = data.get(realIndex);
        // Groups of more than four beans use three columns, others two: 6 beans make two rows of
        // three, 4 beans two rows of two.
        int columns = group.size() > 4 ? 3 : 2;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int j = 0; j < group.size(); j++) {
            // A new row starts at every multiple of columns; row stays null only when the group is
            // empty.
            if (j % columns == 0) {
                row = new LinearLayout(context);
                // Height 0 with weight 1 gives every row of the page the same share of its height.
                page.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            }
            int index = first + j;
            // Beans past the end of the table get an empty label and value instead of an
            // out-of-range read.
            String label = index < table.length ? context.getString((Integer) table[index][0]) : "";
            String value = index < table.length ? fieldValue(group.get(j), (String) table[index][1]) : "";
            // Width 0 with weight 1 splits the row evenly among its cells.
            row.addView(createCell(context, value, label), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Short last rows keep the column width of full rows.
        if (row != null) {
            // Pads the last row with empty weighted views: 5 beans in 3 columns leave a remainder
            // of 2, so one spacer is added; a remainder of 0 adds none.
            for (int j = group.size() % columns; j > 0 && j < columns; j++) {
                row.addView(new View(context), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
        return page;
    }

    @Override
    protected void onPageClick(int realIndex) {
        // The base call notifies the OnBannerListener before the group is passed on.
        super.onPageClick(realIndex);
        if (pushViewPointListener != null) {
            pushViewPointListener.clickToPushViewPoint(data.get(realIndex));
        }
    }

    /** A figure over its label, centred. */
    static View createCell(Context context, String value, String label) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        // Both text views are stacked and centred; the value is bold at 16sp over a 12sp label in
        // a second colour.
        cell.setGravity(Gravity.CENTER);
        TextView tvValue = new TextView(context);
        tvValue.setText(value);
        tvValue.setTextSize(16);
        tvValue.setTypeface(Typeface.DEFAULT_BOLD);
        tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        TextView tvLabel = new TextView(context);
        tvLabel.setText(label);
        tvLabel.setTextSize(12);
        tvLabel.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        cell.addView(tvValue);
        cell.addView(tvLabel);
        return cell;
    }

    /** The value of a bean's String property, read through its getter; "" when there is none. */
    static String fieldValue(Object bean, String field) {
        try {
            // Builds the getter name from the property: vc_count becomes getVc_count, with the
            // rest of the name kept as is. A missing getter, a null bean or a failing call all
            // land in the catch and give "".
            Object value = bean.getClass().getMethod("get" + Character.toUpperCase(field.charAt(0)) + field.substring(1)).invoke(bean);
            // A null property shows as an empty cell; any other value goes through String.valueOf.
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Tap on a page; receives the beans of that page.
     */
    public interface IPushViewPointListener {
        void clickToPushViewPoint(List<EventAnalysisV1Bean> beans);
    }
}
