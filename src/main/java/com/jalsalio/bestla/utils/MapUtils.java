/*
 * Helpers for query-style strings of key=value pairs joined by &, plus a check on A~B time ranges.
 * Each string helper splits on & and on the first = in each pair, with no URL decoding, and the
 * helpers share no state.
 */
package com.jalsalio.bestla.utils;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {
    /**
     * 用 aiUrl 参数覆盖 requestMap 中已存在的 key 的值。
     *
     * @param requestMap 需要被覆盖的原始 Map
     * @param aiUrl      参数字符串，格式为 "key1=value1&key2=value2..."
     */
    public static void overrideRequestMapFromUrl(Map<String, Object> requestMap, String aiUrl) {
        if (aiUrl == null || aiUrl.trim().isEmpty()) {
            return;
        }
        // 1) 将 aiUrl 拆分成键值对 Map
        Map<String, String> aiMap = new HashMap<>();
        String[] pairs = aiUrl.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            // Only pairs with a non-empty key and value count, split at the first =: "t=x=y" gives
            // t -> "x=y", while "a=" and "=b" are skipped. A repeated key keeps its last value.
            if (idx > 0 && idx < pair.length() - 1) {
                String key   = pair.substring(0, idx);
                String value = pair.substring(idx + 1);
                aiMap.put(key, value);
            }
        }

        // 2) 遍历 requestMap 中的每个 key，如果 aiMap 中有相同 key，就用 aiMap 的值替换
        for (String key : requestMap.keySet()) {
            if (aiMap.containsKey(key)) {
                String newValue = aiMap.get(key);
                // 只有当 newValue 不为空时才覆盖
                if (newValue != null && !newValue.trim().isEmpty()) {
                    requestMap.put(key, newValue);
                }
            }
        }
    }

    public static String getParamValueFromUrl(String aiUrl, String targetKey) {
        if (aiUrl == null || targetKey == null || aiUrl.trim().isEmpty()) {
            return null;
        }
        String[] pairs = aiUrl.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            // An empty value counts here, so "a=&b=2" with target a returns ""; the first matching
            // pair wins.
            if (idx > 0) {
                String key   = pair.substring(0, idx);
                String value = pair.substring(idx + 1);
                if (key.equals(targetKey)) {
                    return value;  // 找到就直接返回
                }
            }
        }
        return null; // 没找到就返回null
    }

    public static String clearParamValue(String aiUrl, String targetKey) {
        if (aiUrl == null || targetKey == null || aiUrl.trim().isEmpty()) {
            return aiUrl;
        }
        String[] pairs = aiUrl.split("&");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pairs.length; i++) {
            String pair = pairs[i];
            int idx = pair.indexOf("=");
            // Every pair with the target key is emptied and the other pairs are copied unchanged,
            // so "a=1&b=2" with target b gives "a=1&b=". String.split drops trailing empty pieces,
            // so "a=1&&" comes back as "a=1".
            if (idx >= 0) {
                String key = pair.substring(0, idx);
                // 如果匹配到目标key，就清空它的值
                if (key.equals(targetKey)) {
                    sb.append(key).append("=");
                } else {
                    sb.append(pair);
                }
            } else {
                // 不含等号, 保持原样
                sb.append(pair);
            }
            if (i < pairs.length - 1) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * 判断给定的时间范围字符串中，两个时间戳是否都为空。
     * 输入格式为 "A~B"，表示从 A 到 B 的时间范围。
     *
     * @param timeWindow 时间范围字符串，格式为 "A~B"
     * @return 如果 A 和 B 都为空，则返回 true；否则返回 false
     */
    public static boolean isBothTimestampsEmpty(String timeWindow) {
        // 检查输入是否为空或不符合预期格式
        if (timeWindow == null || !timeWindow.contains("~")) {
            return true; // 输入不符合预期格式，可视为空
        }

        // 按 ~ 分割输入字符串，保留末尾的空部分
        String[] parts = timeWindow.split("~", -1);

        // 确保分割后有两部分
        if (parts.length != 2) {
            return true; // 输入不符合预期格式，可视为空
        }

        // 获取并去除分割后的两部分
        String start = parts[0].trim();
        String end = parts[1].trim();

        // 判断两部分是否都为空
        return start.isEmpty() && end.isEmpty();
    }
}
