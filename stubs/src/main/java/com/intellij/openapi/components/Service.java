// Stand-in for the IDE's mark of a service.
package com.intellij.openapi.components;

public @interface Service {
  Level value();

  enum Level { APP, PROJECT }
}
