/*
 * Shows slides in an auto image slider, each with an image and a click target. onBindViewHolder
 * picks the slide's own image URL, or else its product's first image, and loads it with Glide into
 * a SlideViewHolder. It then attaches a SlideClickListener that reads slides and context back from
 * this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Slide;

import java.util.List;

import app.shop.session.ShopSession;

public class SlideAdapter extends SliderViewAdapter {

    public Context context;
    /**
     * Read by position during binding and by SlideClickListener, and its size is the slide count.
     */
    public List<Slide> slides;

    class SlideViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView slideImageView;
        public View itemView;

        public SlideViewHolder(View itemView) {
            super(itemView);
            this.slideImageView = itemView.findViewById(R.id.image_view_slide_photo);
            if(ShopSession.getInstance().shop.getApp().getImages_fitcenter()){
                this.slideImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            this.itemView = itemView;
        }
    }

    public SlideAdapter(Context context, List<Slide> slides) {
        this.context = context;
        this.slides = slides;
    }

    @Override
    public int getCount() {
        return this.slides.size();
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder creates only SlideViewHolder instances.
        SlideViewHolder slideHolder = (SlideViewHolder) holder;
        // Fall back to the linked product's first image when the slide has none
        String image_url = "";
        // The slide's own URL wins whenever it is non-null and non-empty, and the product is then
        // not consulted.
        if (this.slides.get(position).getImage_url() != null && !this.slides.get(position).getImage_url().isEmpty())
            image_url = this.slides.get(position).getImage_url();
        // The product's first image src is taken as is, so it must not be null, or the isEmpty
        // check below throws.
        if (image_url.isEmpty() && this.slides.get(position).getProduct() != null
                && this.slides.get(position).getProduct().getImages() != null
                && !this.slides.get(position).getProduct().getImages().isEmpty())
            image_url = this.slides.get(position).getProduct().getImages().get(0).getSrc();
        // When neither the slide nor its product has an image, no load is started and the image a
        // reused holder shows is cleared.
        if (!image_url.isEmpty())
            Glide.with(slideHolder.itemView).load(image_url).into(slideHolder.slideImageView);
        else
            Glide.with(slideHolder.itemView).clear(slideHolder.slideImageView);
        // The listener keeps this position and looks the slide up again when tapped.
        slideHolder.itemView.setOnClickListener(new SlideClickListener(this, position));
    }

    @Override
    public SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Both slide holders come from the same view_slide layout, so image_view_slide_photo must
        // exist in it.
        return new SlideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_slide, null));
    }
}
