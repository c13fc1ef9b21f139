package validation;

/**
 * A message that lacks a parameter its operation must carry.
 */
public class InvalidParamsException extends RuntimeException {

    public InvalidParamsException(String message) {
        super(message);
    }
}
