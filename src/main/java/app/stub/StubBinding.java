package app.stub;

/**
 * Declares e1_2.b_2 and adds no members of its own.
 */
public final class StubBinding implements TlvProtocol.FieldHandler {
}
