/*
 * Sets the tv_pb text to the copying label plus copiedCount/totalCount, for example "... 3/10".
 */
package sebk.com.antoinsdk.apkasd;

import android.widget.TextView;

class ProgressTextUpdater implements Runnable{
	final MainActivity activity;
	
	ProgressTextUpdater(MainActivity activity)
	{
		this.activity = activity;
	}
	public void run()
	{
		TextView tv_pb = activity.findViewById(R.id.tv_pb);
		// The counters are read when run executes, not when the runnable is built.
		tv_pb.setText(activity.getResources().getString(R.string.tv_copiando)+" "+activity.copiedCount+"/"+activity.totalCount);
		
	}
	
	
}
