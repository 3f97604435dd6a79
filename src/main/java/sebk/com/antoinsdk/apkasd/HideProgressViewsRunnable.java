/*
 * Hides the activity's alphaLayout and progressLayout when run; INVISIBLE keeps their space in the
 * layout, unlike GONE.
 */
package sebk.com.antoinsdk.apkasd;

import android.view.View;

class HideProgressViewsRunnable implements Runnable{
	final MainActivity activity;
	
	HideProgressViewsRunnable(MainActivity activity)
	{
		this.activity = activity;
	}
	public void run()
	{
		activity.alphaLayout.setVisibility(View.INVISIBLE);
		activity.progressLayout.setVisibility(View.INVISIBLE);
	}
	
	
}
