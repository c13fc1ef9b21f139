package app.state2;

import app.config.Config;
import app.owner.Owner;

/**
 * Фабрика для создания моделей состояния
 */
public interface StateFactory<P, S> {
  /**
   * Returns a StateInstance.Entry typed by the same P and S as the factory.
   */
  public StateInstance.Entry<P, S> create(P params, Owner owner, Config config);
}
