package j$.time.chrono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import j$.time.i_2;
import j$.time.temporal.a_2;
import j$.time.temporal.p_2;
import j$.time.temporal.s_2;
import j$.time.temporal.t;
import j$.time.temporal.u_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.chrono.ThaiBuddhistDate;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.ValueRange;

import org.junit.Test;

// Results are checked against java.time's ThaiBuddhistDate, after and before the era
public class i0Test {
    private static final LocalDate[] DATES = {LocalDate.of(2024, 3, 15), LocalDate.of(-600, 5, 10)};
    private static final String[] FIELDS = {"YEAR", "ERA", "YEAR_OF_ERA", "PROLEPTIC_MONTH", "DAY_OF_MONTH"};

    @Test
    public void readsFieldsEraAndChronology() {
        for (LocalDate iso : DATES) {
            i0 date = new i0(new i_2(iso));
            for (String name : FIELDS) {
                assertEquals(name, ThaiBuddhistDate.from(iso).getLong(ChronoField.valueOf(name)), date.i(a_2.valueOf(name)));
            }
            assertEquals(iso.getYear() > -543 ? j0_2.BE : j0_2.BEFORE_BE, date.N());
            assertSame(g0_2.c, date.f());
        }
    }

    @Test
    public void setsFieldsWithinTheirRanges() {
        long[] values = {2500, 0, 10, 30810, 1};
        for (LocalDate iso : DATES) {
            i0 date = new i0(new i_2(iso));
            for (int f = 0; f < FIELDS.length; f++) {
                ThaiBuddhistDate expected = ThaiBuddhistDate.from(iso).with(ChronoField.valueOf(FIELDS[f]), values[f]);
                assertEquals(FIELDS[f], expected.toEpochDay(), date.c(values[f], a_2.valueOf(FIELDS[f])).K());
            }
            assertSame(date, date.c(date.i(a_2.ERA), a_2.ERA));
            assertThrows(DateTimeException.class, () -> date.c(0, a_2.YEAR_OF_ERA));
            assertThrows(DateTimeException.class, () -> date.c(2, a_2.ERA));
        }
    }

    @Test
    public void rangesFollowTheCalendarAndRefuseUnsupportedFields() {
        for (LocalDate iso : DATES) {
            i0 date = new i0(new i_2(iso));
            for (String name : new String[]{"YEAR_OF_ERA", "DAY_OF_MONTH", "YEAR", "PROLEPTIC_MONTH", "DAY_OF_WEEK"}) {
                ValueRange expected = ThaiBuddhistDate.from(iso).range(ChronoField.valueOf(name));
                u_2 range = date.l(a_2.valueOf(name));
                assertEquals(name, expected.getMinimum() + ".." + expected.getMaximum(), range.a + ".." + range.d);
            }
            assertThrows(t.class, () -> date.l(a_2.HOUR_OF_DAY));
        }
    }

    @Test
    public void addsAndSubtractsUnitsAmountsAndAdjusters() {
        i0 date = new i0(new i_2(DATES[0]));
        ThaiBuddhistDate thai = ThaiBuddhistDate.from(DATES[0]);
        for (s_2 unit : s_2.values()) {
            ChronoUnit chronoUnit = ChronoUnit.valueOf(unit.name());
            if (unit != s_2.ERAS) {
                assertEquals(unit.name(), thai.plus(3, chronoUnit).toEpochDay(), date.a_4(3, unit).K());
            }
            assertEquals(unit.name(), thai.minus(1, chronoUnit).toEpochDay(), date.d(1, unit).K());
        }
        p_2 twoMonths = temporal -> temporal.a(2, s_2.MONTHS);
        assertEquals(thai.plus(2, ChronoUnit.MONTHS).toEpochDay(), date.R(twoMonths).K());
        assertEquals(new i0(new i_2(DATES[1])), date.k(new i_2(DATES[1])));
    }

    @Test
    public void serializesThroughTheProxy() throws Exception {
        i0 date = new i0(new i_2(DATES[1]));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(date);
        out.flush();
        assertEquals(date, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
    }
}
