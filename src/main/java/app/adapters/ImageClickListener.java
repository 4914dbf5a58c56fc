/*
 * Opens a dialog with a zoomable PhotoView showing the slider image at the stored position. Each
 * click inflates a fresh dialog layout and starts a Glide load into a PhotoTarget.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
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
        @SuppressLint("InflateParams") View dialogLayout = this.adapter.activity.getLayoutInflater().inflate(R.layout.dialog_image_layout, null);
        PhotoView imageView = dialogLayout.findViewById(R.id.imageView);
        Glide.with(adapter.activity).load(this.adapter.images.get(this.position).getSrc()).into(new PhotoTarget(this, imageView));
        AlertDialog.Builder build = new AlertDialog.Builder(adapter.activity);
        // Use the photo layout as the dialog's custom view
        build.setView(dialogLayout);
        // The dialog is shown at once, and the photo appears only when PhotoTarget receives the
        // loaded drawable.
        build.create().show();
    }
}
