// Stand-in for the java.time backport's temporal: a date or time whose fields are read and set.
package j$.time.temporal;

public interface m_2 {
    m_2 a(long amount, s_2 unit);

    m_2 c(long value, q_2 field);

    m_2 k(j$.time.i_2 date);

    long i(q_2 field);

    u_2 l(q_2 field);
}
