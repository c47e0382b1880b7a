package gjj.construct.patrol_api;

/**
 * Empty package-private class that declares no fields, constructors or methods.
 */
class GetNodeReportReq$1
{
}
