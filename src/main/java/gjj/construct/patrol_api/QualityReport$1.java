package gjj.construct.patrol_api;

/* synthetic */ class QualityReport$1
{
}
