/*
 * Copies field values by reflection between objects and builds lists of EventAnalysisV1Bean
 * copies. copy matches only fields declared directly on each class that have an equal name and an
 * equal type, so inherited fields are skipped. Values are assigned as references, so the copies
 * are shallow. copyObjectSize makes each new bean with copy.
 */
package com.jalsalio.bestla.utils;

import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BeanUtilsBean {
    /*
     复制对象 Object对丛复制 && 多个对象复制
     */

    public static List<EventAnalysisV1Bean> copyObjectSize(EventAnalysisV1Bean resultTarget, int size) {
        List<EventAnalysisV1Bean> list = new ArrayList<>();
        // A null source, or a size of zero or less, yields an empty list instead of an exception.
        if (resultTarget != null) {
            for (int i = 0; i < size; i++) {
                EventAnalysisV1Bean child = new EventAnalysisV1Bean();
                BeanUtilsBean.copy(resultTarget, child);
                list.add(child);
            }
        }
        return list;
    }

    /**
     * 实体对象成员变量复制，两个对象可以不是同一个类，复制不同类的同名变量，
     *
     * @param source 数据来源实体
     * @param target 数据复制的目标
     */
    public static void copy(Object source, Object target) {
        Class<?> s = source.getClass();
        Class<?> t = target.getClass();

        // 所有字段，不分public/private
        Field[] s_fs = s.getDeclaredFields();
        Field[] t_fs = t.getDeclaredFields();

        // 所有字段复制
        for (Field source_f : s_fs) {
            for (Field target_f : t_fs) {
                // 只复制同名同类型字段
                if (source_f.getName().equals(target_f.getName()) && source_f.getType().equals(target_f.getType())) {
                    try {
                        // private字段，需要先设置可以访问，才能get/set
                        source_f.setAccessible(true);
                        target_f.setAccessible(true);
                        target_f.set(target, source_f.get(source));
                    } catch (IllegalAccessException e) {
                        // A failed access is only printed, and the loop moves on to the next field
                        // pair, so a copy can be partial without the caller knowing.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
