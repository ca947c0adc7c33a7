/*
 * Edits the shared JaldeRiaSettingsService state through a small Swing form with three inputs: the
 * onChange argument text, a user classpath and the verbose log flag. The platform calls
 * createComponent to build the form, reset to copy the stored values into the widgets, isModified
 * to compare the widgets with them, and apply to write them back. apply writes straight into the
 * object returned by getState and then restarts the project's language server, so a new process
 * launches with the new values.
 */
package org.jalderia;

import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.project.Project;
import com.intellij.ui.components.JBCheckBox;
import com.intellij.ui.components.JBTextField;
import com.intellij.util.ui.FormBuilder;
import com.redhat.devtools.lsp4ij.LanguageServerManager;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Settings page for the application-wide JaldeRia settings. The project is kept only to restart its
 * language server when changes are applied.
 */
public class JaldeRiaConfigurable implements Configurable {
  private final Project project;
  private final JBTextField onChangeField = new JBTextField();
  private final JBTextField classpathField = new JBTextField();
  private final JBCheckBox logCheckbox = new JBCheckBox("Enable verbose logging on stderr");
  /**
   * Assigned by createComponent. The widgets themselves are created with this object, so reset,
   * isModified and apply read and write them directly.
   */
  private JPanel panel;

  public JaldeRiaConfigurable(Project project) {
    this.project = project;
  }

  @Override
  public String getDisplayName() {
    return "JaldeRia Settings";
  }

  @Override
  public JComponent createComponent() {
    panel =
        FormBuilder.createFormBuilder()
            .addComponent(
                new JLabel(
                    "Delay in milliseconds after typing before parsing occurs,"
                        + " default: --onChange=1000"))
            .addLabeledComponent("Use --onChange=off to disable interactive parsing", onChangeField)
            .addComponent(
                new JLabel(
                    "Classpath: A list of directories or JAR files containing dependent classes."))
            .addLabeledComponent(
                "Separate multiple entries with a semicolon (;) on Windows or a colon (:) on macOS"
                    + " or Linux",
                classpathField)
            .addComponent(logCheckbox)
            .addComponentFillVertically(new JPanel(), 0)
            .getPanel();
    return panel;
  }

  @Override
  public boolean isModified() {
    JaldeRiaSettingsService.State state = JaldeRiaSettingsService.getInstance().getState();
    // Text is compared exactly, so adding only surrounding spaces counts as a change, even though
    // the server launcher trims both values.
    return !onChangeField.getText().equals(state.onChange)
        || !classpathField.getText().equals(state.classpath)
        || logCheckbox.isSelected() != state.log;
  }

  @Override
  public void apply() {
    JaldeRiaSettingsService.State state = JaldeRiaSettingsService.getInstance().getState();
    state.onChange = onChangeField.getText();
    state.classpath = classpathField.getText();
    state.log = logCheckbox.isSelected();

    // Restart the server so it picks up the new settings.
    LanguageServerManager.getInstance(project).stop("JaldeRiaLspServer");
    // Start must follow stop. JaldeRiaLspServer reads the settings in its constructor, so the new
    // process's command line reflects the values written above.
    LanguageServerManager.getInstance(project).start("JaldeRiaLspServer");
  }

  @Override
  public void reset() {
    JaldeRiaSettingsService.State state = JaldeRiaSettingsService.getInstance().getState();
    onChangeField.setText(state.onChange);
    classpathField.setText(state.classpath);
    logCheckbox.setSelected(state.log);
  }
}
