// Stand-in for the java.time backport's chronology (calendar system).
package j$.time.chrono;

public interface l_2 {
}
