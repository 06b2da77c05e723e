// Stand-in for the java.time backport's date-time in a calendar system.
package j$.time.chrono;

public interface e_2 {
}
