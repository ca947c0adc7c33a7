/*
 * Project-level service that stops the project's JaldeRia language server without blocking the
 * caller. It returns at once for a disposed project; otherwise it hands the stop request, with
 * default options, to a pooled background thread.
 */
package org.jalderia;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.Service;
import com.intellij.openapi.project.Project;
import com.redhat.devtools.lsp4ij.LanguageServerManager;

@Service(Service.Level.PROJECT)
public final class JaldeRiaLspControlService {
  private final Project project;

  public JaldeRiaLspControlService(Project project) {
    this.project = project;
  }

  public void stopLanguageServer() {
    // Don't send this request if the project is already disposed.
    if (this.project.isDisposed()) {
      return;
    }

    ApplicationManager.getApplication()
        .executeOnPooledThread(
            () -> {
              LanguageServerManager manager = LanguageServerManager.getInstance(this.project);
              manager.stop("JaldeRiaLspServer", LanguageServerManager.StopOptions.DEFAULT);
            });
  }
}
