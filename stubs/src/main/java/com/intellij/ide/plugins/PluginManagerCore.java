// Stand-in for the IDE's registry of installed plugins.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implements no FileType interface, unlike the IDE's class.
 */
public final class PluginManagerCore {
  private static final Map<PluginId, IdeaPluginDescriptor> PLUGINS = new ConcurrentHashMap<>();

  public static void install(PluginId id, Path folder) {
    PLUGINS.put(id, () -> folder);
  }

  /**
   * Knows only ids passed to install, not all loaded plugins.
   */
  public static IdeaPluginDescriptor getPlugin(PluginId id) {
    return PLUGINS.get(id);
  }
}
