/*
 * LSP4IJ calls this for a project to get a fresh JaldeRiaLspServer, whose constructor builds the
 * java command line from the current settings.
 */
package org.jalderia;

import com.intellij.openapi.project.Project;
import com.redhat.devtools.lsp4ij.LanguageServerFactory;
import com.redhat.devtools.lsp4ij.server.StreamConnectionProvider;

import org.jetbrains.annotations.NotNull;

public class JaldeRiaLspServerFactory implements LanguageServerFactory {

  @NotNull
  @Override
  public StreamConnectionProvider createConnectionProvider(@NotNull Project project) {
    return new JaldeRiaLspServer(project);
  }
}
