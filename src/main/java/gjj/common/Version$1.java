/*
 * Declares an empty package-private class with no fields or methods.
 */
package gjj.common;

class Version$1 {}
