/*
 * Declares an empty package-private class with no fields, methods or behavior of its own.
 */
package gjj.account.account_api;

class RetrievePasswordReq$1
{

}
