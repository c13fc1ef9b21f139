package app.stub;

/**
 * Declares TlvProtocol.FieldHandler and adds no members of its own.
 */
public final class StubBinding implements TlvProtocol.FieldHandler {
}
