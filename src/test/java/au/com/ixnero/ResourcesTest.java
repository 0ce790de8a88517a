package au.com.ixnero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import au.com.ixnero.direct.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resource table loads under Robolectric: the app's R and a library's R name real resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appAndLibraryResourcesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("au.com.ixnero.direct", context.getPackageName());
        assertEquals("Watching for new apps", context.getString(R.string.notif_watching));
        assertEquals("Maps was just installed and looks unsafe. Open to see what to do.",
                context.getString(R.string.block_notification_body, "Maps"));
        assertNotNull(context.getDrawable(R.drawable.ic_notification));
        // androidx.startup reads its own R at run time; the app's R carries the same id
        assertEquals("androidx.startup", context.getString(androidx.startup.R.string.androidx_startup));
        assertEquals(androidx.startup.R.string.androidx_startup, R.string.androidx_startup);
    }
}
