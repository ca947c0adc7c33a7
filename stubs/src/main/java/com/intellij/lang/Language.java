// Stand-in for the IDE's language of a file type.
package com.intellij.lang;

public abstract class Language {
  private final String id;

  protected Language(String id) {
    this.id = id;
  }

  public String getID() {
    return id;
  }
}
