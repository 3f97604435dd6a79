/*
 * Click listener with an empty onClick; the view still takes clicks, but nothing happens.
 */
package sebk.com.antoinsdk.apkasd;

import android.view.View;

class NoOpClickListener implements View.OnClickListener{
	final MainActivity activity;
	
	NoOpClickListener(MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v){
		
	}
	
	
}
