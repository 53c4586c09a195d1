package app.page;

/**
 * A page kept from an earlier load: its data with the base URL it loads under.
 */
public final class CachedPage {
    public final String baseUrl;
    public final String data;
    public final String mimeType;
    public final String encoding;

    public CachedPage(String baseUrl, String data, String mimeType, String encoding) {
        this.baseUrl = baseUrl;
        this.data = data;
        this.mimeType = mimeType;
        this.encoding = encoding;
    }
}
