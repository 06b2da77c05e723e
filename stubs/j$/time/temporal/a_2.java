// Stand-in for the java.time backport's fields, each the java.time.temporal.ChronoField of its name.
package j$.time.temporal;

import java.time.temporal.ChronoField;

public enum a_2 implements q_2 {
    NANO_OF_SECOND, NANO_OF_DAY, MICRO_OF_SECOND, MICRO_OF_DAY, MILLI_OF_SECOND, MILLI_OF_DAY,
    SECOND_OF_MINUTE, SECOND_OF_DAY, MINUTE_OF_HOUR, MINUTE_OF_DAY, HOUR_OF_AMPM, CLOCK_HOUR_OF_AMPM,
    HOUR_OF_DAY, CLOCK_HOUR_OF_DAY, AMPM_OF_DAY, DAY_OF_WEEK, ALIGNED_DAY_OF_WEEK_IN_MONTH,
    ALIGNED_DAY_OF_WEEK_IN_YEAR, DAY_OF_MONTH, DAY_OF_YEAR, EPOCH_DAY, ALIGNED_WEEK_OF_MONTH,
    ALIGNED_WEEK_OF_YEAR, MONTH_OF_YEAR, PROLEPTIC_MONTH, YEAR_OF_ERA, YEAR, ERA, INSTANT_SECONDS,
    OFFSET_SECONDS;

    public final ChronoField e = ChronoField.valueOf(name());
    public final u_2 b = u_2.g(this.e.range());

    @Override
    public u_2 A(m_2 temporal) {
        return temporal.l(this);
    }

    @Override
    public long P(m_2 temporal) {
        return temporal.i(this);
    }

    @Override
    public m_2 Q(m_2 temporal, long value) {
        return temporal.c(value, this);
    }
}
