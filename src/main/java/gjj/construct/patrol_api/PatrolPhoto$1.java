package gjj.construct.patrol_api;

/* synthetic */ class PatrolPhoto$1
{
}
