// Stand-in for LSP4IJ's connection to a language server over streams.
package com.redhat.devtools.lsp4ij.server;

public interface StreamConnectionProvider {
  void start();

  void stop();
}
