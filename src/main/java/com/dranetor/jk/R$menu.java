package com.dranetor.jk;

/**
 * 菜单资源文件索引表。
 */
public final class R$menu {
}
