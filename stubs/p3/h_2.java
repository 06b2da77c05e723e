// Stand-in for the Flutter engine's reply: keeps which reply came and with what.
package p3;

import q3.m_2;

public final class h_2 implements m_2 {
    public String kind;
    public Object value;
    public String code;
    public String message;
    public Object details;

    @Override
    public final void a() {
        this.kind = "notImplemented";
    }

    @Override
    public final void b(String code, String message, Object details) {
        this.kind = "error";
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override
    public final void c(Object value) {
        this.kind = "success";
        this.value = value;
    }
}
