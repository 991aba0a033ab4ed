/*
 * Shows a grid of theme thumbnails; tapping one decodes the matching full-size background into the
 * shared icon field and opens a dialog with no title that previews it. The dialog's select button
 * passes that bitmap to converturi, which writes it as temp.jpg in a dot-prefixed folder named
 * after the app_name string under external storage. A toast then reports whether the write
 * succeeded. A thumbnail and its full image are paired only by index: grid position i shows
 * themesId[i] and decodes bg(i+1).
 */
package com.garderen.dialcallerphotoedit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

public class ThemesActivity extends Activity{
	GridView gridthemes;
	/**
	 * Set by the grid click handler before the dialog opens and read later by that dialog's select
	 * button, so the saved image is the one decoded for the tapped cell.
	 */
	Bitmap icon = null;
/**
 * Array order defines grid order, and its length of 20 is the adapter count. The click handler has
 * branches only for positions 0 to 19, so this array and those branches must grow together. For
 * example, position 4 shows bgbt5 and decodes bg5.
 */
public	int[] themesId= {R.drawable.bgbt1,R.drawable.bgbt2,
			R.drawable.bgbt3,R.drawable.bgbt4,
			R.drawable.bgbt5,R.drawable.bgbt6,
			R.drawable.bgbt7,R.drawable.bgbt8,
			R.drawable.bgbt9,R.drawable.bgbt10,
			R.drawable.bgbt11,R.drawable.bgbt12,R.drawable.bgbt13,
			R.drawable.bgbt14,R.drawable.bgbt15,R.drawable.bgbt16,
			R.drawable.bgbt17,R.drawable.bgbt18,R.drawable.bgbt19,
			R.drawable.bgbt20};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.themesact);
		gridthemes=findViewById(R.id.themesgrid);
		gridthemes.setAdapter(new FiltersAdapter(getApplicationContext()));
		gridthemes.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				// Two chains cover positions 0–9 and 10–19, and each position matches exactly one
				// branch. For example, position 12 fails every test in the first chain, then
				// decodes bg13 in the second.
				if(position==0){
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
									R.drawable.bg1);
				} else if (position==1) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg2);
				} else if (position==2) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg3);
				}
				else if (position==3) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg4);
				}
				else if (position==4) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg5);
				}
				else if (position==5) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg6);
				}
				else if (position==6) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg7);
				}
				else if (position==7) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg8);
				}
				else if (position==8) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg9);
				}
				else if (position==9) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg10);
				}
				if(position==10){
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
									R.drawable.bg11);
				} else if (position==11) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg12);
				} else if (position==12) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg13);
				}
				else if (position==13) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg14);
				}
				else if (position==14) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg15);
				}
				else if (position==15) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg16);
				}
				else if (position==16) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg17);
				}
				else if (position==17) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg18);
				}
				else if (position==18) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg19);
				}
				else if (position==19) {
					icon = BitmapFactory.decodeResource(getApplicationContext().getResources(),
							R.drawable.bg20);
				}
				 // A new dialog is built on every tap, and it is final so the two button listeners
				 // below can dismiss it.
				 final Dialog dialog=new Dialog(ThemesActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.themesdialog);
				ImageView imagetheme=dialog.findViewById(R.id.theme_imageview);
				imagetheme.setImageBitmap(icon);
				Button backtheme=dialog.findViewById(R.id.back_theme);
				Button selecttheme=dialog.findViewById(R.id.select_theme);
				 backtheme.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					
						// Back closes the preview without writing anything.
						dialog.dismiss();
					}
				});
				selecttheme.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// The result from converturi picks the toast text, and the dialog closes
						// whether or not the write succeeded.
						boolean saved = converturi(icon);
						Toast.makeText(getApplicationContext(), saved ? "Theme was set successfully"
								: "Theme could not be set", Toast.LENGTH_LONG).show();
						dialog.dismiss();
						
					}
				});
				dialog.show();
			}
		});
		
		
	}
	
	/**
	 * Supplies one cell per entry in themesId; getItem and getItemId both return the position
	 * itself, which the click handler relies on to choose the image.
	 */
	class FiltersAdapter extends BaseAdapter {
		Context context;

		public FiltersAdapter(Context ctx) {
			context = ctx;
		}

		@Override
		public int getCount() {
			return themesId.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {

			// Inflates a new cell on every call with no parent. The cell background comes from
			// themesId[position], and every cell gets the same caption.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View cell = inflater.inflate(R.layout.filterbaseadapter, null);

			ImageView iv = cell.findViewById(R.id.imagelist);
			TextView tv = cell.findViewById(R.id.textview);
			
			iv.setBackgroundResource(themesId[position]);
			tv.setText("Theme Styles");
			return cell;
		}

	}
	
	
	
	
	/**
	 * Builds the path <external storage>/.<app_name>/temp.jpg and creates any missing folders. It
	 * removes the previous file, so each selection replaces the last one. It returns the result of
	 * compress, or false if any step throws.
	 */
	public boolean converturi(Bitmap bitmap) {
		String baseDir = android.os.Environment.getExternalStorageDirectory()
				.toString();
		File baseDirFile = new File(baseDir + "/."+getResources().getString(R.string.app_name));

		String fileName = "temp.jpg";
		File path = new File(baseDirFile, fileName);
		baseDirFile.mkdirs();
		// The media-mounted broadcast for the storage root is sent only on API 18 (JELLY_BEAN_MR2)
		// or lower.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_MOUNTED,
					Uri.parse("file://"
							+ Environment.getExternalStorageDirectory())));
		}
		if (path.exists()) {
			path.delete();
		}
		

		try {
			FileOutputStream out = new FileOutputStream(path);
			// Saved as JPEG at quality 90. Tells the caller whether the theme was written.
			boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
			return saved;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}


}
