/*
 * On click, asks the system through an app chooser to open the copiaApk folder on external
 * storage.
 */
package sebk.com.antoinsdk.apkasd;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

class OpenFolderClickListener implements View.OnClickListener{
	final MainActivity activity;
	
	OpenFolderClickListener(MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v){
		// The URI is a plain path string with no file scheme: the storage root plus /copiaApk.
		Uri selectedUri = Uri.parse(Environment.getExternalStorageDirectory().toString()
				+ "/copiaApk");
		Intent fileIntent = new Intent(Intent.ACTION_VIEW);
		// Only apps whose intent filters accept the resource/folder type appear in the chooser.
		fileIntent.setDataAndType(selectedUri, "resource/folder");
		activity.startActivity(Intent.createChooser(fileIntent, "Abrir Carpeta copiaApk"));
	}

}
