package app.content.page;

import app.config.PageOptions;

/**
 * A page's content: its HTML with the base URL it loads under, and its options.
 */
public final class PageContent {
    public final String baseUrl;
    public final String html;
    public final String mimeType;
    public final String encoding;
    public final PageOptions options;

    public PageContent(String baseUrl, String html, String mimeType, String encoding, PageOptions options) {
        this.baseUrl = baseUrl;
        this.html = html;
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.options = options;
    }
}
