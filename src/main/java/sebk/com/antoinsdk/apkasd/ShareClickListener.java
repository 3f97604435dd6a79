package sebk.com.antoinsdk.apkasd;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

class ShareClickListener implements View.OnClickListener
{
	final MainActivity activity;
	final ImageButton button;
	final Animation animation;

	ShareClickListener(MainActivity activity, ImageButton button,Animation animation)
	{
		this.activity = activity;
		this.button = button;
		this.animation = animation;
	}

	@Override
	public void onClick(View v)
	{
		// Cleared before the animation starts so an end callback reading showHelp sees false.
		activity.showHelp = false;
		button.startAnimation(animation);
	}

}
