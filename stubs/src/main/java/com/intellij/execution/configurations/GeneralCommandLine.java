// Stand-in for the IDE's command line of an external process.
package com.intellij.execution.configurations;

import java.util.ArrayList;
import java.util.List;

public class GeneralCommandLine {
  private final List<String> command;

  public GeneralCommandLine(String... command) {
    this.command = new ArrayList<>(List.of(command));
  }

  public void addParameter(String parameter) {
    command.add(parameter);
  }

  public ProcessBuilder toProcessBuilder() {
    return new ProcessBuilder(command);
  }
}
