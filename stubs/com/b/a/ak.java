/*
 * Stand-in for the image loader (shrunk name ak), which is not served here: it hands each request
 * on to Picasso.
 */
package com.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ak {
    private final Picasso picasso;

    public ak(Context context) {
        this.picasso = Picasso.with(context);
    }

    /** A request for the image at the given URI. */
    public Request a(String uri) {
        return new Request(picasso.load(uri));
    }

    public static class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        public Request a(Bitmap.Config config) {
            creator.config(config);
            return this;
        }

        /** Loads the image into the view. */
        public void a(ImageView target) {
            creator.into(target);
        }
    }
}
