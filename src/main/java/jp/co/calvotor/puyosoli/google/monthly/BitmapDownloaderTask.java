/*
 * Downloads one image in the background and decodes it into a Bitmap. doInBackground, which
 * AsyncTask runs off the UI thread, reads only the first URL fully into memory and passes the
 * bytes to BitmapFactory. It returns null when no URL is given, when the URL is null, on an
 * IOException, or when the bytes cannot be decoded.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapDownloaderTask extends AsyncTask<URL, Void, Bitmap> {
	static final String TAG = "BitmapDownloaderTask";
	Activity activity=null;
	
	public BitmapDownloaderTask(Activity act){
		activity = act;
	}
	@Override
	protected Bitmap doInBackground(URL... urls) {
		if(urls.length <= 0){
			Log.e(TAG, "No URLs provided!");
			return null;
		}
		Bitmap download = null;
		URL url = urls[0];
		if(url != null){
			try {
				int size = 0;
				int totalsize = 0;
				// Reads in 10 KiB (10240-byte) chunks into a growing in-memory buffer.
				byte wk[] = new byte[10*1024];
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inPurgeable = true;
				int fileSize = -1;

				if(fileSize > 0 )
				{
					byte tmpByte []= new byte[fileSize];
					return BitmapFactory.decodeByteArray(tmpByte, 0, fileSize, opt);
				}
				else
				{
					InputStream fs = url.openStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					Log.d("BmpLoad end ", "fs.available="+fs.available());

					while( true )
					{
						// read returns -1 at end of stream, and that value is kept out of the
						// total; any result that is not positive ends the loop.
						size = fs.read( wk );
						if( size != -1 )
							totalsize += size ;

						if( size > 0 )
							out.write( wk, 0, size );
						else
							break;
						Log.d("BmpLoad", "size="+size+"   totalsize="+totalsize);
					}
					out.close();
					Log.d("BmpLoad end ", "size="+size+"   totalsize="+totalsize);
					if(fs != null){
						try {
							fs.close();
						} catch (Exception e) {
						}
					}
					// totalsize equals the number of bytes written to out, so the whole buffer is
					// decoded.
					return BitmapFactory.decodeByteArray(out.toByteArray(), 0, totalsize, opt);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Log.e(TAG, "Provided URL was null!");
		}
		return download;
	}
}
