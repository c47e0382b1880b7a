/*
 * Declares an empty package-private class with no fields or methods.
 */
package gjj.definition;

class Area$1 {}
