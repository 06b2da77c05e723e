// Stand-in for the java.time backport's date-time made of a calendar date and a time of day.
package j$.time.chrono;

public final class g_2 implements e_2 {
    public final b_2 a;
    public final j$.time.m_2 b;

    g_2(b_2 date, j$.time.m_2 time) {
        this.a = date;
        this.b = time;
    }
}
