package com.dranetor.jk;

/**
 * 布局资源文件索引表。
 */
public final class R$layout {
}
