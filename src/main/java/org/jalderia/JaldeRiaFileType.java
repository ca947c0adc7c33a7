package org.jalderia;

import com.intellij.openapi.fileTypes.LanguageFileType;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 * Associates the nrx extension with JaldeRia. There is one shared instance, so the constructor is
 * private.
 */
public class JaldeRiaFileType extends LanguageFileType {
  public static final JaldeRiaFileType INSTANCE = new JaldeRiaFileType();

  private JaldeRiaFileType() {
    super(JaldeRiaLanguage.INSTANCE);
  }

  @NotNull
  @Override
  public String getName() {
    return "JaldeRia";
  }

  @NotNull
  @Override
  public String getDescription() {
    return "JaldeRia source file";
  }

  @NotNull
  @Override
  public String getDefaultExtension() {
    return "nrx";
  }

  @Override
  public Icon getIcon() {
    // No icon is supplied for JaldeRia files.
    return null;
  }
}
