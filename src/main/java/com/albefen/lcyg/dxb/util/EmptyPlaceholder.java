package com.albefen.lcyg.dxb.util;

/**
 * 空占位类
 */
class EmptyPlaceholder {
}
