// Stand-in for the java.time backport's era.
package j$.time.chrono;

public interface m_2 {
}
