// Stand-in for the IDE's mark of a settings file.
package com.intellij.openapi.components;

public @interface Storage {
  String value();
}
