/*
 * Holds the id of the app_config XML resource as a single int constant.
 */
package com.alteza.res;

/**
 * 对应的R文件中得Id常量
 * 请在此文件中排序，以方便阅读，排序为字母顺序
 */
public final class XmlRes {
	public static final int app_config = 2131034112;
}
