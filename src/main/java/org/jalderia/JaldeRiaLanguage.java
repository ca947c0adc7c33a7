package org.jalderia;

import com.intellij.lang.Language;

/**
 * There is one shared instance, and the id "JaldeRia" must be unique among registered languages.
 */
public class JaldeRiaLanguage extends Language {

  public static final JaldeRiaLanguage INSTANCE = new JaldeRiaLanguage();

  private JaldeRiaLanguage() {
    super("JaldeRia");
  }
}
