// Stand-in for the IDE's descriptor of an installed plugin.
package com.intellij.ide.plugins;

import java.nio.file.Path;

public interface IdeaPluginDescriptor {
  Path getPluginPath();
}
