// Stand-in for PictureSelector 2.x's picking screen: the camera draws a new PNG into the app's
// pictures folder; the gallery shows that folder's images (with a 拍照 tile when asked), and the
// picked image comes back, cropped and compressed into the cache folder when asked.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {

    private File dir;
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        if (getIntent().getBooleanExtra("camera", false)) {
            pick(shoot());
            return;
        }
        if (getIntent().getBooleanExtra("showCamera", false)) {
            files.add(null);
        }
        File[] list = dir.listFiles();
        if (list != null) {
            Arrays.sort(list);
            for (File file : list) {
                if (file.getName().matches("(?i).+\\.(png|jpe?g)")) {
                    files.add(file);
                }
            }
        }
        // When the folder holds no images, this stub draws one first so the grid is never empty.
        // PictureSelector would show an empty list instead.
        if (files.isEmpty()) {
            files.add(shoot());
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(getIntent().getIntExtra("spanCount", 4));
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view;
                if (files.get(position) == null) {
                    TextView camera = new TextView(PictureSelectorActivity.this);
                    camera.setText("拍照");
                    camera.setGravity(Gravity.CENTER);
                    camera.setBackgroundColor(Color.LTGRAY);
                    view = camera;
                } else {
                    ImageView image = new ImageView(PictureSelectorActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setImageBitmap(BitmapFactory.decodeFile(files.get(position).getPath()));
                    view = image;
                }
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(files.get(position) == null ? shoot() : files.get(position));
            }
        });
        setContentView(grid);
    }

    private File shoot() {
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.HSVToColor(new float[]{System.currentTimeMillis() / 1000 % 360, 0.5f, 0.9f}));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        canvas.drawText(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()), 60, 176, paint);
        return save(bitmap, new File(dir, "IMG_" + System.currentTimeMillis() + ".png"), Bitmap.CompressFormat.PNG);
    }

    private void pick(File source) {
        Intent intent = getIntent();
        String compressPath = null;
        if (intent.getBooleanExtra("compress", false)) {
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
            // PictureSelector opens a crop screen for the user, even without compression. This
            // stub crops only when compress is also on, taking the largest centred area of the
            // given aspect. For example, a 320×320 image at 16:9 gives w = min(320, 568) = 320 and
            // h = 180, cut from y = 70.
            if (intent.getBooleanExtra("crop", false)) {
                int ax = intent.getIntExtra("aspectX", 1), ay = intent.getIntExtra("aspectY", 1);
                int w = Math.min(bitmap.getWidth(), bitmap.getHeight() * ax / ay), h = w * ay / ax;
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            }
            float scale = Math.min(1f, 800f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            compressPath = save(bitmap, new File(getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg"),
                    Bitmap.CompressFormat.JPEG).getPath();
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        // When compress is off, the LocalMedia carries a null compressPath and no other path.
        // PictureSelector's LocalMedia also keeps the original file path.
        result.add(new LocalMedia(compressPath));
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, result));
        finish();
    }

    private static File save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 80, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }
}
