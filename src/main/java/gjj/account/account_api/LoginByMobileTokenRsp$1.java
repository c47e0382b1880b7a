/*
 * Declares an empty package-private class that holds no fields or methods.
 */
package gjj.account.account_api;

class LoginByMobileTokenRsp$1 {
}
