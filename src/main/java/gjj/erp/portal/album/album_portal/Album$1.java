/*
 * Declares an empty package-private class that holds no fields or methods.
 */
package gjj.erp.portal.album.album_portal;

class Album$1
{
}
