package com.dranetor.jk;

/**
 * Mipmap资源文件索引表。
 */
public final class R$mipmap {
}
