/*
 * Shows a cover image with a fade-in, waits on a 2-second timer, fades the image out, waits on a
 * 1.5-second timer, then starts the comic activity. Both waits use the same MyCount class. Its
 * onFinish reads the isFinish flag to decide which step comes next. startFadeout sets that flag
 * and replaces counter, so onDestroy always cancels whichever timer is current.
 */
package taltavio.bujanganomifree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Splash1 extends Activity{
	Integer[] logos = { 
			R.drawable.bujang_anom1_cover
	};
	boolean isFinish=false;
	MyCount counter;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opening);
        
        // set background image
        ImageView image = (ImageView)findViewById(R.id.imageView);
        image.setBackgroundResource(logos[0]);
        
        // apply fade in
        Animation anim_fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        image.startAnimation(anim_fadein);
        
        // 2000 ms in total with a 500 ms tick; onTick is empty, so only the end of the countdown
        // matters.
        counter = new MyCount(2000,500);
        counter.start();
    }
    
    @Override
    protected void onDestroy() {
        // Stops a pending onFinish from fading out or starting an activity after this one is gone.
        counter.cancel();
        super.onDestroy();
    }
    
    private void startFadeout(){
    	// set background image
        ImageView image = (ImageView)findViewById(R.id.imageView);
        image.setBackgroundResource(logos[0]);
        
        // apply fade out
        Animation anim_fadeout = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        image.startAnimation(anim_fadeout);
        // Set before the second timer starts, so that timer's onFinish takes the startComic branch
        // instead of fading out again.
        isFinish=true;
        
        counter = new MyCount(1500,250);
        counter.start();
    }
    
    private void startComic(){
    	Bundle bundle = new Bundle();
    	bundle.putString("dmWidth", null);
		Intent intent = new Intent(this, comic.class);
		startActivity(intent);
		// Fades the incoming screen in while the hold animation keeps this one in place
		// underneath.
		overridePendingTransition (R.anim.fade_in,
				R.anim.hold);
    }
    
    public class MyCount extends CountDownTimer{
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
        	// False when the first timer ends and true when the second one ends.
        	if(isFinish){
        		//call main
        		startComic();
        	}else{
        		startFadeout();
        	}
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
