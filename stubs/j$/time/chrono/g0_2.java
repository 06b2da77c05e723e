// Stand-in for the java.time backport's Thai Buddhist chronology; its field ranges are java.time's.
package j$.time.chrono;

import j$.time.temporal.a_2;
import j$.time.temporal.u_2;

import java.time.chrono.ThaiBuddhistChronology;

public final class g0_2 implements l_2 {
    public static final g0_2 c = new g0_2();

    public final u_2 y(a_2 field) {
        return u_2.g(ThaiBuddhistChronology.INSTANCE.range(field.e));
    }
}
