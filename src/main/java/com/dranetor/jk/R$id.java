package com.dranetor.jk;

/**
 * 标识符资源文件索引表。
 */
public final class R$id {
}
