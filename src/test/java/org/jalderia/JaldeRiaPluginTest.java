package org.jalderia;

import static org.junit.jupiter.api.Assertions.*;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.Project;
import com.intellij.ui.components.JBCheckBox;
import com.intellij.ui.components.JBTextField;
import com.redhat.devtools.lsp4ij.LanguageServerManager;

import java.awt.Component;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

import standin.Ide;

class JaldeRiaPluginTest {
  /**
   * The child's arguments leave out the java executable, and default settings add nothing after
   * the main class.
   */
  static final String SERVER =
      "-cp " + Path.of("target/jalderia/lib/JaldeRiaC.jar").toAbsolutePath() + " org.jalderia.lsp.JaldeRiaLspServer";
  final Project project = new Project();
  final LanguageServerManager manager = LanguageServerManager.getInstance(project);
  final Element plugin = Ide.install(Path.of("target/jalderia"));

  JaldeRiaPluginTest() throws Exception {
    JaldeRiaSettingsService.getInstance().loadState(new JaldeRiaSettingsService.State());
  }

  @AfterEach
  void stopServer() {
    manager.stop("JaldeRiaLspServer");
  }

  static String servers() {
    // Gives one line per child process, or "" when there is none; get() throws where the OS
    // reports no arguments.
    return ProcessHandle.current().children()
        .map(server -> String.join(" ", server.info().arguments().get()))
        .collect(Collectors.joining("\n"));
  }

  @Test
  void openingAnNrxFileStartsTheServer() throws Exception {
    Ide.open(plugin, project, "hello.nrx");
    assertEquals(SERVER, servers());
  }

  @Test
  void settingsPageAppliesTrimmedSettingsByRestartingTheServer() {
    JaldeRiaSettingsService.getInstance().getState().onChange = "--onChange=500";
    manager.start("JaldeRiaLspServer");
    JaldeRiaConfigurable page = new JaldeRiaConfigurable(project);
    Component[] parts = page.createComponent().getComponents();
    // The indices also count the labels, which the form adds as separate components.
    JBTextField onChange = (JBTextField) parts[2];
    page.reset();
    assertEquals("--onChange=500", onChange.getText());
    assertFalse(page.isModified());
    onChange.setText(" --onChange=off ");
    ((JBTextField) parts[5]).setText(" a:b ");
    ((JBCheckBox) parts[6]).setSelected(true);
    assertTrue(page.isModified());
    page.apply();
    // The trimmed "a:b" goes before the jar on the class path and the checkbox adds --log; a
    // single line shows the old server was stopped.
    assertEquals(SERVER.replace("-cp ", "-cp a:b:") + " --onChange=off --log", servers());
    onChange.setText("");
    page.reset();
    // Reset brings back the untrimmed text, so the state keeps values as typed.
    assertEquals(" --onChange=off ", onChange.getText());
  }

  @Test
  void controlServiceStopsTheServerOnAPooledThreadUnlessTheProjectIsDisposed() throws Exception {
    manager.start("JaldeRiaLspServer");
    CompletableFuture<Void> busy = new CompletableFuture<>();
    // Holds the stub's only pooled thread, so the queued stop waits and the next check still sees
    // the server.
    ApplicationManager.getApplication().executeOnPooledThread(busy::join);
    new JaldeRiaLspControlService(project).stopLanguageServer();
    assertEquals(SERVER, servers());
    busy.complete(null);
    // This empty task is queued behind the stop, so get() returns once the stop has run.
    ApplicationManager.getApplication().executeOnPooledThread(() -> {}).get();
    assertEquals("", servers());

    manager.start("JaldeRiaLspServer");
    project.dispose();
    new JaldeRiaLspControlService(project).stopLanguageServer();
    ApplicationManager.getApplication().executeOnPooledThread(() -> {}).get();
    assertEquals(SERVER, servers());
  }
}
