/*
 * Builds a location label from province, city and country beans, treating a null bean as an empty
 * name.
 */
package com.jalsalio.bestla.utils;

import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

public class LocationUtils {

    public static String getLocation(IdNameBean location_province_data, IdNameBean location_city_data, IdNameBean location_country_data) {
        String location_province = "";
        String location_city = "";
        String location_country = "";
        if (location_province_data != null) {
            location_province = location_province_data.getName();
        }
        if (location_city_data != null) {
            location_city = location_city_data.getName();
        }
        if (location_country_data != null) {
            location_country = location_country_data.getName();
        }
        String locationStr = "";
        // Province and city are joined with no separator, so province "A" and city "B" give "AB".
        // Country is used only when both are empty, so it never appears beside them.
        if (TextUtil.isEmpty(location_province) && TextUtil.isEmpty(location_city)) {
            locationStr = location_country;
        } else {
            locationStr = location_province + location_city;
        }
        return locationStr;
    }

}
