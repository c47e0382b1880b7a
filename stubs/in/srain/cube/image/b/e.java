// Stand-in for the image library's image load handler (short name e): the display handler a
// loader is made with.
package in.srain.cube.image.b;

public interface e extends a_2 {
}
