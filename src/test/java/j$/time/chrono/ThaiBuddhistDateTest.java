/*
 * Builds the date under test and java.time's reference date from the same ISO day. It then
 * compares field values, eras, ranges and the results of with, plus and minus. Results are
 * compared as epoch days, because the two classes are never equal to each other. The last test
 * writes a date with ObjectOutputStream and reads it back, which works only through writeReplace
 * and the proxy's readResolve.
 */
package j$.time.chrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.chrono.ThaiBuddhistChronology;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.UnsupportedTemporalTypeException;

import org.junit.Test;

// Results are checked against java.time's own Thai Buddhist date, after and before the era
public class ThaiBuddhistDateTest {
    /**
     * ISO 2024 is Thai 2567, in the BE era; ISO -600 is proleptic -57, year-of-era 58, before it.
     */
    private static final LocalDate[] DATES = {LocalDate.of(2024, 3, 15), LocalDate.of(-600, 5, 10)};
    private static final ChronoField[] FIELDS = {ChronoField.YEAR, ChronoField.ERA, ChronoField.YEAR_OF_ERA,
            ChronoField.PROLEPTIC_MONTH, ChronoField.DAY_OF_MONTH};

    private static java.time.chrono.ThaiBuddhistDate expected(LocalDate iso) {
        return java.time.chrono.ThaiBuddhistDate.from(iso);
    }

    @Test
    public void readsFieldsEraAndChronology() {
        for (LocalDate iso : DATES) {
            ThaiBuddhistDate date = new ThaiBuddhistDate(iso);
            for (ChronoField field : FIELDS) {
                assertEquals(field.name(), expected(iso).getLong(field), date.getLong(field));
            }
            assertEquals(expected(iso).getEra(), date.getEra());
            assertSame(ThaiBuddhistChronology.INSTANCE, date.getChronology());
        }
    }

    @Test
    public void setsFieldsWithinTheirRanges() {
        // These values are paired by index with FIELDS. From the 2024 date, ERA 0 moves to
        // proleptic -2566 and PROLEPTIC_MONTH 30810 moves four months ahead. For the -600 date,
        // ERA 0 is already set, so the same date comes back.
        long[] values = {2500, 0, 10, 30810, 1};
        for (LocalDate iso : DATES) {
            ThaiBuddhistDate date = new ThaiBuddhistDate(iso);
            for (int f = 0; f < FIELDS.length; f++) {
                assertEquals(FIELDS[f].name(), expected(iso).with(FIELDS[f], values[f]).toEpochDay(),
                        date.with(FIELDS[f], values[f]).toEpochDay());
            }
            // Setting the current era returns the very same instance.
            assertSame(date, date.with(ChronoField.ERA, date.getLong(ChronoField.ERA)));
            // Year-of-era starts at 1 and ERA allows only 0 and 1, so both values are refused.
            assertThrows(DateTimeException.class, () -> date.with(ChronoField.YEAR_OF_ERA, 0));
            assertThrows(DateTimeException.class, () -> date.with(ChronoField.ERA, 2));
        }
    }

    @Test
    public void rangesFollowTheCalendarAndRefuseUnsupportedFields() {
        for (LocalDate iso : DATES) {
            ThaiBuddhistDate date = new ThaiBuddhistDate(iso);
            for (ChronoField field : new ChronoField[]{ChronoField.YEAR_OF_ERA, ChronoField.DAY_OF_MONTH,
                    ChronoField.YEAR, ChronoField.PROLEPTIC_MONTH, ChronoField.DAY_OF_WEEK}) {
                // DAY_OF_MONTH comes from the ISO date, DAY_OF_WEEK and the year fields from the
                // chronology, and YEAR_OF_ERA from its own mirrored bound.
                assertEquals(field.name(), expected(iso).range(field), date.range(field));
            }
            assertThrows(UnsupportedTemporalTypeException.class, () -> date.range(ChronoField.HOUR_OF_DAY));
        }
    }

    @Test
    public void addsAndSubtractsUnitsAmountsAndAdjusters() {
        ThaiBuddhistDate date = new ThaiBuddhistDate(DATES[0]);
        for (ChronoUnit unit : ChronoUnit.values()) {
            // Time units and FOREVER are not date-based and must throw.
            if (!unit.isDateBased()) {
                assertThrows(UnsupportedTemporalTypeException.class, () -> date.plus(1, unit));
                continue;
            }
            // Three eras added to BE would make era 4, outside ERA's range, so only minus is
            // compared for ERAS.
            if (unit != ChronoUnit.ERAS) {
                assertEquals(unit.name(), expected(DATES[0]).plus(3, unit).toEpochDay(), date.plus(3, unit).toEpochDay());
            }
            assertEquals(unit.name(), expected(DATES[0]).minus(1, unit).toEpochDay(), date.minus(1, unit).toEpochDay());
        }
        assertEquals(expected(DATES[0]).plus(2, ChronoUnit.MONTHS).toEpochDay(),
                date.plus(ThaiBuddhistChronology.INSTANCE.period(0, 2, 0)).toEpochDay());
        assertEquals(expected(DATES[0]).with(TemporalAdjusters.lastDayOfMonth()).toEpochDay(),
                date.with(TemporalAdjusters.lastDayOfMonth()).toEpochDay());
        // The date part of the date-time equals the original date.
        assertEquals(date, date.atTime(LocalTime.NOON).toLocalDate());
    }

    @Test
    public void serializesThroughTheProxy() throws Exception {
        ThaiBuddhistDate date = new ThaiBuddhistDate(DATES[1]);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // writeObject stores the proxy from writeReplace, and readObject resolves it back to a
        // date.
        out.writeObject(date);
        out.flush();
        assertEquals(date, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
    }
}
