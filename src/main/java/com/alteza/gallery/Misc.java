/*
 * Declares one int constant, MID, written as a hexadecimal literal.
 */
package com.alteza.gallery;

public final class Misc {
  public static final int MID = 0x7f0b0000;
}
