/*
 * Runs initializer classes listed in a metadata Bundle, each once and with its dependencies first.
 * discoverInitializers collects the classes whose metadata value equals the startup marker string,
 * then passes each one to initializeComponent with a single shared in-progress set.
 * initializeComponent walks each initializer's dependencies depth-first, detects cycles through
 * that set, and caches each created result in components so later requests reuse it. getInstance
 * keeps one process-wide object built from the first caller's application context.
 */
package app.startup;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import app.tracing.TraceSupport;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import au.com.ixnero.direct.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupInitializer {
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    public static volatile StartupInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet discovered;
    public final HashMap components;

    public StartupInitializer(Context context) {
        // Only the application context is kept, so an activity context passed in is not held.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Once an instance exists, later calls ignore their context argument.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. A key naming a missing class raises StartupException.
     * Classes that do not implement Initializer are skipped.
     */
    public final void discoverInitializers(Bundle meta) {
        Class component;
        String key;
        String startupMarker;
        HashSet inProgress;
        startupMarker = this.context.getString(R.string.androidx_startup);
        if (meta != null) {
            inProgress = new HashSet();
            try {
                // Metadata entries whose value matches the startup marker name initializer classes.
                Iterator keys = meta.keySet().iterator();
                while (keys.hasNext()) {
                    key = (String) keys.next();
                    String value = meta.getString(key, null);
                    // A value that is not a string makes getString return the null default, which
                    // never equals the marker.
                    if (startupMarker.equals(value)) {
                        component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.discovered.add(component);
                        }
                    }
                }
                // discovered is a field that is never cleared, so a second call walks the earlier
                // classes again but gets their cached results back. HashSet order means
                // independent initializers run in no fixed order.
                Iterator discoveredComponents = this.discovered.iterator();
                while (discoveredComponents.hasNext()) {
                    Class entry = (Class) discoveredComponents.next();
                    this.initializeComponent(entry, inProgress);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result when there is one. The class needs a no-argument constructor. A
     * cycle found inside a dependency reaches the caller wrapped in StartupException.
     */
    public final Object initializeComponent(Class component, HashSet inProgress) {
        HashMap instances = this.components;
        boolean tracing = TraceSupport.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // A class that is still in progress means the dependency walk has come back to it,
            // which is a cycle.
            if (inProgress.contains(component)) {
                String name = component.getName();
                throw new IllegalStateException("Cannot initialize " + name + ". Cycle detected.");
            } else {
                // A cached result is returned without the class being added to inProgress.
                if (instances.containsKey(component)) {
                    return instances.get(component);
                }
                inProgress.add(component);
                try {
                    Constructor constructor = component.getDeclaredConstructor();
                    Object created;
                    // Failures from reflection, dependencies or create are each wrapped again in
                    // StartupException, so an error deep in the chain arrives nested once per
                    // level.
                    Initializer initializer = (Initializer) constructor.newInstance();
                    List dependencyClasses = initializer.dependencies();
                    if (!dependencyClasses.isEmpty()) {
                        Iterator dependencies = dependencyClasses.iterator();
                        while (dependencies.hasNext()) {
                            Class dependency = (Class) dependencies.next();
                            // Dependencies that already exist are skipped and the others are built
                            // first, so create below always runs after its dependencies are ready.
                            if (!instances.containsKey(dependency)) {
                                this.initializeComponent(dependency, inProgress);
                            }
                        }
                    }
                    created = initializer.create(this.context);
                    // The class is removed before caching so that a later walk reaching it by
                    // another path hits the cache rather than a false cycle report.
                    inProgress.remove(component);
                    instances.put(component, created);
                    return created;
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            }
        } finally {
            // Ends the trace section on every exit path, including cache hits and thrown errors.
            Trace.endSection();
        }
    }
}
