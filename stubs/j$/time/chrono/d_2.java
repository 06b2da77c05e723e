// Stand-in for the java.time backport's base of calendar dates: arithmetic by unit, amount and adjuster.
package j$.time.chrono;

import j$.time.temporal.a_2;
import j$.time.temporal.n_2;
import j$.time.temporal.p_2;
import j$.time.temporal.q_2;
import j$.time.temporal.s_2;

import java.io.Serializable;

public abstract class d_2 implements b_2, Serializable {
    abstract b_2 I(long years);

    abstract b_2 F(long months);

    abstract b_2 A(long days);

    @Override
    public b_2 a_4(long amount, s_2 unit) {
        switch (unit) {
            case DAYS:
                return A(amount);
            case WEEKS:
                return A(Math.multiplyExact(amount, 7));
            case MONTHS:
                return F(amount);
            case YEARS:
                return I(amount);
            case DECADES:
                return I(Math.multiplyExact(amount, 10));
            case CENTURIES:
                return I(Math.multiplyExact(amount, 100));
            case MILLENNIA:
                return I(Math.multiplyExact(amount, 1000));
            default:
                return c(Math.addExact(i(a_2.ERA), amount), a_2.ERA);
        }
    }

    @Override
    public b_2 d(long amount, s_2 unit) {
        return a_4(-amount, unit);
    }

    @Override
    public b_2 R(p_2 amount) {
        return (b_2) amount.a(this);
    }

    @Override
    public b_2 m(n_2 adjuster) {
        return (b_2) adjuster.a(this);
    }

    // Fields that are not a_2 set themselves
    @Override
    public b_2 c(long value, q_2 field) {
        return (b_2) field.Q(this, value);
    }
}
