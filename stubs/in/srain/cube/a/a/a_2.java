// Stand-in for the image library's lifecycle container (short name a_2): an activity or page
// that passes its lifecycle to the components added to it.
package in.srain.cube.a.a;

public interface a_2 {

    void a(b_2 component);
}
