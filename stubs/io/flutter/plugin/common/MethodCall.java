// Stand-in for the Flutter engine's method call: the method name and the arguments the Dart side sent.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    // That argument of the map, or null when it is absent or there are no arguments
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        // Non-map arguments give null; Flutter's MethodCall throws ClassCastException.
        return this.arguments instanceof Map ? (T) ((Map<?, ?>) this.arguments).get(key) : null;
    }
}
