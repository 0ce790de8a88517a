/*
 * Draws the delete-account confirmation as a Compose content lambda: a heading, warning text, a
 * column of consequences, a subscription link, an optional error notice, and keep and delete
 * buttons. It reads the errorMessage and isDeleting states, which DeleteAccountAction writes, so
 * each change redraws this content. Click handlers are cached in the composer and rebuilt only
 * when the values they capture change.
 */
package app.account;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.billing.NavigationActions;

import app.ui.button.ColorPalette;
import app.ui.button.UiComponentsKt;

import app.data.AccountRepository;

import app.ui.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n0.s0_2;

import z.j;
import z.r_2;
import z.t_2;


public final class DeleteAccountContent implements Function3 {
    public final AccountRepository repository;
    public final String userId;
    public final Context context;
    public final f7.c_2 scope;
    public final MutableState errorMessage;
    public final MutableState isDeleting;
    public final Function0 onKeepAccount;

    public DeleteAccountContent(Context context, Function0 onKeepAccount, f7.c_2 scope,
            AccountRepository repository, String userId, MutableState errorMessage, MutableState isDeleting) {
        super();
        this.context = context;
        this.onKeepAccount = onKeepAccount;
        this.scope = scope;
        this.repository = repository;
        this.userId = userId;
        this.errorMessage = errorMessage;
        this.isDeleting = isDeleting;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        // p1 is never read; p2 is the composer and p3 carries the change flags.
        int changed = ((Number) p3).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsScreenKt.Heading("Delete your account?", null, 0, composer, 6, 6);
            SettingsScreenKt.VerticalSpace(12, composer, 6);
            SettingsScreenKt.Body("This removes your account and everything Ixnero stores about you. It can't be undone.",
                    null, 0, composer, 6, 6);
            SettingsScreenKt.VerticalSpace(18, composer, 6);

            // Column holding the list of consequences.
            t_2 measurePolicy = r_2.a(j.b, z0.b_2.p, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = z0.a_2.c(composer, Modifier.Companion);
            Function0 factory = w1.i_2.b;
            // The column node is created on first insertion and reused on later passes; the three
            // paragraphs between here and endNode become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            n0.d_2.S(measurePolicy, composer, w1.i_2.e);
            n0.d_2.S(localMap, composer, w1.i_2.d);
            Function2 setKeyHash = w1.i_2.f;
            // The key hash is written only on first insertion or when the remembered value
            // differs, so an unchanged hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                t.SharedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            n0.d_2.S(modifier, composer, w1.i_2.c);
            SettingsScreenKt.Paragraph("Protection on this phone stops.", composer, 6);
            SettingsScreenKt.Paragraph("Phones you protect are disconnected.", composer, 6);
            SettingsScreenKt.Paragraph("Your subscription is not cancelled. Cancel it on your subscription page first.",
                    composer, 0);
            composer.endNode();

            SettingsScreenKt.VerticalSpace(6, composer, 6);
            // Each replace group uses a fixed key and must be closed by its matching
            // endReplaceGroup before the next group opens.
            composer.startReplaceGroup(-1213643722);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            Object openSubscription = composer.rememberedValue();
            s0_2 empty = n0.l_2.a;
            // n0.l_2.a marks an empty slot, so NavigationActions with argument 7 is built on the
            // first pass and rebuilt only when a different Context instance arrives.
            if (contextChanged || openSubscription == empty) {
                openSubscription = new NavigationActions(context, 7);
                composer.updateRememberedValue(openSubscription);
            }
            Function0 onOpenSubscription = (Function0) openSubscription;
            composer.endReplaceGroup();
            UiComponentsKt.Link("Open my subscription page", onOpenSubscription, null, 0L, composer, 6, 12);

            String error = (String) errorMessage.getValue();
            composer.startReplaceGroup(-1213640716);
            // The notice shows only while errorMessage holds text; pressing delete sets it back to
            // null, which hides it.
            if (error != null) {
                SettingsScreenKt.VerticalSpace(8, composer, 6);
                UiComponentsKt.Notice(error, null, composer, 0);
            }
            composer.endReplaceGroup();

            SettingsScreenKt.VerticalSpace(18, composer, 6);
            State deleting = this.isDeleting;
            // Keep is enabled only while no deletion is running.
            boolean notDeleting = !(Boolean) deleting.getValue();
            UiComponentsKt.TextButton("KEEP MY ACCOUNT", onKeepAccount, null, notDeleting, 0L, 0L, 0.0F, composer, 6, 116);
            SettingsScreenKt.VerticalSpace(12, composer, 6);
            // For example, isDeleting true gives "DELETING…" on a disabled button; false gives
            // "DELETE MY ACCOUNT" on an enabled one.
            String label = ((Boolean) deleting.getValue()).booleanValue() ? "DELETING\u2026" : "DELETE MY ACCOUNT";
            composer.startReplaceGroup(-1213630650);
            f7.c_2 scope = this.scope;
            // The bitwise | runs all three comparisons on every pass rather than stopping at the
            // first true result.
            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changed(userId);
            Object onDelete = composer.rememberedValue();
            // A fresh DeleteAccountAction is cached whenever the scope, repository or user id
            // changes, so a click never acts on stale values.
            if (inputsChanged || onDelete == empty) {
                DeleteAccountAction action = new DeleteAccountAction(scope, this.isDeleting, errorMessage, repository, userId);
                composer.updateRememberedValue(action);
                onDelete = action;
            }
            Function0 onDeleteClick = (Function0) onDelete;
            composer.endReplaceGroup();
            // The warning colour is passed as two of the button's colour arguments.
            long amber = ColorPalette.warning;
            UiComponentsKt.Button(label, onDeleteClick, null, !(Boolean) deleting.getValue(), amber, amber, 0.0F, 0L,
                    composer, 0, 196);
        }
        return Unit.INSTANCE;
    }
}
