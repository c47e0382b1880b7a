package gjj.construct.patrol_api;

/* synthetic */ class PatrolReport$1
{
}
