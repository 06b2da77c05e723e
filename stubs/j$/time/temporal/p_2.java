// Stand-in for the java.time backport's amount of time, which adds itself to a temporal.
package j$.time.temporal;

public interface p_2 {
    m_2 a(m_2 temporal);
}
