// Stand-in for the java.time backport's message helper.
package j$.time;

public final class d_2 {
    public static String a(String text, Object value) {
        return text + value;
    }
}
