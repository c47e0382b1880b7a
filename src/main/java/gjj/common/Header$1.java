/*
 * Declares an empty package-private class with no members or methods.
 */
package gjj.common;

class Header$1 {}
