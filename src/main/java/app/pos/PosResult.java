/*
 * Outcomes that startTransaction returns and that onFailure reports.
 */
package app.pos;

public enum PosResult {
    NoError,
    ConnectionError,
    ResponseTimeout,
    InProgress,
    PosBusy,
    UnexpectedError
}
