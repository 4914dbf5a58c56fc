/*
 * Hands the drawable Glide loads for the image dialog to its PhotoView, replacing what the view
 * showed.
 */
package app.adapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.github.chrisbanes.photoview.PhotoView;

public class PhotoTarget extends SimpleTarget<Drawable> {
    /**
     * Set once in the constructor, and every loaded drawable is put here.
     */
    public final PhotoView photoView;

    public PhotoTarget(ImageClickListener imageClickListener, PhotoView photoView) {
        this.photoView = photoView;
    }

    // Called once the image has loaded
    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        photoView.setImageDrawable(resource);
    }
}
