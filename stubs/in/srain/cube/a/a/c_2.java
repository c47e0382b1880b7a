// Stand-in for the image library's lifecycle manager (short name c_2): a container's list of
// components, each told of the container's lifecycle calls.
package in.srain.cube.a.a;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 {

    private final List<b_2> components = new CopyOnWriteArrayList<b_2>();

    public void a(b_2 component) {
        if (component != null && !components.contains(component)) {
            components.add(component);
        }
    }

    public void a() {
        for (b_2 component : components) {
            component.a();
        }
    }

    public void b() {
        for (b_2 component : components) {
            component.b();
        }
    }

    public void c() {
        for (b_2 component : components) {
            component.c();
        }
    }

    public void d() {
        for (b_2 component : components) {
            component.d();
        }
    }

    /** Tells each component and forgets them all. */
    public void e() {
        for (b_2 component : components) {
            component.e();
        }
        components.clear();
    }
}
