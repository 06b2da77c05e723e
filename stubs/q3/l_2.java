// Stand-in for the Flutter engine's method-call handler.
package q3;

public interface l_2 {
    void onMethodCall(k_2 call, m_2 result);
}
