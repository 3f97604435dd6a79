/*
 * Click listener whose onClick does nothing, so taps on a view given it have no effect.
 */
package sebk.com.antoinsdk.apkasd;

import android.view.View;

class IdleClickListener implements View.OnClickListener{
	final MainActivity activity;
	
	IdleClickListener(MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v){
		
	}
	
	
}
