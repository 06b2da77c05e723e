// Stand-in for the java.time backport's time of day, wrapping java.time.LocalTime.
package j$.time;

import java.time.LocalTime;

public final class m_2 {
    public final LocalTime a;

    public m_2(LocalTime time) {
        this.a = time;
    }
}
