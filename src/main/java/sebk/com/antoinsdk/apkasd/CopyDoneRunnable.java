/*
 * Reports a finished copy by toasting the copied APK's name and hiding the progress and alpha
 * layouts.
 */
package sebk.com.antoinsdk.apkasd;

import android.view.View;

class CopyDoneRunnable implements Runnable{
	final MainActivity activity;
	final String message;
	
	CopyDoneRunnable(MainActivity activity, String message)
	{
		this.activity = activity;
		this.message = message;
	}
	public void run()
	{
		// Skipped while copying is still true or after a cancel, so a cancelled copy gets only the
		// cancel listener's toast and keeps its layouts as they are.
		if(!activity.copying&&!activity.cancelled){
			activity.showToast( "APK "+message+" " + activity.getString(R.string.tv_apk_copiada));
			System.out.println("File copied.");
			activity.progressLayout.setVisibility(View.INVISIBLE); activity.alphaLayout.setVisibility(View.INVISIBLE);
		}
		
	}
	
	
}
