/*
 * Hides progressLayout and alphaLayout when run, with the same result as
 * HideProgressViewsRunnable, only in the opposite order.
 */
package sebk.com.antoinsdk.apkasd;

import android.view.View;

class HideViewsRunnable implements Runnable{
	final MainActivity activity;
	
	HideViewsRunnable(MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void run()
	{
		activity.progressLayout.setVisibility(View.INVISIBLE); activity.alphaLayout.setVisibility(View.INVISIBLE);		
	}
	
	
}
