// Stand-in for the java.time backport's field: its range and value in a temporal, and setting it there.
package j$.time.temporal;

public interface q_2 {
    u_2 A(m_2 temporal);

    long P(m_2 temporal);

    m_2 Q(m_2 temporal, long value);
}
