/*
 * Reads a cached JSON list of series, each with optional stages, and turns it into a two-level
 * wheel picker. The first wheel lists series names and the second lists the stages of the selected
 * series. Parallel ID lists are built in the same loop, index-aligned with the name lists. The
 * parsed list is stored in the bd_series field and replaced on every call that finds cached text.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.main_investment.bean.BangFilterBean;
import com.jalsalio.bestla.utils.timepick.OptionsPickerView;
import com.jalsalio.bestla.utils.timepick.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerUtils {
    private ArrayList<BangFilterBean> bd_series;

    /**
     * Builds series and stage lists from the JSON cached under "bd_series" and shows them in a
     * picker. When nothing is cached, no picker is shown.
     */
    public void initCityData(Context context) {
        final OptionsPickerView pvOptions = new OptionsPickerView<>(context);
        String bd_series_Str = SpUtil.getStr(context, "bd_series", "");
        if (!TextUtils.isEmpty(bd_series_Str)) {
            bd_series = (ArrayList<BangFilterBean>) JSON.parseArray(bd_series_Str, BangFilterBean.class);
            ArrayList<String> options1Items = new ArrayList<>();
            ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
            ArrayList<String> options1ItemsId = new ArrayList<>();
            ArrayList<ArrayList<String>> options2ItemsId = new ArrayList<>();

            options1Items.clear();
            options1ItemsId.clear();

            options2Items.clear();
            options2ItemsId.clear();

            // One pass keeps both levels aligned: the i-th entry of options2Items belongs to the
            // i-th series name.
            for (int i = 0; i < bd_series.size(); i++) {//遍历系列
                options1Items.add(bd_series.get(i).getName());
                options1ItemsId.add(bd_series.get(i).getId() + "");
                List<BangFilterBean.ChildStage> stage = bd_series.get(i).getStage();
                ArrayList<String> city_AreaList = new ArrayList<>();//该系列的阶段列表（第二级）
                ArrayList<String> city_AreaListId = new ArrayList<>();
                if (stage != null && stage.size() > 0) {
                    for (int c = 0; c < stage.size(); c++) {
                        String AreaName = stage.get(c).getName();
                        city_AreaList.add(AreaName);//添加阶段
                        city_AreaListId.add(stage.get(c).getId() + "");
                    }
                } else {
                    // A series without stages still gets one empty entry, so the second level has
                    // an item for each series.
                    city_AreaList.add("");//无阶段时占位
                    city_AreaListId.add("");//无阶段时占位
                }
                options2Items.add(city_AreaList);
                options2ItemsId.add(city_AreaListId);
            }
            pvOptions.setPicker(options1Items, options2Items, true);
            pvOptions.setTitle("");
            pvOptions.setCyclic(false, false, false);
            // Selection starts at the first series and its first stage, and the preceding call
            // keeps every wheel from wrapping around.
            pvOptions.setSelectOptions(0, 0);
            // Assigns a static field on WheelView, so the doubled spacing is not limited to this
            // picker.
            WheelView.lineSpacingMultiplier = 2;

            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    //返回的分别是三个级别的选中位置
                }
            });
            pvOptions.show();
        }
    }
}
