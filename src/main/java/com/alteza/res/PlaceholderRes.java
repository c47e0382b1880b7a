package com.alteza.res;

/**
 * 占位符, 里面不允许定义任何内容
 */
public final class PlaceholderRes {
}
