/*
 * Full-screen gallery for the photos and videos in the app's photo folder: a paging
 * RecyclerViewPager shows one item per page, and a thumbnail strip below it mirrors the selection.
 * Both adapters read the same mDataImages list, so a delete removes the item from that list and
 * then notifies both. setCurPhotoPage moves the thumbnail selection and updates the page, name and
 * date labels; it runs on page changes, thumbnail taps and after deletes, while setPage scrolls
 * the main pager. Tapping a loaded photo toggles the thumbnail area, and the play button opens a
 * video in an outside viewer.
 */
package com.lanlevio.stampcamera.gallery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanlevio.stampcamera.MainApplication;
import com.lanlevio.stampcamera.R;
import com.lanlevio.stampcamera.util.DateUtil;
import com.lanlevio.stampcamera.util.FileUtil;
import com.lanlevio.stampcamera.util.GalleryUtil;
import com.lanlevio.stampcamera.util.Image;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotosActivity extends AppCompatActivity implements View.OnClickListener {
    RecyclerAdapter mRecyclerAdapter;
    RecyclerViewPager recyclerViewPager;
    LinearLayout linear_small_photo_area;
    TextView textview_page;
    TextView textview_name;
    TextView textview_date;
    RecyclerView recycler_hor_photo;
    HorPhotoAdapter mHorPhotoAdapter;
    LinearLayoutManager mHorPhotoLayoutManager;
    LinearLayout linear_admob;
    AdView mAdView;
    /**
     * This one list is shared by both adapters and all handlers; every index in this class refers
     * into it.
     */
    ArrayList<Image> mDataImages;
    /**
     * Screen size in pixels from the default display, used to make each page fill the screen.
     */
    int scrWidth, scrHeight;
    boolean isPermissionOk = false;
    CircleButton btn_share, btn_delete;
    LinearLayoutManager mRecyclerLayoutManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity closes at once instead of rebuilding its state, so init only runs
        // on a fresh start.
        if(savedInstanceState != null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_photos);

        // The banner is created and added only when the package name equals this fixed value;
        // otherwise the ad container is left as the layout defines it.
        if (getPackageName().equals("com.lanlevio.dualmagnifier2free")) {
            linear_admob = findViewById(R.id.linear_admob);
            linear_admob.setVisibility(View.VISIBLE);
            mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest request = new AdRequest.Builder().build();
            mAdView.loadAd(request);
            mAdView.setVisibility(View.VISIBLE);
            linear_admob.addView(mAdView);
        }

        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    void init() {
        // An empty folder ends the activity before any view is looked up, so the code after this
        // point can assume at least one item.
        mDataImages = GalleryUtil.getImagesFromPath(this, MainApplication.photoDir);
        if (mDataImages.size() <= 0) {
            finish();
            return;
        }

        recyclerViewPager = findViewById(R.id.recycler);
        linear_small_photo_area = findViewById(R.id.linear_small_photo_area);
        textview_page = findViewById(R.id.textview_page);
        textview_name = findViewById(R.id.textview_name);
        textview_date = findViewById(R.id.textview_date);
        recycler_hor_photo = findViewById(R.id.recycler_hor_photo);
        linear_admob = findViewById(R.id.linear_admob);
        btn_share = findViewById(R.id.btn_share);
        btn_delete = findViewById(R.id.btn_delete);
        btn_share.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        scrWidth = dm.widthPixels;
        scrHeight = dm.heightPixels;

        mRecyclerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewPager.setLayoutManager(mRecyclerLayoutManager);
        recyclerViewPager.setHasFixedSize(true);
        recyclerViewPager.setLongClickable(true);

        mRecyclerAdapter = new RecyclerAdapter(this);
        recyclerViewPager.setAdapter(mRecyclerAdapter);

        mHorPhotoLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_hor_photo.setLayoutManager(mHorPhotoLayoutManager);
        mHorPhotoAdapter = new HorPhotoAdapter(this);
        mHorPhotoAdapter.setDataImages(mDataImages);
        mHorPhotoAdapter.setOnClickListener(onClickHorSmallPhoto);
        recycler_hor_photo.setAdapter(mHorPhotoAdapter);

        // While the pager scrolls, each visible page is scaled vertically between 0.9 and 1.0
        // according to its distance from the centred slot.
        recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any exception is caught and that frame's scaling skipped, for example when
                // getChildAt(0) returns null because no child is laid out.
                try {
                    final int childCount = recyclerViewPager.getChildCount();
                    int width = recyclerViewPager.getChildAt(0).getWidth();
                    // padding is the gap on each side of a centred page; with a 1080-pixel pager
                    // and 1080-pixel pages it is 0.
                    int padding = (recyclerViewPager.getWidth() - width) / 2;

                    for (int j = 0; j < childCount; j++) {
                        View v = recyclerView.getChildAt(j);
                        //往左 从 padding 到 -(v.getWidth()-padding) 的过程中，由大到小
                        if (v.getLeft() <= padding) {
                            if (v.getLeft() >= padding - v.getWidth()) {
                                v.setScaleY(1 - (padding - v.getLeft()) * 1.0f / v.getWidth() * 0.1f);
                            } else {
                                v.setScaleY(1 - 0.1f);
                            }
                            //往右 从 padding 到 right-padding 的过程中，由小到大
                        } else {
                            // A page right of the slot grows toward full height as it moves in:
                            // left 540 gives 0.9 + (1080-0-540)/1080*0.1 = 0.95, and past the
                            // right edge it stays at 0.9.
                            if (v.getLeft() <= recyclerView.getWidth() - padding) {
                                v.setScaleY(0.9f + (recyclerView.getWidth() - padding - v.getLeft()) * 1.0f / v.getWidth() * 0.1f);
                            } else {
                                v.setScaleY(0.9f);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

        // Swipes reach setCurPhotoPage, which does nothing when that thumbnail is already
        // selected.
        recyclerViewPager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                setCurPhotoPage(newPosition);
            }
        });

        // Selects the first item before any scroll happens, since the strip's selected index
        // starts at -1.
        setCurPhotoPage(0);

        // 0.6 is the alpha used while the thumbnail area is visible; setFullScreen switches
        // between it and 0.2.
        btn_share.setAlpha(0.6f);
        btn_delete.setAlpha(0.6f);
    }

    @Override
    public void onClick(View view) {
        if (view == btn_share) {
            // Shares the file at the pager's current position through the FileProvider authority
            // made of the package name plus .fileprovider, wrapped in a chooser.
            String path = mDataImages.get(recyclerViewPager.getCurrentPosition()).path;
            ArrayList<Uri> uris = new ArrayList<Uri>();
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
            uris.add(uri);
            final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent, getString(R.string.image_share)));
        } else if (view == btn_delete)  {
            AlertDialog.Builder dlg = new AlertDialog.Builder(this);
            dlg.setMessage(getString(R.string.str_delete_file));
            dlg.setPositiveButton(getString(R.string.str_ok), new DialogInterface.OnClickListener() {
                // 확인 클릭시...
                public void onClick(DialogInterface dialog, int which) {
                    // Deleting the last item steps the selection back one: with 3 items and index
                    // 2 showing, curPage becomes 1, the new last index. Otherwise the same index
                    // now holds the following item.
                    int curPage = recyclerViewPager.getCurrentPosition();
                    if (curPage == getTotalCount() - 1) {
                        curPage--;
                    }
                    // The file is deleted from storage and the item removed from the shared list
                    // before either adapter is notified, so both rebind against the shortened
                    // list.
                    Image image = mDataImages.get(recyclerViewPager.getCurrentPosition());
                    FileUtil.deleteMediaFile(PhotosActivity.this, image);
                    mDataImages.remove(image);
                    // Deleting the only item leaves nothing to show, so the activity closes.
                    if( getTotalCount() == 0) {
                        finish();
                    } else {
                        mHorPhotoAdapter.notifyDataSetChanged();
                        mRecyclerAdapter.notifyDataSetChanged();
                        // force is needed because curPage often equals the index already selected.
                        // For example, deleting index 1 of 3 keeps curPage 1, yet the labels must
                        // change to the item that moved into that slot.
                        setCurPhotoPage(curPage, true);
                        setPage(curPage);
                    }
                }
            });
            dlg.setNegativeButton(getString(R.string.str_no), new DialogInterface.OnClickListener() {
                // 취소 클릭시...
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dlg.show();
        }
    }

    /**
     * Uses force false, so a repeat call for the selected index does nothing.
     */
    public void setCurPhotoPage(int page) {
        setCurPhotoPage(page, false);
    }
    public void setCurPhotoPage(int page, boolean force) {
        if (mHorPhotoAdapter.getSelectedPage() == page && !force) {
            return;
        }
            // The strip is scrolled and selected with the index as passed; only the label and
            // image lookup below use the wrapped value.
            mHorPhotoLayoutManager.scrollToPosition(page);
            mHorPhotoAdapter.setSelectedPage(page);
            mHorPhotoAdapter.notifyDataSetChanged();
            // Wraps the index into range, so 5 with 5 items gives 0. Callers only arrive with a
            // non-empty list, because init and the delete handler both finish first when it is
            // empty.
            page  = page%getTotalCount();
            // Shows a one-based position, so index 0 of 4 reads 1/4.
            String pageInfo = String.format("%d/%d", (page + 1), getTotalCount());
            textview_page.setText(pageInfo);
            Image image = getCurPageImage(page);
            String imageName = image.name;
            String date = DateUtil.localeFormat(this, image.date_taken);
            textview_name.setText(imageName);
            textview_date.setText(date);
    }

    public void setPage (int page) {
        // Scrolls the main pager without animation and leaves the labels alone, so callers pair it
        // with setCurPhotoPage.
        mRecyclerLayoutManager.scrollToPosition(page);
    }

    public int getTotalCount() {
        if (mDataImages != null) {
            return mDataImages.size();
        } else {
            return 0;
        }
    }

    public Image getCurPageImage(int page) {
        if (mDataImages != null) {
            return mDataImages.get(page);
        } else {
            return null;
        }
    }

    /**
     * Finds an item by comparing file paths; an image with no match maps to index 0.
     */
    public int getPhotoPage(Image image) {
        for (int i=0; i< mDataImages.size(); i++) {
            String path = mDataImages.get(i).path;
            if (path.equals(image.path)) {
                return i;
            }
        }
        return 0;
    }

    public Image getCurrentImage() {
        return mDataImages.get(recyclerViewPager.getCurrentPosition());
    }


    /**
     * Builds the full-screen pages from the activity's mDataImages, one layout per item holding a
     * photo, a progress bar and a play button.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context mContext;
        int mSelectedPage = -1;

        public int getSelectedPage() {
            return mSelectedPage;
        }

        public void setSelectedPage(int mSelectedPage) {
            this.mSelectedPage = mSelectedPage;
        }

        public class VHItem extends RecyclerView.ViewHolder  {
            public Image image;
            public FrameLayout frame_root;
            public ImageView imageview_photo;
            public ProgressBar progress;
            public CircleButton btn_play;

            public VHItem(View itemView) {
                super(itemView);
                frame_root = itemView.findViewById(R.id.frame_root);
                imageview_photo = itemView.findViewById(R.id.imageview_photo);
                progress = itemView.findViewById(R.id.progress);
                btn_play = itemView.findViewById(R.id.btn_play);
            }
        }

        class Action {
            public Action(ImageView iv, Handler h) {
                this.iv = iv;
                this.handler = h;
            }
            public ImageView iv;
            public Handler handler;
        }

        public RecyclerAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;

            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_one_page, parent, false);
            RecyclerView.ViewHolder holder = new PhotosActivity.RecyclerAdapter.VHItem(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // position indexes the shared list, which the delete handler shortens before
            // notifying.
            final Image image = mDataImages.get(position);
            final PhotosActivity.RecyclerAdapter.VHItem vh = (PhotosActivity.RecyclerAdapter.VHItem) holder;
            // Each page is forced to the full screen size so the pager shows one item at a time;
            // the sizes are only written when they differ.
            if (vh.frame_root.getLayoutParams().width != scrWidth ||
                    vh.frame_root.getLayoutParams().height !=  scrHeight) {
                vh.frame_root.getLayoutParams().width = scrWidth;
                vh.frame_root.getLayoutParams().height = scrHeight;
            }
            final ImageView imageView = vh.imageview_photo;
            final ProgressBar prgbar = vh.progress;
            // The progress bar stays visible until Glide reports success or failure. The tag is
            // cleared so a recycled view does not carry the previous item's Image while loading.
            prgbar.setVisibility(View.VISIBLE);

            imageView.setTag(null);

            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(PhotosActivity.this).load(image.path).
                    listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            prgbar.setVisibility(View.GONE);
                            // Returning false in both callbacks leaves Glide's default handling in
                            // place, so the target still receives the drawable or the error.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            prgbar.setVisibility(View.GONE);
                            // Zoom and tap handling are attached only once the drawable is ready,
                            // allowing scales from 1x to 10x; a tap toggles the thumbnail area
                            // through onTapImage.
                            PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
                            attacher.setMinimumScale(1f);
                            attacher.setMaximumScale(10f);
                            imageView.setTag(image);
                            attacher.setOnLongClickListener(onLongClickImage);
                            attacher.setOnViewTapListener(onTapImage);
                            return false;
                        }
                    }).
                    into(vh.imageview_photo);

            // media_type 1 is treated as a video and gets a play button, whose tag holds the Image
            // for onClickPlay.
            if(image.media_type == 1) {
                vh.btn_play.setVisibility(View.VISIBLE);
            } else {
                vh.btn_play.setVisibility(View.GONE);
            }
            vh.btn_play.setTag(image);
            vh.btn_play.setOnClickListener(onClickPlay);
        }

        @Override
        public int getItemCount() {
            if (mDataImages == null) {
                return 0;
            }
            return mDataImages.size();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

    View.OnClickListener onClickHorSmallPhoto = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The thumbnail's tag holds its Image, which is mapped back to an index by path; then
            // both the strip and the pager move there.
            Image image = (Image) v.getTag();
            int page = getPhotoPage(image);
            setCurPhotoPage(page);
            setPage(page);
        }
    };

    View.OnClickListener onClickPlay = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Opens the video through the FileProvider URI and grants the viewer read
                // permission. Any failure, such as no app able to show video or a path outside the
                // provider's roots, is only logged.
                Image image = (Image) v.getTag();
                String path = image.path;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(path);
                Uri uri = FileProvider.getUriForFile(PhotosActivity.this,
                        getApplicationContext().getPackageName() + ".fileprovider", file);
                intent.setDataAndType(uri, "video/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch(Exception e) {
                Log.d("debuglog", e.toString());
            }
        }
    };

    View.OnLongClickListener onLongClickImage = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long click unconsumed.
            return false;
        }
    };


    PhotoViewAttacher.OnViewTapListener onTapImage = new PhotoViewAttacher.OnViewTapListener() {
        @Override
        public void onViewTap(View view, float x, float y) {
            setFullScreen();
        }
    };

    /**
     * Toggles between showing the thumbnail area with the buttons at 0.6 alpha and hiding it with
     * the buttons dimmed to 0.2.
     */
    void setFullScreen() {
        if (linear_small_photo_area.getVisibility() == View.VISIBLE) {
            linear_small_photo_area.setVisibility(View.GONE);
            btn_share.setAlpha(0.2f);
            btn_delete.setAlpha(0.2f);
        } else {
            linear_small_photo_area.setVisibility(View.VISIBLE);
            btn_share.setAlpha(0.6f);
            btn_delete.setAlpha(0.6f);
        }
    }

}
