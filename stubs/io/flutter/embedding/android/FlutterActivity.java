// Stand-in for Flutter's activity and engine: delivers the Dart side's calls to the channels' handlers.
package io.flutter.embedding.android;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import p3.h_2;
import q3.k_2;
import q3.l_2;

public class FlutterActivity extends Activity {
    private final Map<String, l_2> handlers = new HashMap<>();

    public void setMethodCallHandler(String channel, l_2 handler) {
        handlers.put(channel, handler);
    }

    // A call from the Dart side on a channel, answered by that channel's handler
    public h_2 invokeMethod(String channel, String method, Object arguments) {
        h_2 reply = new h_2();
        handlers.get(channel).onMethodCall(new k_2(method, arguments), reply);
        return reply;
    }
}
