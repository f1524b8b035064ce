// Stand-in for Firebase ComponentFactory (ja.e_2): makes a component from the container.
package ja;

public interface e_2 {
    Object c(app.compat.e4_2 container);
}
