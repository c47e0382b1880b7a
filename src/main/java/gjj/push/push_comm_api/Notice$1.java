/*
 * Empty package-private class with no fields or methods.
 */
package gjj.push.push_comm_api;

class Notice$1
{
}
