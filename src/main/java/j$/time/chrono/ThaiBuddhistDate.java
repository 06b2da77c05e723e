/*
 * Wraps a non-null LocalDate and answers every question in the Thai Buddhist calendar by reading
 * or changing that ISO date. The year-related fields (YEAR, YEAR_OF_ERA, ERA and PROLEPTIC_MONTH)
 * are converted through getProlepticYear. Every other field, and every range that depends on month
 * or year length, is passed to the ISO date. Changes go through with(LocalDate), so each one
 * yields a new instance, or this one when the day is the same. Serialization goes through the Ser
 * proxy, and direct deserialization is refused.
 */
package j$.time.chrono;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.chrono.ChronoLocalDateTime;
import java.time.chrono.ThaiBuddhistChronology;
import java.time.chrono.ThaiBuddhistEra;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAdjuster;
import java.time.temporal.TemporalAmount;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalUnit;
import java.time.temporal.UnsupportedTemporalTypeException;
import java.time.temporal.ValueRange;
import java.util.Objects;

/**
 * Date in a calendar whose year runs 543 ahead of the wrapped ISO date. All arithmetic is done on
 * the ISO date and then rewrapped.
 */
public final class ThaiBuddhistDate extends ChronoLocalDateImpl {
    private static final long serialVersionUID = -8722293800195731463L;
    /**
     * Transient because instances are written through the writeReplace proxy, never field by
     * field.
     */
    public final transient LocalDate isoDate;

    /**
     * The superclass turns date units into calls to plusYears, plusMonths or plusDays below, which
     * always return a ThaiBuddhistDate, so the cast holds.
     */
    @Override
    public final ThaiBuddhistDate plus(long amount, TemporalUnit unit) {
        return (ThaiBuddhistDate) super.plus(amount, unit);
    }

    @Override
    public final ThaiBuddhistDate minus(long amount, TemporalUnit unit) {
        return (ThaiBuddhistDate) super.minus(amount, unit);
    }

    @Override
    public final ThaiBuddhistDate plusYears(long amount) {
        // ISO's end-of-month clamping carries over unchanged: ISO 2024-02-29 (Thai 2567) plus one
        // year gives 2025-02-28.
        return with(this.isoDate.plusYears(amount));
    }

    @Override
    public final ThaiBuddhistDate plusMonths(long amount) {
        return with(this.isoDate.plusMonths(amount));
    }

    @Override
    public final ThaiBuddhistDate plusDays(long amount) {
        return with(this.isoDate.plusDays(amount));
    }

    @Override
    public final long toEpochDay() {
        // The epoch day is shared with the ISO date, so dates of both calendars for the same day
        // compare and convert by the same number.
        return this.isoDate.toEpochDay();
    }

    @Override
    public final ThaiBuddhistDate plus(TemporalAmount amount) {
        return (ThaiBuddhistDate) super.plus(amount);
    }

    @Override
    public final ThaiBuddhistDate with(TemporalAdjuster adjuster) {
        return (ThaiBuddhistDate) super.with(adjuster);
    }

    public ThaiBuddhistDate(LocalDate date) {
        // Null is rejected here, so every other method can read the ISO date without a check.
        Objects.requireNonNull(date, "isoDate");
        this.isoDate = date;
    }

    // Proleptic year in this calendar: the ISO year shifted by 543
    public final int getProlepticYear() {
        // The ISO year is at most 999,999,999, so adding 543 cannot overflow an int.
        return this.isoDate.getYear() + 543;
    }

    public final ThaiBuddhistDate with(LocalDate date) {
        // Returns this when the ISO date is unchanged, so calls that change nothing allocate
        // nothing.
        return date.equals(this.isoDate) ? this : new ThaiBuddhistDate(date);
    }

    @Override
    public final ThaiBuddhistDate with(TemporalField field, long value) {
        if (!(field instanceof ChronoField)) {
            // Fields outside ChronoField are left to the field itself, through the superclass.
            return (ThaiBuddhistDate) super.with(field, value);
        }
        // The check below calls getLong, so an unsupported field such as HOUR_OF_DAY throws there
        // before any case is chosen.
        ChronoField chronoField = (ChronoField) field;
        // Setting a field to its current value returns the same instance.
        if (getLong(chronoField) == value) {
            return this;
        }
        switch (chronoField) {
            case PROLEPTIC_MONTH:
                // Throws DateTimeException when the value is outside the chronology's
                // PROLEPTIC_MONTH range.
                ThaiBuddhistChronology.INSTANCE.range(chronoField).checkValidValue(value, chronoField);
                // Current proleptic month. For year 2567, month 3 that is 2567*12 + 2 = 30806.
                // Asking for 30810 passes a delta of 4 to the ISO date.
                long yearMonths = getProlepticYear() * 12L;
                return with(this.isoDate.plusMonths(value - (yearMonths + this.isoDate.getMonthValue() - 1L)));
            case YEAR_OF_ERA: {
                // Year-of-era 0 fails this check, since the range starts at 1.
                int yearOfEra = ThaiBuddhistChronology.INSTANCE.range(chronoField).checkValidIntValue(value, chronoField);
                // Before the era, year-of-era counts backwards. Year-of-era 10 gives proleptic -9,
                // which is ISO -552.
                if (getProlepticYear() < 1) {
                    yearOfEra = 1 - yearOfEra;
                }
                // withYear keeps the month and day, and clamps 29 February into a non-leap year.
                // Year-of-era 2500 in the era gives ISO 1957.
                return with(this.isoDate.withYear(yearOfEra - 543));
            }
            case ERA:
                // The value is only validated; switching era mirrors the current year
                ThaiBuddhistChronology.INSTANCE.range(chronoField).checkValidIntValue(value, chronoField);
                // The new proleptic year is 1 - getProlepticYear(). For 2567 that is -2566, so ISO
                // year -3109. An unchanged era already returned at the top.
                return with(this.isoDate.withYear(-542 - getProlepticYear()));
            case YEAR: {
                int year = ThaiBuddhistChronology.INSTANCE.range(chronoField).checkValidIntValue(value, chronoField);
                // The chronology's YEAR range is the ISO one shifted up by 543, so year - 543
                // always lands inside LocalDate's range; 2500 gives ISO 1957.
                return with(this.isoDate.withYear(year - 543));
            }
            default:
                // Month, day and week fields mean the same in both calendars, so the ISO date sets
                // them.
                return with(this.isoDate.with(field, value));
        }
    }

    @Override
    public final ValueRange range(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            // A field that is not a ChronoField works out its own range against this date.
            return field.rangeRefinedBy(this);
        }
        if (!isSupported(field)) {
            // isSupported admits only date-based fields, so time fields such as HOUR_OF_DAY fail
            // here.
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        ChronoField chronoField = (ChronoField) field;
        switch (chronoField) {
            case YEAR_OF_ERA: {
                // With YEAR spanning -999,999,999 to 999,999,999, the upper bound is 1,000,000,542
                // in the era and 999,999,457 before it.
                ValueRange yearRange = ChronoField.YEAR.range();
                // Before the era the bound is mirrored from the YEAR minimum. Otherwise it is the
                // YEAR maximum plus 543.
                return ValueRange.of(1L, getProlepticYear() <= 0 ? -(yearRange.getMinimum() + 543L) + 1L : 543L + yearRange.getMaximum());
            }
            case DAY_OF_MONTH:
            case DAY_OF_YEAR:
            case ALIGNED_WEEK_OF_MONTH:
                // These depend on month and year length, so the ISO date supplies them.
                return this.isoDate.range(field);
            default:
                // YEAR, PROLEPTIC_MONTH, ERA, DAY_OF_WEEK and similar fields have fixed ranges in
                // the chronology.
                return ThaiBuddhistChronology.INSTANCE.range(chronoField);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ChronoLocalDateTime<ThaiBuddhistDate> atTime(LocalTime time) {
        // The superclass pairs this date with the time, so the unchecked cast only narrows the
        // declared type.
        return (ChronoLocalDateTime<ThaiBuddhistDate>) super.atTime(time);
    }

    @Override
    public final long getLong(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            // A field that is not a ChronoField reads itself from this date.
            return field.getFrom(this);
        }
        switch ((ChronoField) field) {
            case PROLEPTIC_MONTH:
                // Months are counted from zero in this sum, matching how with() works out its
                // delta.
                return (getProlepticYear() * 12L) + this.isoDate.getMonthValue() - 1L;
            case YEAR_OF_ERA:
                int year = getProlepticYear();
                // Proleptic year 0 gives year-of-era 1, and -5 gives 6.
                return year < 1 ? 1 - year : year;
            case ERA:
                // 0 is BEFORE_BE and 1 is BE, the values of ThaiBuddhistEra.
                return getProlepticYear() < 1 ? 0 : 1;
            case YEAR:
                return getProlepticYear();
            default:
                // Day, month and week fields are read from the ISO date unchanged.
                return this.isoDate.getLong(field);
        }
    }

    @Override
    public final ThaiBuddhistChronology getChronology() {
        return ThaiBuddhistChronology.INSTANCE;
    }

    @Override
    public final ThaiBuddhistEra getEra() {
        // Proleptic year 1 is the first year of BE; year 0 and below are BEFORE_BE.
        return getProlepticYear() >= 1 ? ThaiBuddhistEra.BE : ThaiBuddhistEra.BEFORE_BE;
    }

    @Override
    public final int hashCode() {
        // Depends only on the ISO date and the calendar, which keeps it consistent with equals.
        return this.isoDate.hashCode() ^ getChronology().getId().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThaiBuddhistDate) {
            // Only another ThaiBuddhistDate can be equal, so a date of another calendar on the
            // same day is not.
            return this.isoDate.equals(((ThaiBuddhistDate) obj).isoDate);
        }
        return false;
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Direct deserialization always fails, so instances can only come back through the proxy.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    // Serialized through the chronology's serialization proxy
    private Object writeReplace() {
        return new Ser((byte) 8, this);
    }
}
