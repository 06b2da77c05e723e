package j$.time.chrono;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Objects;

/**
 * Date in a calendar whose year runs 543 ahead of the wrapped ISO date. All arithmetic is done on
 * the ISO date and then rewrapped.
 */
public final class i0 extends d_2 {
    private static final long serialVersionUID = -8722293800195731463L;
    /**
     * Transient because instances are written through the writeReplace proxy, never field by
     * field.
     */
    public final transient j$.time.i_2 a;

    @Override
    public final j$.time.temporal.m_2 a(long amount, j$.time.temporal.s_2 unit) {
        return (i0) super.a_4(amount, unit);
    }

    @Override
    public final b_2 a_4(long amount, j$.time.temporal.s_2 unit) {
        return (i0) super.a_4(amount, unit);
    }

    @Override
    public final b_2 d(long amount, j$.time.temporal.s_2 unit) {
        return (i0) super.d(amount, unit);
    }

    @Override
    public final b_2 I(long amount) {
        return X(this.a.i0(amount));
    }

    @Override
    public final b_2 F(long amount) {
        return X(this.a.g0(amount));
    }

    @Override
    public final b_2 A(long amount) {
        return X(this.a.f0(amount));
    }

    @Override
    public final long K() {
        return this.a.K();
    }

    @Override
    public final b_2 R(j$.time.temporal.p_2 amount) {
        return (i0) super.R(amount);
    }

    @Override
    public final b_2 m(j$.time.temporal.n_2 adjuster) {
        return (i0) super.m(adjuster);
    }

    @Override
    public final j$.time.temporal.m_2 k(j$.time.i_2 date) {
        return (i0) super.m(date);
    }

    public i0(j$.time.i_2 date) {
        // Null is rejected here, so every other method can read the ISO date without a check.
        Objects.requireNonNull(date, "isoDate");
        this.a = date;
    }

    // Proleptic year in this calendar: the ISO year shifted by 543
    public final int P() {
        return this.a.a + 543;
    }

    public final i0 X(j$.time.i_2 date) {
        // Returns this when the ISO date is unchanged, so calls that change nothing allocate
        // nothing.
        return date.equals(this.a) ? this : new i0(date);
    }

    @Override
    public final i0 c(long value, j$.time.temporal.q_2 field) {
        if (!(field instanceof j$.time.temporal.a_2)) {
            return (i0) super.c(value, field);
        }
        j$.time.temporal.a_2 chronoField = (j$.time.temporal.a_2) field;
        // Setting a field to its current value returns the same instance.
        if (i(chronoField) == value) {
            return this;
        }
        switch (chronoField) {
            case PROLEPTIC_MONTH:
                g0_2.c.y(chronoField).b(value, chronoField);
                // Current proleptic month. For year 2567, month 3 that is 2567*12 + 2 = 30806.
                // Asking for 30810 passes a delta of 4 to the ISO date.
                long yearMonths = P() * 12L;
                return X(this.a.g0(value - (yearMonths + this.a.b - 1L)));
            case YEAR_OF_ERA: {
                int yearOfEra = g0_2.c.y(chronoField).a(value, chronoField);
                // Before the era, year-of-era counts backwards. Year-of-era 10 gives proleptic -9,
                // which is ISO -552.
                if (P() < 1) {
                    yearOfEra = 1 - yearOfEra;
                }
                return X(this.a.m0(yearOfEra - 543));
            }
            case ERA:
                // The value is only validated; switching era mirrors the current year
                g0_2.c.y(chronoField).a(value, chronoField);
                // The new proleptic year is 1 - P(). For P() 2567 that is -2566, so ISO year
                // -3109. An unchanged era already returned at the top.
                return X(this.a.m0(-542 - P()));
            case YEAR: {
                int year = g0_2.c.y(chronoField).a(value, chronoField);
                return X(this.a.m0(year - 543));
            }
            default:
                return X(this.a.c(value, field));
        }
    }

    @Override
    public final j$.time.temporal.u_2 l(j$.time.temporal.q_2 field) {
        if (!(field instanceof j$.time.temporal.a_2)) {
            return field.A(this);
        }
        if (!h(field)) {
            throw new j$.time.temporal.t(j$.time.d_2.a("Unsupported field: ", field));
        }
        j$.time.temporal.a_2 chronoField = (j$.time.temporal.a_2) field;
        switch (chronoField) {
            case YEAR_OF_ERA: {
                j$.time.temporal.u_2 yearRange = j$.time.temporal.a_2.YEAR.b;
                // Before the era the bound is mirrored from the YEAR minimum. Otherwise it is the
                // YEAR maximum plus 543.
                return j$.time.temporal.u_2.f(1L, P() <= 0 ? -(yearRange.a + 543L) + 1L : 543L + yearRange.d);
            }
            case DAY_OF_MONTH:
            case DAY_OF_YEAR:
            case ALIGNED_WEEK_OF_MONTH:
                // These depend on month and year length, so the ISO date supplies them.
                return this.a.l(field);
            default:
                return g0_2.c.y(chronoField);
        }
    }

    @Override
    public final e_2 L(j$.time.m_2 time) {
        return new g_2(this, time);
    }

    @Override
    public final long i(j$.time.temporal.q_2 field) {
        if (!(field instanceof j$.time.temporal.a_2)) {
            return field.P(this);
        }
        switch ((j$.time.temporal.a_2) field) {
            case PROLEPTIC_MONTH:
                return (P() * 12L) + this.a.b - 1L;
            case YEAR_OF_ERA:
                int year = P();
                // P() 0 gives year-of-era 1, and P() -5 gives 6.
                return year < 1 ? 1 - year : year;
            case ERA:
                return P() < 1 ? 0 : 1;
            case YEAR:
                return P();
            default:
                return this.a.i(field);
        }
    }

    @Override
    public final l_2 f() {
        return g0_2.c;
    }

    @Override
    public final m_2 N() {
        return P() >= 1 ? j0_2.BE : j0_2.BEFORE_BE;
    }

    @Override
    public final int hashCode() {
        g0_2.c.getClass();
        // Depends only on the ISO date, which keeps it consistent with equals.
        return this.a.hashCode() ^ 0x8b59791;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof i0) {
            return this.a.equals(((i0) obj).a);
        }
        return false;
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Direct deserialization always fails, so instances can only come back through the proxy.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    // Serialized through the chronology's serialization proxy
    private Object writeReplace() {
        return new e0_2((byte) 8, this);
    }
}
