/*
 * Declares an empty package-private class with no fields or methods.
 */
package gjj.config.config_api;

class AppSourceIpTable$1 {
}
