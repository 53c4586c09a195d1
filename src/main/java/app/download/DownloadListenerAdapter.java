package app.download;

import android.webkit.DownloadListener;

import app.content.binder.DownloadRequester;

/**
 * The web view's download listener: hands each download's URL to the page's DownloadRequester.
 */
public final class DownloadListenerAdapter implements DownloadListener {
    private final DownloadRequester requestDownload;

    public DownloadListenerAdapter(DownloadRequester requestDownload) {
        this.requestDownload = requestDownload;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        requestDownload.request(url);
    }
}
