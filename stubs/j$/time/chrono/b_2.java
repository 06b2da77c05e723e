// Stand-in for the java.time backport's date in a calendar system.
package j$.time.chrono;

import j$.time.temporal.a_2;
import j$.time.temporal.n_2;
import j$.time.temporal.p_2;
import j$.time.temporal.q_2;
import j$.time.temporal.s_2;

public interface b_2 extends j$.time.temporal.m_2 {
    b_2 a_4(long amount, s_2 unit);

    b_2 d(long amount, s_2 unit);

    long K();

    b_2 R(p_2 amount);

    b_2 m(n_2 adjuster);

    e_2 L(j$.time.m_2 time);

    l_2 f();

    m_2 N();

    // A date supports the date fields
    default boolean h(q_2 field) {
        return field instanceof a_2 && ((a_2) field).e.isDateBased();
    }
}
