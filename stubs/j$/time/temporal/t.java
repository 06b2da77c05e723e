// Stand-in for the java.time backport's unsupported-field exception.
package j$.time.temporal;

import java.time.DateTimeException;

public class t extends DateTimeException {
    public t(String message) {
        super(message);
    }
}
