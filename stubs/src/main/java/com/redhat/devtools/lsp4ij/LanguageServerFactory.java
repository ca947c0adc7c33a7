// Stand-in for LSP4IJ's factory of a language server's connection.
package com.redhat.devtools.lsp4ij;

import com.intellij.openapi.project.Project;
import com.redhat.devtools.lsp4ij.server.StreamConnectionProvider;

public interface LanguageServerFactory {
  StreamConnectionProvider createConnectionProvider(Project project);
}
