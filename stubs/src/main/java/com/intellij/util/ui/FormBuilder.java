// Stand-in for the IDE's form builder: rows in one column, each label above its field.
package com.intellij.util.ui;

import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FormBuilder {
  private final JPanel panel = new JPanel(new GridLayout(0, 1));

  public static FormBuilder createFormBuilder() {
    return new FormBuilder();
  }

  public FormBuilder addComponent(JComponent component) {
    panel.add(component);
    return this;
  }

  public FormBuilder addLabeledComponent(String label, JComponent component) {
    return addComponent(new JLabel(label)).addComponent(component);
  }

  /**
   * Ignores verticalSpace and adds no filler, unlike the IDE's builder.
   */
  public FormBuilder addComponentFillVertically(JComponent component, int verticalSpace) {
    return addComponent(component);
  }

  public JPanel getPanel() {
    return panel;
  }
}
