/*
 * Launches the package's launcher activity under Robolectric with native graphics and waits until
 * the Compose screen shows text. It then prints every text it found and saves a PNG of the window.
 * Its only assertion is that a launcher intent exists. Texts come from walking the view tree down
 * to each Compose root, then through that root's unmerged semantics tree.
 */
package au.com.ixnero;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (not part of the test run; README: "Start the app"): launches the
 * manifest's launcher activity, prints the texts on the screen and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        // The class is loaded by the name in the launch intent, so whichever activity the manifest
        // marks as launcher is the one started. asSubclass fails at once if it is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        View root = Robolectric.buildActivity(activityClass, launch).setup().get().getWindow().getDecorView();
        // The stored session is read off the main thread: let frames run until the screen has text.
        List<String> texts = new ArrayList<>();
        // There are at most 50 rounds, about 5 s of looper time and 1 s of real sleep. The loop
        // stops at the first round that finds any text, so texts is never filled twice.
        for (int i = 0; i < 50 && texts.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            texts(root, texts);
        }
        texts.forEach(System.out::println);
        // The bitmap takes the decor view's laid-out size. The target directory must already
        // exist, or FileOutputStream throws before anything is written.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-screen.png");
    }

    private static void texts(View view, List<String> out) {
        // A Compose root is read through its semantics and its own View children are not walked.
        // Other view groups are searched child by child.
        if (view instanceof RootForTest) {
            texts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Collects depth first, parent before children: each Text entry in order, then any editable
     * text in brackets so input fields stand apart.
     */
    private static void texts(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add("[" + config.get(SemanticsProperties.INSTANCE.getEditableText()).getText() + "]");
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, out);
        }
    }
}
