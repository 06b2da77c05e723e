// Stand-in for the java.time backport's Thai Buddhist eras.
package j$.time.chrono;

public enum j0_2 implements m_2 {
    BEFORE_BE, BE
}
