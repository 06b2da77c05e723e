// Stand-in for the java.time backport's base of calendar dates: adding by unit, and the ISO date's answers for the rest.
package j$.time.chrono;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.Period;
import java.time.chrono.ChronoLocalDate;
import java.time.chrono.ChronoPeriod;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalUnit;

public abstract class ChronoLocalDateImpl implements ChronoLocalDate, Serializable {
    abstract ChronoLocalDate plusYears(long years);

    abstract ChronoLocalDate plusMonths(long months);

    abstract ChronoLocalDate plusDays(long days);

    @Override
    public ChronoLocalDate plus(long amount, TemporalUnit unit) {
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                case DAYS:
                    return plusDays(amount);
                case WEEKS:
                    return plusDays(Math.multiplyExact(amount, 7));
                case MONTHS:
                    return plusMonths(amount);
                case YEARS:
                    return plusYears(amount);
                case DECADES:
                    return plusYears(Math.multiplyExact(amount, 10));
                case CENTURIES:
                    return plusYears(Math.multiplyExact(amount, 100));
                case MILLENNIA:
                    return plusYears(Math.multiplyExact(amount, 1000));
                case ERAS:
                    return with(ChronoField.ERA, Math.addExact(getLong(ChronoField.ERA), amount));
            }
        }
        // Time units are refused, and units that are not ChronoUnits add themselves
        return ChronoLocalDate.super.plus(amount, unit);
    }

    // The calendar's months and days are the ISO ones
    @Override
    public int lengthOfMonth() {
        // Always gives the length of the ISO month; in the library each calendar's own date class
        // answers this for its own months.
        return LocalDate.ofEpochDay(toEpochDay()).lengthOfMonth();
    }

    @Override
    public long until(Temporal end, TemporalUnit unit) {
        // Counts months and years on the ISO calendar, whereas the library converts the end into
        // this date's own chronology and counts there.
        return LocalDate.ofEpochDay(toEpochDay()).until(LocalDate.from(end), unit);
    }

    @Override
    public ChronoPeriod until(ChronoLocalDate end) {
        Period period = LocalDate.ofEpochDay(toEpochDay()).until(end);
        return getChronology().period(period.getYears(), period.getMonths(), period.getDays());
    }
}
