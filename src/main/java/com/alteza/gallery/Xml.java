/*
 * Declares a single compile-time int constant, app_config, readable without an instance.
 */
package com.alteza.gallery;

public final class Xml {
  public static final int app_config = 2131034112;
}
