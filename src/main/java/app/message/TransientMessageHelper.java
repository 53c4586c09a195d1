package app.message;

/**
 * Shows short-lived messages to the user (the web view model takes one).
 */
public final class TransientMessageHelper {
}
