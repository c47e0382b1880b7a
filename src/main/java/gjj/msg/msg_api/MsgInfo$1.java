/*
 * Empty package-private class with no fields or methods.
 */
package gjj.msg.msg_api;

class MsgInfo$1
{
}
