/*
 * Declares an empty final class with no fields or methods.
 */
package com.alteza.gallery;

public final class Placeholder {
}
