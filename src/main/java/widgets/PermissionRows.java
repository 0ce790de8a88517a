package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/**
 * The permissions checklist's rows (HelpScreens' Permissions screen calls them as TraceSupport.permissionRows).
 */
public abstract class PermissionRows {

    /**
     * The permissions checklist's rows: for each permission in access (its map of PermissionKind to granted, in the
     * map's order) the permission's title and what it is for, then "Done" when granted, else SET THIS UP, which hands
     * the kind to access's request callback (it opens the system settings screen that grants it).
     */
    public static final void permissionRows(app.pairing.WorkDataAccess access, runtime.Composer composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-1316043390);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(access) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            n0.s0_2 empty = n0.l_2.a;
            java.util.Iterator rows = ((java.util.Map) access.first).entrySet().iterator();
            while (rows.hasNext()) {
                java.util.Map.Entry row = (java.util.Map.Entry) rows.next();
                permission.PermissionKind kind = (permission.PermissionKind) row.getKey();
                composer.startReplaceGroup(-1876012373);
                app.ui.button.UiComponentsKt.ListItem(kind.title, null, kind.description, null, 0L, false, composer, 0, 26);
                if (Boolean.TRUE.equals(row.getValue())) {
                    composer.startReplaceGroup(-1876004201);
                    app.ui.button.UiComponentsKt.Caption("Done", null, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1875998622);
                    boolean changedRequest = composer.changedInstance(access) | composer.changed(kind);
                    Object request = composer.rememberedValue();
                    if (changedRequest || request == empty) {
                        request = new PermissionRequest(access, kind);
                        composer.updateRememberedValue(request);
                    }
                    app.ui.button.UiComponentsKt.TextButton("SET THIS UP", (Function0) request, null, true, 0L, 0L, 0.0f, composer, 6, 116);
                    composer.endReplaceGroup();
                }
                TraceSupport.spacer(14, composer, 6);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PermissionRowsRestart(access, changed));
        }
    }
}
