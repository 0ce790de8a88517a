package widgets;

import androidx.compose.runtime.Composer;

import app.pairing.WorkDataAccess;
import app.ui.button.UiComponentsKt;

import permission.PermissionKind;

import java.util.Map;

/**
 * Screen text helpers under the names these screens use (SHARED: the smallest version; ONBOARD owns this class).
 * title/spacer/body are app.ui.text.TraceSupport's Heading/Gap/Body; permissionRows is the permissions checklist.
 */
public abstract class TraceSupport {

    public static final void title(String text, z0.o_2 modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Heading(text, modifier, textAlign, (n0.p_2) composer, changed, defaults);
    }

    public static final void spacer(int height, Composer composer, int changed) {
        app.ui.text.TraceSupport.Gap(height, (n0.p_2) composer, changed);
    }

    public static final void body(String text, z0.o_2 modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Body(text, modifier, textAlign, (n0.p_2) composer, changed, defaults);
    }

    /**
     * One row per permission of the checklist (access: the granted map and the request callback): its name, and
     * "Done" when granted, else what it is for and SET THIS UP, which asks for it.
     */
    public static final void permissionRows(WorkDataAccess access, Composer composer, int changed) {
        n0.p_2 comp = (n0.p_2) composer;
        Map granted = (Map) access.first;
        o6.c_2 request = (o6.c_2) access.second;
        for (Object entry : PermissionKind.entries) {
            PermissionKind kind = (PermissionKind) entry;
            boolean done = Boolean.TRUE.equals(granted.get(kind));
            comp.Q(-1583310000 + kind.ordinal());
            UiComponentsKt.ListItem(kind.title, null, done ? "Done" : kind.description, null, 0L, false, comp, 0, 58);
            if (!done) {
                o6.a_2 ask = new Ask(request, kind);
                app.ui.text.TraceSupport.Gap(8, comp, 6);
                UiComponentsKt.TextButton("SET THIS UP", ask, null, true, 0L, 0L, 0.0F, comp, 6, 116);
                app.ui.text.TraceSupport.Gap(16, comp, 6);
            }
            comp.p(false);
        }
    }

    /** SET THIS UP: asks for one permission (the checklist's request callback). */
    private static final class Ask implements o6.a_2 {
        private final o6.c_2 request;
        private final PermissionKind kind;

        Ask(o6.c_2 request, PermissionKind kind) {
            this.request = request;
            this.kind = kind;
        }

        @Override
        public Object b() {
            request.k(kind);
            return b6.z_2.a;
        }
    }
}
