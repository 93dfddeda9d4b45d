/*
 * Shows wallpaper thumbnails in a two-column grid. Tapping one stores its position in activeID and
 * shows a full-size preview in wallpaperView. WallpaperClickHandler opens a Yes/No dialog. Yes
 * scales the matching image to the wallpaper manager's desired minimum size and sets it as the
 * system wallpaper. Either answer clears the preview and switches it back to wrap-content height.
 */
package taltavio.bujanganomifree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;

public class WallpaperList extends Activity {
	/**
	 * The three arrays line up with grid positions: item i shows mThumbIds[i], previews
	 * mWallpaperPreviewIds[i] and sets mWallpaperIds[i]; getCount uses the length of this array.
	 */
	private final Integer[] mThumbIds = {
			R.drawable.wallpaper_thumbnail1, R.drawable.wallpaper_thumbnail2
	};
	
	private final Integer[] mWallpaperIds = {
			R.drawable.wallpaper_save_as1, R.drawable.wallpaper_save_as2
	};
	
	private final Integer[] mWallpaperPreviewIds = {
			R.drawable.wallpaper_save_as1, R.drawable.wallpaper_save_as2
	};
	
	/**
	 * Null until the first grid tap; SetWallpaper unboxes it, so a thumbnail must be tapped before
	 * a wallpaper is set.
	 */
	private Integer activeID;
	DisplayMetrics dm = new DisplayMetrics();
	Integer scaleSize;
	Integer wp_thumb_width, wp_thumb_height;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_list);
        
        //get screen dimension
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        scaleSize = dm.widthPixels;
        
        // Only an exact width of 800 pixels picks the 800 thumbnail sizes; every other width uses
        // the 480 sizes.
        if (scaleSize == 800){
        	// getDimension returns pixels as a float, and the cast truncates, so 150.7 becomes
        	// 150.
        	wp_thumb_width = (int)getResources().getDimension(R.dimen.wp_800_thumb_width);
            wp_thumb_height = (int)getResources().getDimension(R.dimen.wp_800_thumb_height);
        }
        else{
        	wp_thumb_width = (int)getResources().getDimension(R.dimen.wp_480_thumb_width);
            wp_thumb_height = (int)getResources().getDimension(R.dimen.wp_480_thumb_height);
        }
        
        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setNumColumns(2);
        gridview.setAdapter(new ImageAdapter(this));        

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            	activeID = position;
            	
            	Toast.makeText(WallpaperList.this, "Tap to set as Wallpaper", Toast.LENGTH_SHORT).show();
            	ImageView wallpaperView = (ImageView) findViewById(R.id.wallpaperView);                
            	wallpaperView.setImageResource(mWallpaperPreviewIds[activeID]);
            	// FILL_PARENT lets the preview fill its parent; both dialog handlers set it back
            	// to WRAP_CONTENT.
            	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            	wallpaperView.setLayoutParams(params);
            }
        });
    }
    
    public void WallpaperClickHandler(View view){
    	AlertDialog.Builder alertBox = new AlertDialog.Builder(this);
    	alertBox.setMessage("Set this as Wallpaper?");
    	
    	alertBox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int which) {
    			ImageView wallpaperView = (ImageView) findViewById(R.id.wallpaperView);
    			// Runs before the preview is cleared; it depends only on activeID, not on the
    			// view's contents.
    			SetWallpaper();
    			// Resource 0 clears the image, and wrap-content height stops the empty view from
    			// filling the parent.
    			wallpaperView.setImageResource(0);  
    			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            	wallpaperView.setLayoutParams(params);
    		}
    	});
    	
    	alertBox.setNegativeButton("No", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int which) {
    			ImageView wallpaperView = (ImageView) findViewById(R.id.wallpaperView);
    			wallpaperView.setImageResource(0);
    			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            	wallpaperView.setLayoutParams(params);
    		}
    	});
    	alertBox.show();
    }
    
    private void SetWallpaper(){
    	WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
    	int wpWidth = wallpaperManager.getDesiredMinimumWidth();
    	int wpHeight = wallpaperManager.getDesiredMinimumHeight();
    	Bitmap bmWallpaper = BitmapFactory.decodeResource(getResources(), mWallpaperIds[activeID]);
    	// Scaled to exactly the desired width and height without keeping the aspect ratio; false
    	// turns off bilinear filtering.
    	Bitmap bmWallpaperResized = Bitmap.createScaledBitmap(bmWallpaper, wpWidth, wpHeight, false);
    	
    	try {
			// setBitmap can throw IOException; the user gets a toast on success and on failure.
			wallpaperManager.setBitmap(bmWallpaperResized);
			Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(this, "Wallpaper Set Failed", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
    }
    public void imgButtonClickHandler(View view){
    	switch(view.getId()){
    	case R.id.imgBtnMainMenu:
    		finish();
    		break;
    	}
    }
    
    public class ImageAdapter extends BaseAdapter {
        private final Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        public int getCount() {
            return mThumbIds.length;
        }

        public Object getItem(int position) {
            // getItem and getItemId return placeholders; the click listener uses only position.
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // Only new views get the size, background and FIT_XY scaling; a recycled view keeps
            // them and just gets a new image.
            if (convertView == null) {  // if it's not recycled, initialize some attributes
                imageView = new ImageView(mContext);
                imageView.setAdjustViewBounds(true);
                imageView.setBackgroundColor(Color.TRANSPARENT);
                imageView.setLayoutParams(new AbsListView.LayoutParams(wp_thumb_width, wp_thumb_height));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setImageResource(mThumbIds[position]);            
            return imageView;
        }
    }
}
