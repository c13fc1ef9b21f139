package app.network;

import app.api.ApiFacade;

/**
 * Declares nothing beyond ApiFacade, so every ApiFacade member applies unchanged.
 */
public interface NetworkService extends ApiFacade {
}
