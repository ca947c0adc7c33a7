// Stand-in for the IDE's mark of a stored state.
package com.intellij.openapi.components;

public @interface State {
  String name();

  Storage[] storages();
}
