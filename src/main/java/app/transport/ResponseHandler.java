/*
 * Callback for subscribed channels: answers inbound containers and receives transport errors.
 */
package app.transport;

import exceptions.TransportException;

import app.tlv.TlvContainer;

public interface ResponseHandler {

	TlvContainer handleGlobalCallback(TlvContainer request, int channel);
	void onError(TransportException exception);
}
