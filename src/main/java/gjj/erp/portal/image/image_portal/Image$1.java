/*
 * Declares an empty package-private class with no fields or methods.
 */
package gjj.erp.portal.image.image_portal;

class Image$1
{
}
