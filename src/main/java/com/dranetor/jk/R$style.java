package com.dranetor.jk;

/**
 * 样式资源文件索引表。
 */
public final class R$style {
}
