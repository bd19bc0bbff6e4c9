package com.dranetor.jk;

/**
 * Drawable资源文件索引表。
 */
public final class R$drawable {
}
