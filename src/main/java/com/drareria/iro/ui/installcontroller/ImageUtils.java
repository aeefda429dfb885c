/*
 * Helpers for getting a photo from the gallery or the camera and turning it into a small JPEG
 * payload. showPhotoPicker sends the user either to startImagePicker or, through
 * requestCameraPermission, to a callback that can call startCamera, which writes into a
 * FileProvider-shared temp file. Results come back to the activity under request codes 444, 445
 * and 446. buildPhotoBytes then decodes the chosen image downsampled toward 400 by 400, rotates it
 * by its EXIF orientation and compresses it into a protobuf BytesValue.
 */
package com.drareria.iro.ui.installcontroller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValue;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;

import io.reactivex.rxjava3.core.Observable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImageUtils
{
	public static void showPhotoPicker(Activity activity, PermissionCallback callback)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setItems(R.array.array_capture_pic_dialog, (dialog, which) ->
		{
			// Item index 0 opens the gallery chooser and 1 goes through the camera permission
			// check; any other index only dismisses the dialog.
			switch(which)
			{
				case 0:
				{
					dialog.cancel();
					startImagePicker(activity);
					break;
				}
				case 1:
				{
					dialog.cancel();
					requestCameraPermission(activity, callback);
					break;
				}
				default:
				{
					dialog.cancel();
					break;
				}
			}
		});
		builder.setCancelable(true)
			.show();
	}

	public static Observable<BytesValue> buildPhotoBytes(Context context, Uri mUri) throws IOException
	{
		Bitmap bitmap = null;
		BytesValue byteString = null;
		if(mUri != null)
		{
			bitmap = handleSamplingAndRotationBitmap(context, mUri);

			byteString = getByteValueFromBitmap(bitmap);
			// Recycled only after getByteValueFromBitmap has copied the compressed bytes out, so
			// the returned value does not depend on the bitmap.
			bitmap.recycle();
		}

		return Observable.just(byteString);
	}

	public static void requestCameraPermission(Activity activity, PermissionCallback callback)
	{
		if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
		{
			if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA))
			{
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 444);
			}
		}
		else
		{
			// The callback fires synchronously, and only when the permission is already held.
			callback.permissionGranted();
		}
	}

	public static void startImagePicker(Activity activity)
	{
		Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT);
		photoIntent.setType("image/*");
		activity.startActivityForResult(Intent.createChooser(photoIntent, "Select Picture"), 446);
	}

	/**
	 * Returns the content URI the camera will write to, or null if the temp file could not be
	 * created, in which case no camera activity is started; callers keep the URI to read the photo
	 * afterwards.
	 */
	public static Uri startCamera(Activity activity)
	{
		File photoFile = null;
		try
		{
			photoFile = createImageFile(activity);
		}
		catch(IOException ex)
		{
			DrareriaLog.logE(ImageUtils.class.getSimpleName(), "Unable to create image file", ex);
		}

		Uri photoURI = null;
		if(photoFile != null)
		{
			photoURI = getCaptureTempUri(activity, photoFile);
			Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
			List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
			// Each camera app that can handle the intent gets read and write access to the
			// FileProvider URI, since it writes the full-size image there.
			for(ResolveInfo resolveInfo : resInfoList)
			{
				String packageName = resolveInfo.activityInfo.packageName;
				activity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}
			activity.startActivityForResult(takePictureIntent, 445);
		}

		return photoURI;
	}

	public static File createImageFile(Context context) throws IOException
	{
		String imageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
		String imageFileSuffix = ".jpg";
		// createTempFile adds random characters between the timestamp prefix and .jpg, so two
		// captures in the same second still get distinct names.
		return File.createTempFile(imageFileName + "_", imageFileSuffix, context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
	}

	public static BytesValue getByteValueFromBitmap(Bitmap bitmap)
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// JPEG at quality 70; the resulting bytes are copied into an immutable ByteString.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
		byte[] byteArray = stream.toByteArray();
		return BytesValue.newBuilder().setValue(ByteString.copyFrom(byteArray)).build();
	}

	public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException
	{
		int MAX_HEIGHT = 400;
		int MAX_WIDTH = 400;

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);

		// The image is copied to a local file because ExifInterface is constructed from a file
		// path below, while the source is a content URI.
		File tempFile = File.createTempFile("tmp", ".jpg");
		BufferedInputStream in = new BufferedInputStream(imageStream);
		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(tempFile));
		int readByte;
		byte buffer[] = new byte[1024];

		// read bytes from stream, and store them in buffer
		while((readByte = in.read(buffer)) > 0)
		{
			out.write(buffer, 0, readByte);
		}

		out.close();

		// With inJustDecodeBounds set, this fills only outWidth and outHeight and allocates no
		// pixels.
		BitmapFactory.decodeFile(tempFile.getPath(), options);
		imageStream.close();

		options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
		options.inJustDecodeBounds = false;

		// Reopened because the copy loop fully consumed the first stream.
		imageStream = context.getContentResolver().openInputStream(selectedImage);
		Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);

		// rotateImageIfRequired also deletes tempFile, so it must come after every other use of
		// that file.
		img = rotateImageIfRequired(context, img, tempFile);
		return img;
	}

	/**
	 * Takes the smaller of the rounded height and width ratios, then raises it until the sampled
	 * pixel count is at most twice 400 by 400 (320,000). Example: 4000 wide by 3000 high gives
	 * ratios 10 and 8, so 8, and 12,000,000 / 64 = 187,500 fits, giving 8. An 8000 by 400 panorama
	 * starts at 1 and climbs to 4 (200,000 pixels). Images within 400 by 400 skip all of this and
	 * get 4.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 4;

		if(height > reqHeight || width > reqWidth)
		{
			// Calculate ratios of height and width to requested height and width
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value, this will guarantee
			// a final image with both dimensions larger than or equal to the
			// requested height and width.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

			// This offers some additional logic in case the image has a strange
			// aspect ratio. For example, a panorama may have a much larger
			// width than height. In these cases the total pixels might still
			// end up being too large to fit into the memory of the device.
			final float totalPixels = width * height;

			// Anything more than 2x the requested pixels we'll sample down further
			final float totalReqPixelsCap = reqWidth * reqHeight * 2;

			while(totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap)
			{
				inSampleSize++;
			}
		}
		return inSampleSize;
	}

	private static Bitmap rotateImageIfRequired(Context context, Bitmap img, File imageFile) throws IOException
	{
		ExifInterface ei = new ExifInterface(imageFile.getPath());
		// A missing orientation tag defaults to normal, so such images come back unrotated;
		// mirrored orientations also fall through to the default.
		int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

		imageFile.delete();

		switch(orientation)
		{
			case ExifInterface.ORIENTATION_ROTATE_90:
				return rotateImage(img, 90);
			case ExifInterface.ORIENTATION_ROTATE_180:
				return rotateImage(img, 180);
			case ExifInterface.ORIENTATION_ROTATE_270:
				return rotateImage(img, 270);
			case ExifInterface.ORIENTATION_NORMAL:
			default:
				return img;
		}
	}

	private static Bitmap rotateImage(Bitmap img, int degree)
	{
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// The rotation matrix swaps width and height for 90 and 270 degrees; filter true smooths
		// the resampled pixels.
		Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
		// The input bitmap is recycled, so callers must use only the returned one.
		img.recycle();
		return rotatedImg;
	}

	private static Uri getCaptureTempUri(Context context, File photoFile)
	{
		// The authority comes from a string resource and has to match a FileProvider declared in
		// the manifest, or getUriForFile throws.
		return FileProvider.getUriForFile(context, context.getString(R.string.provider_file_path), photoFile);
	}

	public interface PermissionCallback
	{
		void permissionGranted();
	}
}
