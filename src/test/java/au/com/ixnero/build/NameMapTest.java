/*
 * Checks that the built app runs against the real library classes. One test calls a
 * CallbackInvoker through Kotlin's function interfaces. The other loads and initialises every
 * compiled class under target/classes except those listed in target/aar-classes.txt.
 */
package au.com.ixnero.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.button.CallbackInvoker;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library names of the sources, mapped by tools/NameMap.java, link and run against the real libraries. */
@RunWith(RobolectricTestRunner.class)
public class NameMapTest {
    @Test
    public void mappedFunctionTypesCallTheRealKotlinFunctions() {
        List<Object> received = new ArrayList<>();
        // CallbackInvoker implements Function0 (Function0) and calls Function1 (Function1); it returns Unit.INSTANCE (Unit)
        Function0<?> onTab = new CallbackInvoker(index -> { received.add(index); return Unit.INSTANCE; }, 3);
        // Invoking with no arguments must hand the stored 3 to the callback exactly once and
        // return Unit's single instance.
        assertSame(Unit.INSTANCE, onTab.invoke());
        assertEquals(List.of(3), received);
    }

    /** The JVM links, verifies and initialises every app class: catches what ASM's checks let through. */
    @Test
    public void everyAppClassLoads() throws Exception {
        Path classes = Paths.get("target/classes");
        Set<String> libraries = new HashSet<>(Files.readAllLines(Paths.get("target/aar-classes.txt")));
        List<String> failures = new ArrayList<>();
        int loaded = 0;
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                // The paths in aar-classes.txt use forward slashes, so Windows separators are
                // turned round before the lookup.
                String rel = classes.relativize(f).toString().replace('\\', '/');
                if (libraries.contains(rel) || rel.endsWith("module-info.class")) continue;
                String name = rel.substring(0, rel.length() - 6).replace('/', '.');
                try {
                    // Passing true also runs static initialisers. Any Throwable, linkage and
                    // verify errors included, is kept as a line instead of ending the walk.
                    Class.forName(name, true, getClass().getClassLoader());
                    loaded++;
                } catch (Throwable t) {
                    failures.add(name + ": " + t);
                }
            }
        }
        // Comparing with the empty string puts every failing class into the message. The count
        // check stops a walk that found nothing from passing.
        assertEquals("", String.join("\n", failures));
        assertTrue(loaded > 0);
    }
}
