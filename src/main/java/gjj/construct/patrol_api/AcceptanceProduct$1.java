/*
 * Package-private class with an empty body; it holds no state or behaviour.
 */
package gjj.construct.patrol_api;

class AcceptanceProduct$1 {
}
