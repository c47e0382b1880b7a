/*
 * Declares an empty package-private class with no fields or methods.
 */
package gjj.monitor.monitor_api;

class AppClickReport$1
{
}
