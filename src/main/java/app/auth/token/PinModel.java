package app.auth.token;

/**
 * The PIN screen's model as PinPresenter drives it: the PinView commands (reset, change, confirm,
 * close) under the name the presenter uses.
 */
public interface PinModel extends PinView {
}
