package sebk.com.antoinsdk.apkasd;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

class HelpClickListener implements View.OnClickListener
{
	final MainActivity activity;
	final ImageButton button;
	final Animation animation;

	HelpClickListener(MainActivity activity, ImageButton button, Animation animation)
	{
		this.activity = activity;
		this.button = button;
		this.animation = animation;
	}

	@Override
	public void onClick(View v)
	{
		// Set before the animation starts so an end callback reading showHelp sees true.
		activity.showHelp = true;
		button.startAnimation(animation);
	}
}
