package gjj.construct.patrol_api;

/* synthetic */ class PatrolItemReport$1
{
}
