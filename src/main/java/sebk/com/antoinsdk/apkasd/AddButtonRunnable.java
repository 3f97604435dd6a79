/*
 * Appends the held button to the activity's buttonLayout when run; run it once, since Android
 * rejects adding a view that already has a parent.
 */
package sebk.com.antoinsdk.apkasd;

import android.widget.Button;

class AddButtonRunnable implements Runnable{
	final Button button;
	final MainActivity activity;
	
	AddButtonRunnable(MainActivity activity,Button button)
	{
		this.activity = activity;
		this.button = button;
	}
	@Override
	public void run()
	{
		activity.buttonLayout.addView(button);
	}
	
	
}
