package app.content.binder;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads the image at a URL into an image view; a null URL clears it.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String url) {
        Picasso picasso = Picasso.with(view.getContext());
        if (url == null) {
            picasso.cancelRequest(view);
            view.setImageDrawable(null);
        } else {
            picasso.load(url).into(view);
        }
    }
}
