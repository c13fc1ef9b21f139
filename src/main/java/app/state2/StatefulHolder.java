package app.state2;

/**
 * Обертка контейнер для объекта с поддержкой состояния
 */
public interface StatefulHolder<S> {
  /**
   * Constant order is DESTROYED, INACTIVE, ACTIVE, and ordinal() and compareTo follow it.
   */
  public static enum Status {
    DESTROYED, INACTIVE, ACTIVE
  };

  abstract public Status getStatus();
  abstract public S getValue();
}
