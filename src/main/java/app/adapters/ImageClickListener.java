package app.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.github.chrisbanes.photoview.PhotoView;
import com.improveshops.GrupoTwan.R;

public class ImageClickListener implements View.OnClickListener {
    public final ImageSliderAdapter adapter;
    public final int position;

    public ImageClickListener(ImageSliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A fresh layout is inflated on each click, so every dialog gets its own PhotoView.
        @SuppressLint("InflateParams") View dialogLayout = this.adapter.activity.getLayoutInflater().inflate(R.layout.dialog_image_layout, null);
        PhotoView imageView = dialogLayout.findViewById(R.id.imageView);
        // The image reaches the dialog's view only through PhotoTarget, not by being set here
        // directly.
        c.b.a.c_2.c(adapter.activity).b(adapter.activity).a(this.adapter.images.get(this.position).getSrc()).a(new PhotoTarget(this, imageView));
        b.b.a.l.a_2 build = new b.b.a.l.a_2(adapter.activity);
        // Use the photo layout as the dialog's custom view
        AlertController.a_2 p = build.a;
        p.z = dialogLayout;
        p.y = 0;
        p.E = false;
        build.a().show();
    }
}
