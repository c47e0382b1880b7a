package gjj.construct.patrol_api;

/* synthetic */ class HouseAcceptanceProduct$1
{
}
