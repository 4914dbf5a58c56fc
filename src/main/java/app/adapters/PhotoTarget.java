package app.adapters;

import android.graphics.drawable.Drawable;

import c.b.a.g.a.f_2;
import c.b.a.g.b.b_2;

import com.github.chrisbanes.photoview.PhotoView;

public class PhotoTarget extends f_2 {
    public final PhotoView photoView;

    public PhotoTarget(ImageClickListener imageClickListener, PhotoView photoView) {
        this.photoView = photoView;
    }

    // Called once the image has loaded
    @Override
    public void a(Object resource, b_2 transition) {
        // The loaded resource is cast to Drawable, so only requests yielding a Drawable may use
        // this target.
        photoView.setImageDrawable((Drawable) resource);
    }
}
