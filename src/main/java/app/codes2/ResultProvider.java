/*
 * Declares one contract: supply the current ResultStatus on request.
 */
package app.codes2;

public interface ResultProvider {
    ResultStatus getStatus();
}
