/*
 * Persistent application component that holds one State object. getState hands out that live
 * instance, so callers edit it in place and the platform saves whatever it holds. loadState swaps
 * in the object read from storage.
 */
package org.jalderia;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.PersistentStateComponent;
import com.intellij.openapi.components.Service;
import com.intellij.openapi.components.Storage;

import org.jetbrains.annotations.NotNull;

/**
 * Stored once per application in JaldeRiaSettings.xml, so every project shares these values.
 */
@com.intellij.openapi.components.State(
    name = "JaldeRiaSettings",
    storages = {@Storage("JaldeRiaSettings.xml")}
)
@Service(Service.Level.APP)
public final class JaldeRiaSettingsService implements PersistentStateComponent<JaldeRiaSettingsService.State> {

  // The defaults are empty strings, for which the launcher adds no onChange argument and uses only
  // the bundled jar as the classpath.
  public static class State {
    public String onChange = "";
    public String classpath = "";
    public boolean log = false;
  }

  private State myState = new State();

  public static JaldeRiaSettingsService getInstance() {
    return ApplicationManager.getApplication().getService(JaldeRiaSettingsService.class);
  }

  @Override
  public State getState() {
    return myState;
  }

  @Override
  public void loadState(@NotNull State state) {
    myState = state;
  }
}
