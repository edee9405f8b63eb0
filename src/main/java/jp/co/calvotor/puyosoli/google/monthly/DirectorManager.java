/*
 * Builds Director animations from two raw text resources: an image list whose lines start with a
 * numeric image id followed by a drawable name, width and height, and a frame script of FPS,
 * LASTFRAME, FRAME and SPRITE lines. Images are loaded into the Director first, so that sprite
 * lines can look up their size when centring. Each SPRITE line becomes one AddFrame entry for the
 * most recent FRAME id. The widths and heights maps keep the image list's sizes between calls and
 * are only refilled when a load asks for sizes from that list.
 */
package jp.co.calvotor.puyosoli.google.monthly;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

public class DirectorManager{
  HashMap<Integer, Integer> widths = new HashMap<Integer, Integer>();
  HashMap<Integer, Integer> heights = new HashMap<Integer, Integer>();
  
  /**
   * Returns the resource text with every line ending in a newline, or null if reading fails.
   */
  static public String readRawTextFile(Context ctx, int resId)
  {
    InputStream inputStream = ctx.getResources().openRawResource(resId);
    InputStreamReader inputreader = new InputStreamReader(inputStream);
    BufferedReader buffreader = new BufferedReader(inputreader);
    String line;
    StringBuilder text = new StringBuilder();

    try {
      while (( line = buffreader.readLine()) != null) {
        text.append(line);
        text.append('\n');
      }
    } catch (IOException e) {
      return null;
    } finally {
      try {
        buffreader.close();
      } catch (IOException e) {
      }
    }
    return text.toString();
  }
  
  public void release(int index)
  {
    
  }
  
  public Director load(Context context, int id_frm, int id_img)
  {
    return load(context, id_frm, id_img, true, false);
  }
  
  public Director load(Context context, int id_frm, int id_img, boolean center)
  {
    return load(context, id_frm, id_img, center, false);
  }
  
  /**
   * widthheighfromdir makes centring use the sizes written in the image list instead of each
   * loaded image's own size.
   */
  public Director load(Context context, int id_frm, int id_img, boolean center, boolean widthheighfromdir)
  {
    String frm = readRawTextFile(context, id_frm);
    String img = readRawTextFile(context, id_img);
    Director dir = new Director();
    LoadImages(context, img, dir, widthheighfromdir);
    LoadFrames(frm, dir, center, widthheighfromdir);
    return dir;
  }
  
  public Director load(Context context, int id_frm, List<Image> images, int startindex)
  {
    return load(context, id_frm, images, startindex, false);
  }
  
  /**
   * Gives the supplied images consecutive ids from startindex, so with startindex 1 the third
   * image gets id 3; centring uses each image's own size.
   */
  public Director load(Context context, int id_frm, List<Image> images, int startindex, boolean center)
  {
    String frm = readRawTextFile(context, id_frm);
    Director dir = new Director();
    int i = startindex;
    for (Image im : images){
      dir.LoadImage(im, i++);
    }
    LoadFrames(frm,dir, center, false);
    return dir;
  }
  
  private void LoadImages(Context context, String img, Director dir, boolean widthheighfromdir)
  {
    if(widthheighfromdir){
      widths.clear();
      heights.clear();
    }
    String[] lines = img.split("\n");
    for(String s:lines){
      // Lines that are empty or do not start with a digit, such as headers, are skipped.
      if(!s.isEmpty() && Character.isDigit(s.charAt(0))){
        String[] parts = s.split(",");
        int imageid = Integer.parseInt(parts[0]);
        int width = Integer.parseInt(parts[2]);
        int height = Integer.parseInt(parts[3]);
        int resourceid = 0;
        if(widthheighfromdir){
          widths.put(imageid, width);
          heights.put(imageid, height);
        }
        try{
          // Looks up the drawable id by the field name in R.drawable; on failure it logs and loads
          // with id 0.
          Class res = R.drawable.class;
          Field field = res.getField(parts[1]);
          resourceid = field.getInt(null);
        }catch (Exception e){
          Log.e("MyTag", "Failure to get drawable id.", e);
        }
        dir.LoadImage(context, resourceid, imageid, width , height);
      }
    }
  }
  
  private void LoadFrames(String frm, Director dir, boolean center, boolean widthheighfromdir)
  {
    String[] lines = frm.split("\n");
    // Sprites before any FRAME line go to frame 0, and FPS or LASTFRAME left out stay 0.
    int frameid=0, fps=0, lastframe=0;
    for(String s:lines){
      String[] parts = s.split(",");
      if(parts[0].equals("FPS")){
	fps = Integer.parseInt(parts[1]);
      }
      else if(parts[0].equals("LASTFRAME")){
	lastframe = Integer.parseInt(parts[1]);
      }
      else if(parts[0].equals("FRAME")){
	frameid = Integer.parseInt(parts[1]);
      }
      else if(parts[0].equals("SPRITE")){
	int imageid = Integer.parseInt(parts[1]);
	int x = Integer.parseInt(parts[2]);
	int y = Integer.parseInt(parts[3]);
	float sx = Float.parseFloat(parts[4]);
	float sy = Float.parseFloat(parts[5]);
	float r = Float.parseFloat(parts[6]);
	// The ninth field is a percentage mapped to 0 to 255 and clamped: 50 gives 127.5, 120 gives
	// 255; the eighth field is not read.
	float alpha = (255)*(Float.parseFloat(parts[8]))/ 100f;
	if (alpha<0) alpha = 0;
	else if(alpha>255) alpha = 255;
	
	Movable image = dir.GetImage(imageid);
	if(center){
	  if(widthheighfromdir){
	    // Moves the point from the sprite's centre to its top-left corner: x 200 with width 64
	    // gives 168.
	    x = x - widths.get(imageid)/2;
	    y = y - heights.get(imageid)/2;
	    dir.AddFrame(frameid,imageid,x,y,sx,sy, r, alpha);
	  }else{
	    x = x - image.getImageWidth()/2;
	    y = y - image.getImageHeight()/2;
	    dir.AddFrame(frameid,imageid,x,y,sx,sy, r, alpha);
	  }
	}
	else{
	  dir.AddFrame(frameid,imageid,x,y,sx,sy, r, alpha);
	}
      }
    }
    // Applied once after the whole script is read, so their lines may appear anywhere in it.
    dir.SetFps(fps);
    dir.SetLastFrame(lastframe);
  }

  private void LoadFrames(String frm, Director dir)
  {
    LoadFrames(frm, dir, true, false);
  }
}
