// Stand-in for LSP4IJ's connection to a language server run as a process.
package com.redhat.devtools.lsp4ij.server;

import com.intellij.execution.configurations.GeneralCommandLine;

import java.io.IOException;
import java.io.UncheckedIOException;

public class OSProcessStreamConnectionProvider implements StreamConnectionProvider {
  private GeneralCommandLine commandLine;
  private Process process;

  protected void setCommandLine(GeneralCommandLine commandLine) {
    this.commandLine = commandLine;
  }

  @Override
  public void start() {
    try {
      // Unlike LSP4IJ's provider, this exposes no streams; stderr goes to this process's own.
      process = commandLine.toProcessBuilder().redirectError(ProcessBuilder.Redirect.INHERIT).start();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public void stop() {
    process.destroy();
    process.onExit().join();
  }
}
