/*
 * Stateless no-argument Kotlin function that does nothing and returns Unit, shared through the
 * single INSTANCE.
 */
package app.operations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
 public static final NoOpAction INSTANCE = new NoOpAction();

 NoOpAction() {
  super(0);
 }

 @Override public Object invoke() {
  doNothing();
  return Unit.INSTANCE;
 }

 public final void doNothing() {
 }
}
