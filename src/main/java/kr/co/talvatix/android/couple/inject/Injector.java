/*
 * Holds the app's single Dagger 1 ObjectGraph in a static field. init builds it from the nine
 * modules returned by createModules, and it must run before getGraph or plusModules. plusModules
 * returns a child graph that adds any stored extra modules followed by the given ones, leaving the
 * root graph unchanged.
 */
package kr.co.talvatix.android.couple.inject;

import android.app.Application;

import com.google.common.collect.Lists;

import dagger.ObjectGraph;

import java.util.Collections;
import java.util.List;

import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.inject.api.BetweenCheckModule;

public final class Injector {
    private static ObjectGraph graph;
    private static Object[] extraModules;

    public static void init(Application application) {
        // Calling init again replaces the stored graph; graphs created earlier keep their old
        // instances.
        graph = ObjectGraph.create(createModules(application));
    }

    public static ObjectGraph plusModules(Object... modules) {
        List<Object> list = Lists.newArrayList();

        if (extraModules != null) {
            Collections.addAll(list, extraModules);
        }

        Collections.addAll(list, modules);

        // graph is used directly here, so init must already have run. Example: two stored extra
        // modules and one argument give a three-element array, with the extras first.
        return graph.plus(list.toArray());
    }

    public static Object[] createModules(Application application) {
        return new Object[] {
                new ApplicationModule(application),
                new AppComponentModule(application),
                new BetweenAPIModule(),
                new BetweenCheckModule(),
                new ManagerModule(),
                new PushModule(),
                new TCPModule(),
                new ResolverModule(),
                new ControllerModule(application.getApplicationContext())
        };
    }

    public static ObjectGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("Injector#initApplication must be called in Application class.");
        }
        return graph;
    }
}
