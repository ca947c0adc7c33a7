// Stand-in for LSP4IJ's manager of the language servers of a project.
package com.redhat.devtools.lsp4ij;

import com.intellij.openapi.project.Project;
import com.redhat.devtools.lsp4ij.server.StreamConnectionProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LanguageServerManager {
  private static final Map<String, LanguageServerFactory> FACTORIES = new ConcurrentHashMap<>();
  private static final Map<List<Object>, StreamConnectionProvider> RUNNING = new ConcurrentHashMap<>();
  private final Project project;

  private LanguageServerManager(Project project) {
    this.project = project;
  }

  public static void register(String id, LanguageServerFactory factory) {
    FACTORIES.put(id, factory);
  }

  public static LanguageServerManager getInstance(Project project) {
    return new LanguageServerManager(project);
  }

  /**
   * Starts the process before returning, while LSP4IJ starts servers in the background.
   */
  public void start(String id) {
    RUNNING.computeIfAbsent(List.of(project, id), key -> {
      StreamConnectionProvider provider = FACTORIES.get(id).createConnectionProvider(project);
      provider.start();
      return provider;
    });
  }

  public void stop(String id) {
    StreamConnectionProvider provider = RUNNING.remove(List.of(project, id));
    if (provider != null) {
      provider.stop();
    }
  }

  /**
   * The options are ignored here.
   */
  public void stop(String id, StopOptions options) {
    stop(id);
  }

  public enum StopOptions { DEFAULT }
}
