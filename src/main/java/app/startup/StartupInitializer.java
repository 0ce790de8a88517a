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

/**
 * Singleton that creates the initializers named in manifest metadata, each at most once, with
 * dependencies created before their dependents.
 */
public final class StartupInitializer {
    public static volatile StartupInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet discovered;
    public final HashMap components;

    public StartupInitializer(Context context) {
        // Keeping the application context avoids holding on to the short-lived context that the
        // first caller passes in.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Double-checked locking. The volatile field lets threads that skip the lock see a fully built
     * instance.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            Object lockObj;
            lockObj = lock;
            synchronized (lockObj) {
                StartupInitializer instanceReal;
                instanceReal = instance;
                if (instanceReal == null) {
                    StartupInitializer ins;
                    ins = new StartupInitializer(context);
                    instance = ins;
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
        Class clsCls;
        String key;
        StartupInitializer thisObj;
        String pkg;
        HashSet inProgress;
        thisObj = this;
        pkg = thisObj.context.getString(R.string.androidx_startup);
        if (meta != null) {
            // One in-progress set covers the whole pass, so a cycle is caught even when it runs
            // across several roots.
            inProgress = new HashSet();
            HashSet mySet = thisObj.discovered;
            try {
                // Metadata entries whose value matches the startup marker name initializer classes.
                Iterator it2 = meta.keySet().iterator();
                while (it2.hasNext()) {
                    key = (String) it2.next();
                    String val = meta.getString(key, null);
                    if (pkg.equals(val)) {
                        clsCls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clsCls)) {
                            mySet.add(clsCls);
                        }
                    }
                }
                Iterator it3 = mySet.iterator();
                while (it3.hasNext()) {
                    Class entry = (Class) it3.next();
                    thisObj.initializeComponent(entry, inProgress);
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
    public final Object initializeComponent(Class clsCls, HashSet inProgress) {
        StartupInitializer thisObj = this;
        HashMap instances = thisObj.components;
        boolean tracing = TraceSupport.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(clsCls.getSimpleName());
            }
            if (inProgress.contains(clsCls)) {
                String name = clsCls.getName();
                throw new IllegalStateException("Cannot initialize " + name + ". Cycle detected.");
            } else {
                if (instances.containsKey(clsCls)) {
                    return instances.get(clsCls);
                }
                // The class is marked before its dependencies are visited, so any path back to it
                // hits the cycle check above.
                inProgress.add(clsCls);
                try {
                    Constructor constructor = clsCls.getDeclaredConstructor((Class<?>[]) new Class[0]);
                    Object initResultObj;
                    Object[] emptyArgs = new Object[0];
                    Initializer result = (Initializer) constructor.newInstance((Object[]) emptyArgs);
                    List dependencyClasses = result.dependencies();
                    if (!dependencyClasses.isEmpty()) {
                        Iterator iter = dependencyClasses.iterator();
                        while (iter.hasNext()) {
                            Class dep = (Class) iter.next();
                            if (!instances.containsKey(dep)) {
                                thisObj.initializeComponent(dep, inProgress);
                            }
                        }
                    }
                    initResultObj = result.create(thisObj.context);
                    // The mark is removed only after success. If creation fails, the class stays
                    // marked in this set.
                    inProgress.remove(clsCls);
                    // The result is cached so that later dependents reuse it instead of creating
                    // it again.
                    instances.put(clsCls, initResultObj);
                    return initResultObj;
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            }
        } finally {
            Trace.endSection();
        }
    }
}
