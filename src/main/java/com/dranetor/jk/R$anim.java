package com.dranetor.jk;

/**
 * 动画资源文件索引表。
 */
public final class R$anim {
}
