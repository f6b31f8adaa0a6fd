/*
 * Feeds a horizontal strip of thumbnails, one cell per Image in a list the caller supplies. Each
 * bind loads the image path with Glide, marks the cell selected when its position equals the
 * stored selected index, and shows a movie badge for videos. Clicks go to an outside listener,
 * with the cell's Image as the view tag so the listener can tell which item was tapped. The caller
 * keeps the selected index and the list in step and calls notifyDataSetChanged itself.
 */
package com.lanlevio.stampcamera.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlevio.stampcamera.R;
import com.lanlevio.stampcamera.util.Image;

import java.util.ArrayList;

public class HorPhotoAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    Context mContext;
    ArrayList<Image> mDataImages;
    /**
     * -1 matches no position, so no cell is selected until setSelectedPage is called.
     */
    int mSelectedPage = -1;
    public ArrayList<Image> getDataImages() {
        return mDataImages;
    }

    public void setDataImages(ArrayList<Image> datas) {
        // Keeps the caller's list reference rather than a copy, so items the caller removes
        // disappear on the next notify.
        this.mDataImages = datas;
    }

    public HorPhotoAdapter(Context context) {
        this.mContext = context;
    }

    public int getSelectedPage() {
        return mSelectedPage;
    }

    public void setSelectedPage(int mSelectedPage) {
        this.mSelectedPage = mSelectedPage;
    }

    public class VHItem extends RecyclerView.ViewHolder  {
        FrameLayout frame_image;
        ImageView imageview;
        ImageView imageview_movie;

        public VHItem(View itemView) {
            super(itemView);
            frame_image = itemView.findViewById(R.id.frame_image);
            imageview = itemView.findViewById(R.id.imageview);
            imageview_movie = itemView.findViewById(R.id.imageview_movie);
        }
    }

    View.OnClickListener mOnClick;
    public void setOnClickListener(View.OnClickListener l) {
        mOnClick = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_hor_photo, parent, false);
        RecyclerView.ViewHolder holder = new VHItem(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        final Image image = mDataImages.get(pos);
        final VHItem vh = (VHItem)holder;
        Glide.with(mContext).load(image.path).into(vh.imageview);
        // Both branches are needed because a recycled holder keeps the selected state of whatever
        // item it showed last.
        if (pos == mSelectedPage) {
            vh.frame_image.setSelected(true);
        } else {
            vh.frame_image.setSelected(false);
        }

        // media_type 1 marks a video and gets the movie overlay; any other value hides it.
        if (image.media_type ==1) {
            vh.imageview_movie.setVisibility(View.VISIBLE);
        } else {
            vh.imageview_movie.setVisibility(View.GONE);
        }


        // The tag carries the Image so one shared listener can find the tapped item; when no
        // listener is set, the cell gets neither tag nor listener.
        if (null != mOnClick) {
            vh.frame_image.setTag(image);
            vh.frame_image.setOnClickListener(mOnClick);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDataImages is
        // called.
        if (mDataImages == null) {
            return 0;
        }
        return mDataImages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
