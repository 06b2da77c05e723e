// Stand-in for the java.time backport's ISO date: hands the calendar work to java.time.LocalDate.
package j$.time;

import j$.time.temporal.a_2;
import j$.time.temporal.q_2;
import j$.time.temporal.u_2;

import java.time.LocalDate;

public final class i_2 implements j$.time.temporal.n_2 {
    public final LocalDate date;
    public final int a;
    public final int b;

    public i_2(LocalDate date) {
        this.date = date;
        this.a = date.getYear();
        this.b = date.getMonthValue();
    }

    public final i_2 i0(long years) {
        return new i_2(this.date.plusYears(years));
    }

    public final i_2 g0(long months) {
        return new i_2(this.date.plusMonths(months));
    }

    public final i_2 f0(long days) {
        return new i_2(this.date.plusDays(days));
    }

    public final i_2 m0(int year) {
        return new i_2(this.date.withYear(year));
    }

    public final i_2 c(long value, q_2 field) {
        return new i_2(this.date.with(((a_2) field).e, value));
    }

    public final u_2 l(q_2 field) {
        return u_2.g(this.date.range(((a_2) field).e));
    }

    public final long i(q_2 field) {
        return this.date.getLong(((a_2) field).e);
    }

    public final long K() {
        return this.date.toEpochDay();
    }

    // As an adjuster, the ISO date sets the epoch day of the temporal
    @Override
    public final j$.time.temporal.m_2 a(j$.time.temporal.m_2 temporal) {
        return temporal.c(K(), a_2.EPOCH_DAY);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof i_2 && this.date.equals(((i_2) obj).date);
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }
}
