// Stand-in for the java.time backport's value range, from a to d.
package j$.time.temporal;

import java.time.DateTimeException;
import java.time.temporal.ValueRange;

public final class u_2 {
    public final long a;
    public final long d;

    private u_2(long min, long max) {
        this.a = min;
        this.d = max;
    }

    public static u_2 f(long min, long max) {
        return new u_2(min, max);
    }

    public static u_2 g(ValueRange range) {
        return new u_2(range.getMinimum(), range.getMaximum());
    }

    // The value, refused when it lies outside the range
    public final long b(long value, q_2 field) {
        if (value < this.a || value > this.d) {
            throw new DateTimeException("Invalid value for " + field + ": " + value);
        }
        return value;
    }

    public final int a(long value, q_2 field) {
        return (int) b(value, field);
    }
}
