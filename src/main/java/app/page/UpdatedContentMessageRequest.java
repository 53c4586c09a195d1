package app.page;

/**
 * A request to tell the user that the page's content was updated (the web view model takes a flow of them).
 */
public final class UpdatedContentMessageRequest {
}
