// Stand-in for the image library's lifecycle component (short name b_2): told of the five
// lifecycle calls of the container it was added to.
package in.srain.cube.a.a;

public interface b_2 {

    /** Visible again after being totally hidden (restart). */
    void a();

    /** Totally hidden (stop). */
    void b();

    /** Partly hidden (pause). */
    void c();

    /** Visible (resume). */
    void d();

    /** Destroyed. */
    void e();
}
