package com.dranetor.jk;

/**
 * Xml资源文件索引表。
 */
public final class R$xml {
}
