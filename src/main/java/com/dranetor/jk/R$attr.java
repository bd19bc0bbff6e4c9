package com.dranetor.jk;

/**
 * 属性资源文件索引表。
 */
public final class R$attr {
}
