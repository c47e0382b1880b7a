/*
 * Declares an empty package-private class with no fields or methods.
 */
package gjj.construct.patrol_api;

class RoomAcceptanceProduct$1 {}
