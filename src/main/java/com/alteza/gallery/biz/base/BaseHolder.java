/*
 * Plain holder with a single public mutable count field and no behavior.
 */
package com.alteza.gallery.biz.base;

public class BaseHolder {

	public int count;

}
