package org.jalderia;

import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.project.Project;
import com.redhat.devtools.lsp4ij.server.OSProcessStreamConnectionProvider;

import java.io.File;

/**
 * Launches the JaldeRia language server as a separate java process, talking over its standard
 * streams.
 */
public class JaldeRiaLspServer extends OSProcessStreamConnectionProvider {

  public JaldeRiaLspServer(Project project) {
    JaldeRiaSettingsService.State state = JaldeRiaSettingsService.getInstance().getState();
    IdeaPluginDescriptor pluginDescriptor = PluginManagerCore.getPlugin(PluginId.getId("org.jalderia.lsp4nrx"));
    String dir = pluginDescriptor.getPluginPath().toAbsolutePath().toString();
    String jar = dir + "/lib/JaldeRiaC.jar";
    // The bundled jar is always on the classpath, after any user entries. For example, "a:b" on
    // Linux gives "a:b:<plugin dir>/lib/JaldeRiaC.jar".
    String classpath = jar;

    if (state.classpath != null && !state.classpath.trim().isEmpty()) {
      classpath = state.classpath.trim() + File.pathSeparator + jar;
    }

    GeneralCommandLine commandLine =
        new GeneralCommandLine(
            "java",
            "-cp",
            classpath,
            "org.jalderia.lsp.JaldeRiaLspServer");
    if (state.onChange != null && !state.onChange.trim().isEmpty()) {
      // Passed as a single trimmed argument, such as "--onChange=off". If it is blank, nothing is
      // added.
      commandLine.addParameter(state.onChange.trim());
    }
    if (state.log) {
      commandLine.addParameter("--log");
    }
    // Settings are read once, when the provider is created, so edits apply only to a newly created
    // provider.
    super.setCommandLine(commandLine);
  }
}
