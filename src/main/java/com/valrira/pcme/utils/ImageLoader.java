/*
 * loadImage sets the placeholder at once, then queues the request on the shared OkHttp client. The
 * callback runs off the main thread, so decoding happens there and the bitmap reaches the view
 * through post. Each call is separate: there is no cache and no cancelling.
 */
package com.valrira.pcme.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.valrira.pcme.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images into views: a network image, scaled down near the wanted size, shows once it has
 * arrived; until then, or when it cannot be had, img_holder_rect stands in its place.
 */
public class ImageLoader {

    private final OkHttpClient client;

    public ImageLoader(OkHttpClient client) {
        this.client = client;
    }

    public void loadImage(String url, final ImageView imageView, final int width, final int height) {
        imageView.setImageResource(R.drawable.img_holder_rect);
        // A null or unparsable address stops here and leaves the placeholder.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            // Network failures leave the placeholder, and nothing is retried.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // Closing releases the connection, because the body is not read on this path.
                    response.close();
                    return;
                }
                byte[] bytes = response.body().bytes();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // This first pass only fills outWidth and outHeight and allocates no pixels.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inSampleSize = 1;
                // Doubles the sample size while halving once more still covers the wanted size.
                // For a 1600x1200 image and 400x300 wanted, it goes 1, 2, 4 and stops, since
                // 1600/8 is 200, under 400. A width or height of 0 or less skips scaling.
                while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                        && options.outHeight / (options.inSampleSize * 2) >= height) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                // Bytes that are not an image decode to null, and the placeholder stays.
                if (bitmap != null) {
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets a local drawable directly, with no request.
     */
    public void loadResource(int drawableId, ImageView imageView) {
        imageView.setImageResource(drawableId);
    }
}
