/*
 * Holds three report level constants, numbered 1, 2 and 3.
 */
package com.alteza.common.module.process;

@Deprecated
public class ReportLevels {
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_3 = 3;
}
