/*
 * Main menu screen that shows the main_menu layout and routes image-button taps. The two reading
 * buttons open ViewComic with a "lang" extra ("" or "eng"), and the wallpaper button opens
 * WallpaperList, each with a fade-in transition.
 */
package taltavio.bujanganomifree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

public class comic extends Activity {
	/**
	 * Static, so the last language chosen stays readable from other classes without an instance.
	 */
	public static String lang="";
	DisplayMetrics dm = new DisplayMetrics();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);

	}
	
	/**
	 * Views whose id matches no case fall through the switch and do nothing.
	 */
	public void imgButtonClickHandler(View v){
		switch(v.getId()){
		case R.id.imgBtnBacaBahasa:
			lang = "";
			Intent intentLangInd = new Intent(this, ViewComic.class);
			intentLangInd.putExtra("lang", lang);
			startActivity(intentLangInd);
			overridePendingTransition(R.anim.fade_in, R.anim.hold);
			break;
		case R.id.imgBtnBacaEnglish:
			lang = "eng";
			Intent intentLangEng = new Intent(this, ViewComic.class);
			intentLangEng.putExtra("lang", lang);
			startActivity(intentLangEng);
			overridePendingTransition(R.anim.fade_in, R.anim.hold);
			break;
		case R.id.imgBtnWallpaper:
			Intent intentWP = new Intent(this, WallpaperList.class);
			startActivity(intentWP);
			overridePendingTransition(R.anim.fade_in, R.anim.hold);
			break;
		}
	}
}
