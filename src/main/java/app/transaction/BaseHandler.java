package app.transaction;

/**
 * Base of the transaction handlers (ResultHandler); the handlers hold no shared state.
 */
public abstract class BaseHandler {
    protected BaseHandler() {
    }
}
