/*
 * Feeds product images to an auto image slider, one slide per ProductImage. onCreateViewHolder
 * inflates the slide layout into an ImageSliderViewHolder. onBindViewHolder loads the image source
 * with Glide and attaches an ImageClickListener, which reads images and activity back from this
 * adapter to open the full-size dialog.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.ProductImage;

import java.util.List;

import app.shop.session.ShopSession;

public class ImageSliderAdapter extends SliderViewAdapter {

    public List<ProductImage> images;
    public Activity activity;

    /**
     * Sets the slide's scale type from the shop session when the holder is built, so ShopSession
     * must already hold a shop.
     */
    class ImageSliderViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView slideImageView;
        public View itemView;

        public ImageSliderViewHolder(View itemView) {
            super(itemView);
            slideImageView = itemView.findViewById(R.id.image_view_slide_photo);
            if(ShopSession.getInstance().shop.getApp().getImages_fitcenter()){
                slideImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            this.itemView = itemView;
        }
    }

    public ImageSliderAdapter(List<ProductImage> images, Activity activity) {
        this.images = images;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // images must not be null, and its size is the number of slides the slider shows.
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder creates only ImageSliderViewHolder instances.
        ImageSliderViewHolder viewHolder = (ImageSliderViewHolder) holder;
        // getSrc() must not be null, because isEmpty is called on it directly. An empty source
        // skips the load and clears the image a reused holder shows.
        if (!this.images.get(position).getSrc().isEmpty()) {
            Glide.with(viewHolder.itemView).load(this.images.get(position).getSrc()).into(viewHolder.slideImageView);
        } else {
            Glide.with(viewHolder.itemView).clear(viewHolder.slideImageView);
        }
        // The listener stores this position and later looks the image up in images by that index.
        viewHolder.slideImageView.setOnClickListener(new ImageClickListener(this, position));
    }

    @Override
    public SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ImageSliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_slide, null));
    }
}
