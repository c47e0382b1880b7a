/*
 * Empty package-private class that declares no fields, constructors or methods.
 */
package gjj.construct.patrol_api;

class GetAcceptanceReportRsp$1
{
}
