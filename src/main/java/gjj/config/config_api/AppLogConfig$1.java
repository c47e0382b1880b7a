/*
 * Declares an empty package-private class with no fields or methods.
 */
package gjj.config.config_api;

class AppLogConfig$1 {
}
