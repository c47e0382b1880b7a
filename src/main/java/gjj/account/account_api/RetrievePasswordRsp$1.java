package gjj.account.account_api;

/**
 * Has no members and adds no state or behavior.
 */
class RetrievePasswordRsp$1
{

}
