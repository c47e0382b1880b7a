package gjj.construct.patrol_api;

/* synthetic */ class GetReportByIdRsp$1
{
}
