// Stand-in for Firebase DefaultUserAgentPublisher (qb.b_2): the user agent "name/version ..." of all libraries.
package qb;

import java.util.Set;

public final class b_2 {
    private final Set<a_2> libraries;
    private final c_2 registrar;

    public b_2(Set libraries, c_2 registrar) {
        this.libraries = libraries;
        this.registrar = registrar;
    }

    public String a() {
        StringBuilder agent = new StringBuilder();
        for (Set<a_2> set : java.util.Arrays.asList(libraries, registrar.a)) {
            for (a_2 library : set) {
                if (agent.length() > 0) agent.append(' ');
                agent.append(library.a).append('/').append(library.b);
            }
        }
        return agent.toString();
    }
}
