package com.dranetor.jk;

/**
 * 字符串资源文件索引表。
 */
public final class R$string {
}
