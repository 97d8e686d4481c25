package com.albefen.lcyg.dxb.util;

import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

/**
 * List<Map<String, String>> 的类型引用
 */
final class StringMapListType extends TypeReference<List<Map<String, String>>> {
    // Map列表类型
}
