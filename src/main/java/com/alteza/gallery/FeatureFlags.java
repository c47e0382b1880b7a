/*
 * Holds one build-time switch, ENABLED, fixed at false with no way to change it at run time.
 */
package com.alteza.gallery;

public final class FeatureFlags {

    public static final boolean ENABLED = false;
}
