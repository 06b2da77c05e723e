// Stand-in for Flutter's activity and engine: delivers the Dart side's calls to the channels' handlers.
package io.flutter.embedding.android;

import android.app.Activity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterActivity extends Activity {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    // A call from the Dart side on a channel, answered by that channel's handler
    public Reply invokeMethod(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        // A channel without a handler throws NullPointerException here; in Flutter, the Dart side
        // gets a MissingPluginException instead.
        handlers.get(channel).onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    // The reply as the Dart side gets it: which reply came and with what
    public static final class Reply implements MethodChannel.Result {
        public String kind;
        public Object value;
        public String code;
        public String message;
        public Object details;

        @Override
        public void success(Object value) {
            this.kind = "success";
            this.value = value;
        }

        @Override
        public void error(String code, String message, Object details) {
            this.kind = "error";
            this.code = code;
            this.message = message;
            this.details = details;
        }

        @Override
        public void notImplemented() {
            this.kind = "notImplemented";
        }
    }
}
