// Stand-in for the java.time backport's serialization proxy; type 8, the Thai date, as its epoch day.
package j$.time.chrono;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;

public final class Ser implements Externalizable {
    private byte type;
    private Object object;

    public Ser() {
    }

    Ser(byte type, Object object) {
        this.type = type;
        this.object = object;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeByte(this.type);
        out.writeLong(((ChronoLocalDate) this.object).toEpochDay());
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        this.type = in.readByte();
        // Rebuilds a ThaiBuddhistDate whatever the type byte; java.time's Ser picks the class from
        // that byte.
        this.object = new ThaiBuddhistDate(LocalDate.ofEpochDay(in.readLong()));
    }

    private Object readResolve() {
        return this.object;
    }
}
