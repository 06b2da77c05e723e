// Stand-in for the java.time backport's adjuster, which returns the temporal adjusted.
package j$.time.temporal;

public interface n_2 {
    m_2 a(m_2 temporal);
}
