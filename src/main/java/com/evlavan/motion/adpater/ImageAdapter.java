/*
 * Feeds a banner with pages built from DateBean items. The banner library asks onCreateHolder for
 * one view per page, and onBindView fills it with that item's drawable resource. The holder keeps
 * the ImageView as its only view, so binding needs no lookup.
 */
package com.evlavan.motion.adpater;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavan.motion.commmon.bean.DateBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner adapter: each page shows its DateBean's image.
 */
public class ImageAdapter extends BannerAdapter<DateBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<DateBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view is built in code with no layout. MATCH_PARENT on both sides makes each page
        // fill the banner, and CENTER_CROP fills it without distortion by cropping the overflow.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DateBean data, int position, int size) {
        holder.imageView.setImageResource(data.getImageRes());
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
