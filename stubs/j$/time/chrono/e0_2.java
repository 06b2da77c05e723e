// Stand-in for the java.time backport's serialization proxy; type 8, the Thai date, as its epoch day.
package j$.time.chrono;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.time.LocalDate;

public final class e0_2 implements Externalizable {
    private byte a;
    private Object b;

    public e0_2() {
    }

    e0_2(byte type, Object object) {
        this.a = type;
        this.b = object;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeByte(this.a);
        out.writeLong(((b_2) this.b).K());
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        this.a = in.readByte();
        this.b = new i0(new j$.time.i_2(LocalDate.ofEpochDay(in.readLong())));
    }

    private Object readResolve() {
        return this.b;
    }
}
