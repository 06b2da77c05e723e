// Stand-in for the java.time backport's date units.
package j$.time.temporal;

public enum s_2 {
    DAYS, WEEKS, MONTHS, YEARS, DECADES, CENTURIES, MILLENNIA, ERAS
}
