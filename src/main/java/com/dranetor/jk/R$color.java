package com.dranetor.jk;

/**
 * 颜色资源文件索引表。
 */
public final class R$color {
}
