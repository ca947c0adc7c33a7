// Stand-in for the IDE's open project.
package com.intellij.openapi.project;

public class Project {
  private boolean disposed;

  public boolean isDisposed() {
    return disposed;
  }

  public void dispose() {
    disposed = true;
  }
}
