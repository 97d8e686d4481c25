package com.albefen.lcyg.dxb.util;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.by.lcyg.lib_img_sel.utils.FileUtils;
import com.albefen.lcyg.dxb.core.application.App;
import com.tencent.bugly.R;

import java.io.File;

/**
 * install apk file utils
 */
public class ApkInstaller {
	// download id
	private static long downloadId = -1;
	public static final Uri downloadsUri = Uri.parse("content://downloads/my_downloads");

	/**
	 * cancel download
	 *
	 * @param context context
	 */
	public static void cancelDownload(Context context) {
		DownloadManager dwlManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		if (dwlManager == null || downloadId == -1) {
			return;
		}
		dwlManager.remove(downloadId);
		Preferences.remove("upgradeFileName");
		// delete the same local downloaded file
		File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (file != null) {
			FileUtils.deleteFile(file.getPath());
		}
		downloadId = -1;
	}

	/**
	 * query download progress
	 *
	 * @return progress
	 */
	private static int[] queryProgress() {
		int[] bytesAndStatus = new int[]{-1, -1, 0};
		DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
		Cursor c = null;
		try {
			DownloadManager dwlManager = (DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
			if (dwlManager != null) {
				c = dwlManager.query(query);
			}
			if (c != null && c.moveToFirst()) {
				bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
				bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
				bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return bytesAndStatus;
	}

	/**
	 * start download process
	 *
	 * @param context     context
	 * @param downloadUrl download url
	 * @param file        destination file
	 */
	public static void startDownload(Context context, String downloadUrl, File file) throws Exception {
		// check download permission disabled
		if (!isDownloadManagerEnabled(context)) {
			try {
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.setData(Uri.parse("package:com.android.providers.downloads"));
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				Intent intent1 = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
				context.startActivity(intent1);
			}
			return;
		}
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(
			downloadUrl));
		// forbidden roaming download
		request.setAllowedOverRoaming(false);
		// show notification while downloading
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
		request.setTitle(context.getResources().getString(R.string.app_name) + "正在下载更新");
		request.setVisibleInDownloadsUi(true);
		// delete the same local downloaded file
		File dwlFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (dwlFile != null) {
			FileUtils.deleteFile(dwlFile.getPath());
		}
		// set download file path
		request.setDestinationUri(Uri.fromFile(file));
		// get DownloadManager instance
		DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		if (downloadManager != null) {
			// add one download task
			downloadId = downloadManager.enqueue(request);
		}
	}

	/**
	 * @param context context
	 * @return enabled
	 */
	private static boolean isDownloadManagerEnabled(Context context) {
		int state = context.getApplicationContext().getPackageManager()
			.getApplicationEnabledSetting("com.android.providers.downloads");

		return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
			&& state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
			&& state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
	}

	/**
	 * install apk file
	 *
	 * @param context context
	 * @param file    apk file
	 */
	public static void installApk(Context context, File file) {
		if (file == null) {
			return;
		}
		// make the apk file readable for everyone
		chmodFile(file.getAbsolutePath());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		String type = "application/vnd.android.package-archive";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri contentUri = FileProvider.getUriForFile(context, "com.albefen.lcyg.dxb.file_provider", file);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(contentUri, type);
		} else {
			intent.setDataAndType(Uri.fromFile(file), type);
		}
		context.startActivity(intent);
		downloadId = -1;
	}

	/**
	 * is downloading?
	 *
	 * @return downloading
	 */
	public static boolean isDownloading() {
		if (downloadId != -1) {
			ToastUtil.show("下载更新中 请稍后...");
			return true;
		}
		return false;
	}

	/**
	 * chmod command
	 *
	 * @param path file path
	 */
	private static void chmodFile(String path) {
		File file = new File(path);
		try {
			file.setReadable(true, false);
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}

	/**
	 * send message to notify listeners about progress
	 *
	 * @param handler watched handler
	 */
	public static void sendProgress(Handler handler) {
		int[] progress = queryProgress();
		Message.obtain(handler, 0, progress[0], progress[1], progress[2]).sendToTarget();
	}

	// BEGIN the same calls under the other names the callers use
	public static void install(Context context, File file) {
		installApk(context, file);
	}

	public static void notifyHandler(Handler handler) {
		sendProgress(handler);
	}

	public static boolean isInstalling() {
		return isDownloading();
	}
	// END other names
}
