// Stand-in for the IDE's running application: its services and its pooled thread.
package com.intellij.openapi.application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ApplicationManager {
  private static final Application APPLICATION = new Application();

  public static Application getApplication() {
    return APPLICATION;
  }

  public static class Application {
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    /**
     * One thread runs pooled tasks in order; the IDE's pool has many threads.
     */
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    public <T> T getService(Class<T> serviceClass) {
      return serviceClass.cast(services.computeIfAbsent(serviceClass, type -> {
        try {
          return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }));
    }

    public Future<?> executeOnPooledThread(Runnable task) {
      return pool.submit(task);
    }
  }
}
