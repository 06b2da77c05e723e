// Stand-in for the Flutter engine's reply to a method call.
package q3;

public interface m_2 {
    void a();

    void b(String code, String message, Object details);

    void c(Object value);
}
