/*
 * Acts when a button animation ends. Depending on the activity's showHelp flag, it either shows
 * the help and alpha layouts or opens a share chooser for a plain-text message. Only the end event
 * does anything, so the chosen action waits for the animation to finish.
 */
package sebk.com.antoinsdk.apkasd;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

class ShareAnimationListener implements Animation.AnimationListener{
	final MainActivity activity;
	
	ShareAnimationListener(MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		// showHelp is set by the click that started the animation: true shows help, false shares.
		if (activity.showHelp){
			activity.helpLayout.setVisibility(View.VISIBLE);
			activity.alphaLayout.setVisibility(View.VISIBLE);
		} else {
			// The message is the app name, a colon and a space, then the url_share string.
			String shareBody = activity.getResources().getString(R.string.app_name)+": "+activity.getString(R.string.url_share);
			try {
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND); 
				sharingIntent.setType("text/plain"); 
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody); 
				activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.intent_compartir)));
			} catch (Exception e){
				activity.showToast(activity.getString(R.string.error_share));
			}

		}
	}
	/**
	 * Repeat and start events need no action.
	 */
	@Override
	public void onAnimationRepeat(Animation arg0)
	{}
	@Override
	public void onAnimationStart(Animation arg0)
	{}
	
}
