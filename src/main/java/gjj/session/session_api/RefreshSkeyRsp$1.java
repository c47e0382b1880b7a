/*
 * Declares a package-private class whose body is empty and has no members.
 */
package gjj.session.session_api;

class RefreshSkeyRsp$1 {
}
