// Stand-in for the Flutter engine's method call: the method name and the arguments the Dart side sent.
package q3;

import java.util.Map;

public final class k_2 {
    public final String a;
    public final Object b;

    public k_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }

    // That argument of the map, or null when it is absent or there are no arguments
    public final Object a(String key) {
        return this.b instanceof Map ? ((Map<?, ?>) this.b).get(key) : null;
    }
}
