/*
 * Declares a package-private class that contains no members at all.
 */
package gjj.session.session_api;

class LogoutRsp$1 {
}
