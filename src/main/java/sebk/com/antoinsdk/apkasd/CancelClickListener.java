/*
 * Cancels a running copy on click: it flags the copy as cancelled, shows a toast with the copied
 * count and hides the cancel button.
 */
package sebk.com.antoinsdk.apkasd;

import android.view.View;

	class CancelClickListener implements View.OnClickListener{
		final MainActivity activity;
		
		CancelClickListener(MainActivity activity)
		{
			this.activity = activity;
		}
		@Override
		public void onClick(View v){
			// Acts only while a copy timer exists, so a click with no copy running does nothing.
			if (activity.copyTimer != null) {
				activity.cancelled = true; 
				activity.showToast(activity.copiedCount + " " + activity.getString(R.string.txt_cancel));
				activity.copying = false;
				activity.cancelButton.setVisibility(View.INVISIBLE);
			}

		}

	}
