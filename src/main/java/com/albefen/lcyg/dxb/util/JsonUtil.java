package com.albefen.lcyg.dxb.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON转换工具类
 */
public class JsonUtil {
    /**
     * Makes toJson write dates as text instead of millisecond numbers. DEFFAULT_DATE_FORMAT below
     * is global to fastjson, so once this class loads it applies to every JSON call in the
     * process.
     */
    private static final SerializerFeature[] defaultFeatures = new SerializerFeature[]{SerializerFeature.WriteDateUseDateFormat};

    static {
        // 设置默认日期格式化模版
        JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    }

    /**
     * 解析JSON对象为java对象
     *
     * @param object 目标对象
     * @return 转后的java对象
     */
    public static <T> T toBean(Object object, Class<T> clazz) {
        // Round-trips through a JSON string, so fields map by serialized name and dates pass as
        // formatted text.
        return JSON.parseObject(toJson(object), clazz);
    }

    /**
     * 解析为JSON字符串
     *
     * @param object 要转换的对象
     * @return 转换后的字符串
     */
    public static String toJson(Object object) {
        return JSON.toJSONString(object, defaultFeatures);
    }

    /**
     * 解析为JSON对象
     *
     * @param text 要转换的文本
     * @return 转换后的对象
     */
    public static Object parseJson(String text) {
        return JSON.parse(text);
    }

    /**
     * 将JSON字符串解析为对应的类型
     *
     * @param content 内容
     * @param clazz   类型
     * @return 类型对象
     */
    public static <T> T fromJson(String content, Class<T> clazz) {
        return JSON.parseObject(content, clazz);
    }

    /**
     * 将JSON字符串解析为对应的列表类型
     *
     * @param content 内容字符串
     * @param clazz   类型
     * @return 类型列表对象
     */
    public static <T> List<T> fromJsonArray(String content, Class<T> clazz) {
        return JSON.parseArray(content, clazz);
    }

    /**
     * 将java对象转换为List<Map<String, String>>类型
     *
     * @param object 目标对象
     * @return Map列表
     */
    public static List<Map<String, String>> toMapList(Object object) {
        return toStringMapList(toJson(object));
    }

    /**
     * 将JSON转换为对应类型
     *
     * @param object json对象
     * @param clazz  类型
     * @param <T>    类型
     * @return 转换为的对象
     */
    public static <T> T fromJsonObject(JSON object, Class<T> clazz) {
        return fromJson(object.toJSONString(), clazz);
    }

    /**
     * 将java对象转换为对应的列表类型
     *
     * @param object 目标对象
     * @return 列表对象
     */
    public static <T> List<T> toBeanList(Object object, Class<T> clazz) {
        return fromJsonArray(toJson(object), clazz);
    }

    /**
     * 解析为有序JSON对象
     *
     * @param object 要转换的对象
     * @return 转换后的JSON对象
     */
    public static JSONObject parseOrderedObject(Object object) {
        // OrderedField keeps keys in document order rather than hash order.
        return JSON.parseObject(toJson(object), Feature.OrderedField);
    }

    public static List<Map<String, String>> toStringMapList(String data) {
        return JSON.parseObject(data, new StringMapListType());
    }

    /**
     * 解析为有序JSON对象
     *
     * @param data 要转换的数据
     * @return 转换后的JSON对象
     */
    public static JSONObject parseOrderedJson(String data) {
        return JSON.parseObject(data, Feature.OrderedField);
    }

    public static String getJsonString(JSONObject json, String key) {
        // Returns null for a missing key; non-string values come back as their string form.
        return json.getString(key);
    }

    /**
     * 将JSON内容转换为String Map
     *
     * @param content JSON内容
     * @param keys    需要提取的键，为空时转换全部
     * @return String Map
     */
    public static Map<String, String> toStringMap(String content, String... keys) {
        // With no keys, every entry is converted.
        if (null == keys || keys.length == 0) {
            // 使用StringMapType
            return JSON.parseObject(content, new StringMapType());
        }
        Map<String, String> map = new HashMap<>();
        for (String key : keys) {
            // content is parsed again for each key; a missing key maps to null.
            map.put(key, JsonUtil.getJsonString(parseOrderedJson(content), key));
        }
        return map;
    }

    /**
     * 将对象转换为String Map
     *
     * @param object 要转换的对象
     * @return String Map
     */
    public static Map<String, String> toStringMap(JSON object) {
        // Passes no keys, so all entries are returned.
        return toStringMap(object.toJSONString());
    }

}
