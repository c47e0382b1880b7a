package com.alteza.res;

/**
 * 对应的R文件中得Id常量
 * 请在此文件中排序，以方便阅读，排序为字母顺序
 */
public final class PublicRes {
	// mid定义在这里
	public static final int MID = 2131427328;
}
