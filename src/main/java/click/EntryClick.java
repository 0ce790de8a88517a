package click;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import scanner.IconlessCandidate;

/**
 * "Take it off this phone" on a hidden app's card: asks the system to uninstall the entry's app (ACTION_DELETE on its
 * package). kind is the action number the caller built it with (6 on the hidden-apps screen).
 */
public final class EntryClick implements Function0 {
    public final Context context;
    public final int kind;
    public final IconlessCandidate entry;

    public EntryClick(Context context, int kind, IconlessCandidate entry) {
        this.context = context;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + entry.app.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't open that on this phone.", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
