/*
 * Turns coded address and filter strings into fixed-size lists of nullable parts, and picks or
 * joins display names from city, province and country values. Placeholder codes such as "-1"
 * become null, so callers can test slots with a null check, and list sizes stay fixed whatever the
 * input. All methods are static and keep no state.
 */
package com.jalsalio.bestla.utils_new;

import android.text.TextUtils;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;

public class AddressUtils {
    /**
     * 默认数值 -1
     * 1 ...的数据,默认为国内数据
     * 2 ...的数据,默认为国外数据
     * -1 ...的数据,默认为空
     * 其他,为地区代码
     *
     * @param address_id 1,-1,-1 国内未填写
     *                   1,0,0 国内未知
     *                   1,10,10 北京北京 市辖区
     *                   2,-1  国外未填写
     *                   2,10 国外纽币
     * @return 地区代码组
     */
    public static ArrayList<String> getCheckProvinceCity(String address_id) {
        // Slots are fixed: 0 country code, 1 province, 2 city, 3 foreign region. Every path
        // returns all four, with unfilled ones as null, so callers can index without size checks.
        ArrayList<String> arr = new ArrayList<>(4);
        arr.add(null);
        arr.add(null);
        arr.add(null);
        arr.add(null);
        if (!TextUtils.isEmpty(address_id)) {
            String[] split = address_id.split(",");
            // String.split drops trailing empty parts, so "1,10," has only two parts and leaves
            // every slot null. Fewer than three parts is ignored the same way, except the
            // two-part foreign form "2,code".
            if (split != null && (split.length >= 3 || (split.length == 2 && split[0].equals("2")))) {
                String country = split[0];
                // A country of "-1" returns the list with all four slots null, the same as empty
                // input.
                if (country.equals("-1")) {
                    return arr;
                } else {
                    arr.set(0, country);
                    // Domestic: "1,10,10" gives [1, 10, 10, null] and "1,-1,-1" gives [1, null,
                    // null, null]; parts after the third are ignored.
                    if (country.equals("1")) {
                        String province = split[1];
                        String city = split[2];
                        if (province.equals("-1")) {
                            province = null;
                        }
                        if (city.equals("-1")) {
                            city = null;
                        }
                        arr.set(1, province);
                        arr.set(2, city);
                    } else if (country.equals("2")) {
                        String country_primary = split[1];
                        if (country_primary.equals("-1")) {
                            country_primary = null;
                        }
                        arr.set(3, country_primary);
                    }
                }
            }
        }
        return arr;
    }

    /**
     * Picks the most specific non-empty value, trying city first, then province, then country, and
     * returns "" when none qualifies. Example: city "", province "A", country "B" gives "A".
     */
    public static String getAddress(String head_office_province_data, String head_office_city_data, String head_office_country_data) {
        String address = "";
        if (head_office_city_data != null && !TextUtil.isEmpty(head_office_city_data)) {
            address = head_office_city_data;
        } else if (head_office_province_data != null && !TextUtil.isEmpty(head_office_province_data)) {
            address = head_office_province_data;
        } else if (head_office_country_data != null && !TextUtil.isEmpty(head_office_country_data)) {
            address = head_office_country_data;
        }
        return address;
    }

    /**
     * Uses the same precedence as the String overload but reads each bean's name; a non-null bean
     * with an empty name is skipped like a null one.
     */
    public static String getAddress(IdNameBean head_office_province_data, IdNameBean head_office_city_data, IdNameBean head_office_country_data) {
        String address = "";
        if (head_office_city_data != null && !TextUtil.isEmpty(head_office_city_data.getName())) {
            address = head_office_city_data.getName();
        } else if (head_office_province_data != null && !TextUtil.isEmpty(head_office_province_data.getName())) {
            address = head_office_province_data.getName();
        } else if (head_office_country_data != null && !TextUtil.isEmpty(head_office_country_data.getName())) {
            address = head_office_country_data.getName();
        }
        return address;
    }

    /**
     * Makes the same choice as getAddress but returns the chosen bean itself, so its id stays
     * available; the result is null when no bean has a non-empty name.
     */
    public static IdNameBean getAddressIdName(IdNameBean head_office_province_data, IdNameBean head_office_city_data, IdNameBean head_office_country_data) {
        IdNameBean idNameBean = null;
        if (head_office_city_data != null && !TextUtil.isEmpty(head_office_city_data.getName())) {
            idNameBean = head_office_city_data;
        } else if (head_office_province_data != null && !TextUtil.isEmpty(head_office_province_data.getName())) {
            idNameBean = head_office_province_data;
        } else if (head_office_country_data != null && !TextUtil.isEmpty(head_office_country_data.getName())) {
            idNameBean = head_office_country_data;
        }
        return idNameBean;
    }

    /**
     * Joins province and city with "-" and never reads the country: "A" and "B" give "A-B", a city
     * of "B" alone gives "B", and neither gives "".
     */
    public static String getAddressNames(IdNameBean head_office_province_data, IdNameBean head_office_city_data, IdNameBean head_office_country_data) {
        String address = "";
        if (head_office_province_data != null && !TextUtil.isEmpty(head_office_province_data.getName())) {
            address = head_office_province_data.getName();
        }
        if (head_office_city_data != null && !TextUtil.isEmpty(head_office_city_data.getName())) {
            if (!TextUtil.isEmpty(address)) {
                address = address + "-" + head_office_city_data.getName();
            } else {
                address = head_office_city_data.getName();
            }
        }
        return address;
    }

    /**
     * 首次关注的轮次和行业,默认数值 -1
     * wheel 轮次为Hddssss等英文字母,特定
     * industry 行业为 009 等
     *
     * @param string 01&&&&02 表示 轮次&&&&行业
     *               03 表示 添加了筛选的轮次,,未添加筛选的行业
     *               -1&&&&02 表示 全部轮次&&&&行业为02
     *               -1&&&&-1 表示轮次为全部,行业 为 全部
     * @return ArrayList<String>
     */
    public static ArrayList<String> getCheckSWFirst(String string) {
        // Slot 0 holds the round and slot 1 the industry; both stay null unless set below.
        ArrayList<String> arr = new ArrayList<>(2);
        arr.add(null);
        arr.add(null);
        if (!TextUtils.isEmpty(string)) {
            // "&&&&" has no regex metacharacters, so it splits on the literal text; trailing empty
            // parts are dropped, so "01&&&&" yields one part.
            String[] split = string.split("&&&&");
            if (split != null && split.length == 2) {
                String wheel = split[0];
                String industry = split[1];
                // "-1&&&&02" gives [null, 02] and "01&&&&null" gives [01, null].
                if (wheel.equals("-1") || wheel.equals("null")) {
                    wheel = null;
                }
                if (industry.equals("-1") || industry.equals("null")) {
                    industry = null;
                }
                arr.set(0, wheel);
                arr.set(1, industry);
            } else if (split != null && split.length == 1) {
                String wheel = split[0];
                if (wheel.equals("-1")) {
                    return arr;
                } else {
                    arr.set(0, wheel);
                }
            }
        }
        return arr;
    }
}
