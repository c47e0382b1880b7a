/*
 * Declares an empty package-private class with no fields or methods.
 */
package gjj.monitor.monitor_api;

class AppPhotoDownloadReport$1
{
}
