/*
 * Displays a 30-page comic as a swipeable Gallery of WebViews, each loading one asset image, above
 * a second Gallery of page-number labels. CurrentPageIndex is the shared state. A tap on a number,
 * a swipe of the pages and the arrow buttons all write it, and each gallery's listener moves the
 * other gallery to the same position. isClicked marks a change that came from a tap or a button,
 * and only then does the number gallery's selection listener recolour its labels: white for the
 * current page, black for the rest. The screen width picks the page width and text size. The
 * optional "lang" extra picks a subfolder of page images.
 */
package taltavio.bujanganomifree;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ViewComic extends Activity {
	String[] strPages = {"bujang_anom1_bw_page1.jpg", 
				"bujang_anom1_bw_page2.jpg", 
				"bujang_anom1_bw_page3.jpg", 
				"bujang_anom1_bw_page4.jpg", 
				"bujang_anom1_bw_page5.jpg", 
				"bujang_anom1_bw_page6.jpg", 
				"bujang_anom1_bw_page7.jpg", 
				"bujang_anom1_bw_page8.jpg", 
				"bujang_anom1_bw_page9.jpg", 
				"bujang_anom1_bw_page10.jpg", 
				"bujang_anom1_bw_page11.jpg", 
				"bujang_anom1_bw_page12.jpg", 
				"bujang_anom1_bw_page13.jpg", 
				"bujang_anom1_bw_page14.jpg", 
				"bujang_anom1_bw_page15.jpg", 
				"bujang_anom1_bw_page16.jpg", 
				"bujang_anom1_bw_page17.jpg", 
				"bujang_anom1_bw_page18.jpg", 
				"bujang_anom1_bw_page19.jpg", 
				"bujang_anom1_bw_page20.jpg", 
				"bujang_anom1_bw_page21.jpg", 
				"bujang_anom1_bw_page22.jpg", 
				"bujang_anom1_bw_page23.jpg", 
				"bujang_anom1_bw_page24.jpg", 
				"bujang_anom1_bw_page25.jpg", 
				"bujang_anom1_bw_page26.jpg", 
				"bujang_anom1_bw_page27.jpg", 
				"bujang_anom1_bw_page28.jpg", 
				"bujang_anom1_bw_page29.jpg", 
				"bujang_anom1_bw_page30.jpg"};
	
	/**
	 * Index into strPages, starting at 0. The arrow buttons keep it within 0..strPages.length-1,
	 * and a tap on a page number or a swipe of the pages sets it.
	 */
	Integer CurrentPageIndex = 0;
	/**
	 * Set by a number tap or any button press; the number gallery's selection listener reads it
	 * and resets it.
	 */
	Boolean isClicked = false;
	DisplayMetrics dm = new DisplayMetrics();
	/**
	 * scaleWidth and scaleHeight are the screen size in pixels; pageWidth is written as the width
	 * of each page's img tag.
	 */
	Integer scaleWidth, scaleHeight, pageWidth;
	int textSize;
	/**
	 * Holds the "lang" intent extra; null or blank means pages load from the root of the pages
	 * folder.
	 */
	String lang = "";

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	//get bundle's parameter
    	lang = getIntent().getStringExtra("lang");    	
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_comic);
        
        //get screen dimension
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        scaleWidth = dm.widthPixels;
        scaleHeight = dm.heightPixels;
        
        // Only an exact width of 800 pixels picks the 800 resources; any other width, such as 720
        // or 1080, falls back to the 480 values.
        if (scaleWidth == 800){
        	pageWidth = getResources().getInteger(R.integer.page_800_width);
        	textSize = getResources().getInteger(R.integer.page_800_textsize);
        }
        else{
        	pageWidth = getResources().getInteger(R.integer.page_480_width);
        	textSize = getResources().getInteger(R.integer.page_480_textsize);
        }
        
        TextView t = (TextView)findViewById(R.id.labelEdition);
        // setTextSize(float) takes scaled pixels, so a textSize of 20 gives the edition label 16
        // sp.
        t.setTextSize(textSize-4);
        
        Gallery gallPageNumber = (Gallery) findViewById(R.id.gallNumber);
        gallPageNumber.setSpacing(1);
        gallPageNumber.setFadingEdgeLength(0);
        gallPageNumber.setAdapter(new PageNumberAdapter(this));
        
        gallPageNumber.setOnItemClickListener(
        		new AdapterView.OnItemClickListener(){
        	public void onItemClick(AdapterView<?> parent,
        			View v, int position, long id){
        		isClicked = true;
        		// Both adapters return strPages.length items, so a position means the same page in
        		// either gallery.
        		CurrentPageIndex = position;
        		
        		//find the first page from gallery
        		int startPosition = parent.getFirstVisiblePosition();
        		
        		//find the end page from gallery
        		int endPosition = parent.getLastVisiblePosition();
        		
        		//find the current index
        		int curIndexPosition = CurrentPageIndex - startPosition;
    						
				//the current index white, all the other text black
				for(int i=0;i<=endPosition-startPosition;i++){
					// Label id 100 is the one PageNumberAdapter.getView assigns. curIndexPosition
					// maps an absolute position to a child index: with position 3 the first
					// visible item, tapping position 5 whitens child 2.
					TextView textView = (TextView) parent.getChildAt(i).findViewById(100);
					if (i ==curIndexPosition)
						textView.setTextColor(Color.WHITE);
					else				
						textView.setTextColor(Color.BLACK);
				}
				
				//select the same page in the page gallery
				((Gallery)findViewById(R.id.gallPage)).setSelection(position, true);
        	}
        });
        
        gallPageNumber.setOnItemSelectedListener(
        		new AdapterView.OnItemSelectedListener(){
        	public void onItemSelected(AdapterView<?> parent,
		    View v, int position, long id){    		
        		
        		// Selections that follow a plain swipe of the pages arrive with isClicked false
        		// and leave the label colours unchanged.
        		if(isClicked){
        			//find the first page from gallery
            		int startPosition = parent.getFirstVisiblePosition();
            		
            		//find the end page from gallery
            		int endPosition = parent.getLastVisiblePosition();
            		
            		//find the current index
            		int curIndexPosition = CurrentPageIndex - startPosition;
        						
    				//the current index white, all the other text black
    				for(int i=0;i<=endPosition-startPosition;i++){
    					TextView textView = (TextView) parent.getChildAt(i).findViewById(100);
    					if (i ==curIndexPosition)
    						textView.setTextColor(Color.WHITE);
    					else				
    						textView.setTextColor(Color.BLACK);
    				}
        			
        			// v is the selected item's layout, so its label is whitened directly as well
        			// as through the loop.
        			TextView t = (TextView)v.findViewById(100);
        			t.setTextColor(Color.WHITE);

        			// Cleared so the next swipe-driven selection does not recolour.
        			isClicked = false;        			
        		}    			
        	}
        	
        	public void onNothingSelected(AdapterView<?> parent){
        		Toast.makeText(getBaseContext(), "NOTHING", Toast.LENGTH_SHORT).show();
        	}
        });
        
        Gallery gall = (Gallery) findViewById(R.id.gallPage);
        gall.setSpacing(1);
        gall.setFadingEdgeLength(0);
        gall.setAdapter(new PageAdapter(this));
        // Fires the selection listener while a fling is still moving, so the number gallery
        // follows the pages during the swipe.
        gall.setCallbackDuringFling(true);
        
        gall.setOnItemSelectedListener(
        		new AdapterView.OnItemSelectedListener(){
        	public void onItemSelected(AdapterView<?> parent,
		    View v, int position, long id){
        		CurrentPageIndex = position;
        		if(position>= 0 && position <= strPages.length){
        			((Gallery)findViewById(R.id.gallNumber)).setSelection(position, true);
        		}
        	}
        	
        	public void onNothingSelected(AdapterView<?> parent){
        		Toast.makeText(getBaseContext(), "NOTHING", Toast.LENGTH_SHORT).show();
        	}
        });
    }
    
    public void imgButtonClickHandler(View view){
    	// Set before the switch, so the selection chain started by setSelection below recolours
    	// the page numbers.
    	isClicked = true;
    	Gallery mPages = (Gallery)findViewById(R.id.gallPage);
		switch(view.getId()){
		case R.id.imgBtnMainMenu:
			finish();
			break;
		
		case R.id.imgBtnPageLeft:			
			// The left and right checks keep the index within 0..29 for the 30 pages; at either
			// end the press does nothing.
			if(CurrentPageIndex > 0){
				CurrentPageIndex -= 1; 
				// Moving the page gallery fires its selection listener, which then moves the
				// number gallery to match.
				mPages.setSelection(CurrentPageIndex);
			}
			break;
			
		case R.id.imgBtnPageRight:
			if(CurrentPageIndex < strPages.length -1){
				CurrentPageIndex += 1; 
				mPages.setSelection(CurrentPageIndex);
			}
			break;
		}
    }
    
    public class PageAdapter extends BaseAdapter {
        private final Context context;
        public PageAdapter(Context context) {
                this.context = context;
                // retrieve the styleable from this class' obtainStyledAttributes()
                TypedArray attributes = context.obtainStyledAttributes(
                        R.styleable.GallNumber);
                attributes.recycle();
        }
        
		@Override
		public int getCount() {
			return strPages.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new WebView is built on every call; convertView is not reused.
			WebView webView = new WebView(context);			
			webView.getSettings().setBuiltInZoomControls(true); 
			webView.setBackgroundColor(Color.TRANSPARENT);
			
			String strUrl = "";
			String pageUrl="";
			
			//if want to show another location, it can use the folder "pages\{LANGUAGE}"
			if (lang != null && !lang.trim().equals("")){
				pageUrl = "file:///android_asset/pages/" + lang + "/" + strPages[position];
			}else{
				pageUrl = "file:///android_asset/pages/" + strPages[position];
			}
			
			// A full-size table cell centres the image, and the img width scales the page to
			// pageWidth; the built-in zoom controls let the reader enlarge it. The div sits inside
			// an HTML comment and is not rendered.
			strUrl = "<html><body style=\"padding:0px;margin:0px;\">"+  
					"<table height=\"100%\" width=\"100%\">" +
					"<td align=\"center\" valign=\"middle\">"+
					"<!-- <div style=\"background: #ffffff; width: " + pageWidth + ";\">Lebar: " + pageUrl + "</div> -->" +
					"<img src=\"" + pageUrl + "\" width=\"" + pageWidth + "\">" +
					"</td></table></body></html>";
			// Uses the asset folder as the base URL, so the img src pointing into the assets can
			// be resolved.
			webView.loadDataWithBaseURL("file:///android_asset/", strUrl, "text/html", "UTF-8", null);
			return webView;
		}
}
	
	public class PageNumberAdapter extends BaseAdapter{
        private final Context context;
        public PageNumberAdapter(Context context) {
                this.context = context;
                // retrieve the styleable from this class' obtainStyledAttributes()
                TypedArray attributes = context.obtainStyledAttributes(
                        R.styleable.GallNumber);
                
                attributes.recycle();
        }
		
		@Override
		public int getCount() {
			return strPages.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout ll = new LinearLayout(getApplicationContext());
			ll.setOrientation(LinearLayout.VERTICAL);
			ll.setPadding(2, 0, 2, 0);
			
			// The font is loaded from assets again on every getView call.
			Typeface font = Typeface.createFromAsset(getAssets(), "fonts/BADABB__.TTF");

			// create the page number label
			TextView txtView = new TextView(context);
			
			// The galleries' listeners find this label through id 100, so changing the id here
			// means changing it there too.
			txtView.setId(100);
			// Labels are 1-based: position 0 shows "1".
			txtView.setText(Integer.toString(position+1));
			txtView.setGravity(Gravity.CENTER);
			txtView.setTypeface(font);
			txtView.setTextSize(textSize);			
			
			// Starting colours match CurrentPageIndex 0; after that, only the listeners change
			// them.
			if (position == 0)
				txtView.setTextColor(Color.WHITE);
			else				
				txtView.setTextColor(Color.BLACK);
			txtView.setPadding(2, 0, 2, 0);
			ll.addView(txtView);
			
			return ll;
		}
}
	
}
