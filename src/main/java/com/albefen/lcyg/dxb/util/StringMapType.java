package com.albefen.lcyg.dxb.util;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

/**
 * Map<String, String> 的类型引用
 */
final class StringMapType extends TypeReference<Map<String, String>> {
    // Map类型
}
