/*
 * Declares an empty package-private class with no state or behavior.
 */
package gjj.sku.sku_api;

class RoomInfo$1 {
}
