// Stand-in for the Flutter engine's method channel: its handler and its reply to a method call.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object value);

        void error(String code, String message, Object details);

        void notImplemented();
    }
}
