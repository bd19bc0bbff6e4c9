package com.dranetor.jk;

/**
 * 原始资源文件索引表。
 */
public final class R$raw {
}
