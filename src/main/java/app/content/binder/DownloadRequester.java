package app.content.binder;

/**
 * Takes a download that the web view asks for.
 */
public interface DownloadRequester {
    void request(String url);
}
