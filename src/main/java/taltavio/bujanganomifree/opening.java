/*
 * Splash screen that fades the logo in, waits, fades it out, and then opens the comic menu. One
 * MyCount timer drives two stages. When the first 2000 ms run ends, startFadeout sets isFinish and
 * starts a 1500 ms timer. When that one ends, startComic opens the menu. The counter field always
 * refers to whichever timer is running, so onDestroy can cancel it.
 */
package taltavio.bujanganomifree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class opening extends Activity {

    Integer[] logos = { R.drawable.logo_jagoan_comic };
    /**
     * Chooses what onFinish does: false during the first stage, true once the fade-out has
     * started.
     */
    boolean isFinish = false;
    MyCount counter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.opening);

        ImageView image = (ImageView) findViewById(R.id.imageView);
        image.setBackgroundResource(logos[0]);
        Animation anim_fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        image.startAnimation(anim_fadein);

        counter =  new MyCount(2000, 500);
        counter.start();        
    }

    @Override
    protected void onDestroy() {
        // Stops a pending onFinish from fading the logo or launching the menu after this screen is
        // destroyed.
        counter.cancel();
        super.onDestroy();
    }

public class MyCount extends CountDownTimer
{
	        public MyCount(long millisInFuture, long countDownInterval)
	        {
	                super(millisInFuture, countDownInterval);
	        }
	        
	        @Override
	        public void onFinish()
	        {
	        	if(isFinish){
	        		// open the comic menu
	        		opening.this.startComic();
	        	} else{
	        		// fade out the logo ImageView
	        		opening.this.startFadeout();
	        	}
	        }
	        
	        /**
	         * The tick interval has no effect, because only onFinish acts.
	         */
	        @Override
	        public void onTick(long millisUntilFinished)
	        {
	        	
	        }
    }
	
    private void startFadeout(){
    	ImageView im = (ImageView) findViewById(R.id.imageView);
        im.setBackgroundResource(logos[0]);
        Animation anim_fadeout = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        im.startAnimation(anim_fadeout);
        
        isFinish = true;
       
        // Overwriting counter makes onDestroy cancel this second timer rather than the first one,
        // which has already finished.
        counter =  new MyCount(1500, 250);
        counter.start();         
    }

    private void startComic(){
    	Bundle b = new Bundle();
        b.putString("dmWidth", null);
    	Intent intent = new Intent(this, comic.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.hold);
    }

}
