/*
 * Looks up module services in a fixed one-entry map built when the class loads.
 */
package unnamed;

import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.common.base.services.SceneAdModuleService;

import java.util.Collections;
import java.util.Map;

/** Hands out the program's own implementation of each module service. */
public final class ModuleManager {
    /**
     * Only IModuleSceneAdService is registered. Any other type gives null, because get finds
     * nothing and Class.cast passes null through.
     */
    private static final Map<Class<?>, Object> SERVICES =
            Collections.singletonMap(IModuleSceneAdService.class, new SceneAdModuleService());

    private ModuleManager() {
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
