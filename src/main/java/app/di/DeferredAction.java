package app.di;

import b6.z_2;

/**
 * R8-merged zero-argument actions holding two values, chosen by kind. Kind 1 is a role tile's tap on
 * "Whose phone is this?": it hands the tile's role to onRoleSelected. Kinds 5 (AppUsageScreen), 7
 * (ReportScreen) and 9 (the about screen's version tap) belong to those screens and are not written
 * yet.
 */
public final class DeferredAction implements o6.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public DeferredAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1:
                ((o6.c_2) this.first).k(this.second);
                break;
        }
        return z_2.a;
    }
}
