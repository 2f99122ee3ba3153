package net.frakbot.imageviewex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the ImageViewEx library: a small working replacement. setUrl fetches the image over
 * HTTP off the main thread and shows it; a failed fetch leaves the view as it was.
 */
public class ImageViewNext extends ImageView {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public ImageViewNext(Context context) {
		super(context);
	}

	public ImageViewNext(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Fetches the image anew on a new thread for each call, with no cache or loading image, unlike
	 * the library's ImageViewNext.
	 */
	public void setUrl(final String url) {
		new Thread() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					if (bitmap != null) {
						MAIN.post(new Runnable() {
							@Override
							public void run() {
								setImageBitmap(bitmap);
							}
						});
					}
				} catch (Exception e) {
					Log.w("ImageViewNext", "no image from " + url + ": " + e);
				}
			}
		}.start();
	}
}
