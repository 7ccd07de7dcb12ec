package com.ralvavio.update.server;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.ralvavio.bean.AppUpDateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 升级包下载: one package at a time, fetched from its download address into the cache directory as
 * "<package name>.apk". The listener hears of it on the main thread; a stopped download tells it
 * nothing more.
 */
public class DownLoadManager {

	private static DownLoadManager instance;

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private DownLoadInterface listener;
	/** The download running now, null once stopped. */
	private volatile Thread loading;

	private DownLoadManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized DownLoadManager getInstance(Context context) {
		if (instance == null) {
			instance = new DownLoadManager(context);
		}
		return instance;
	}

	public void setDownLoadListener(DownLoadInterface listener) {
		this.listener = listener;
	}

	/** Whether the package of this version is already in the cache directory. */
	public boolean isDownLoaded(AppUpDateInfo info) {
		File file = apkFile(info.getPackageName());
		PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
		return archive != null && archive.versionCode == info.getAppVersion();
	}

	/** Starts the download, in place of one still running. */
	public void execute(final AppUpDateInfo info) {
		Thread thread = new Thread() {
			@Override
			public void run() {
				download(info, this);
			}
		};
		loading = thread;
		thread.start();
	}

	public void stopLoading() {
		loading = null;
	}

	/** Deletes the downloaded packages. */
	public void clearCache() {
		File[] files = StorageUtils.getCacheDirectory(context).listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.getName().endsWith(".apk")) {
				file.delete();
			}
		}
	}

	private File apkFile(String packageName) {
		return new File(StorageUtils.getCacheDirectory(context), packageName + ".apk");
	}

	private void download(AppUpDateInfo info, Thread self) {
		tell(self, () -> listener.onStart());
		File file = apkFile(info.getPackageName());
		File part = new File(file.getPath() + "." + self.getId() + ".part");
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(info.getDownloadAddr()).openConnection();
			long total = conn.getContentLengthLong();
			long done = 0;
			int shown = 0;
			try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
				byte[] buffer = new byte[8192];
				for (int n; loading == self && (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
					done += n;
					int rate = total > 0 ? (int) (done * 100 / total) : 0;
					if (rate != shown) {
						shown = rate;
						tell(self, () -> listener.onProgressChange(rate));
					}
				}
			} finally {
				conn.disconnect();
			}
			if (loading != self || !part.renameTo(file)) {
				throw new IOException("download stopped");
			}
			if (shown != 100) {
				tell(self, () -> listener.onProgressChange(100));
			}
			tell(self, () -> listener.onSuccess(file));
		} catch (IOException e) {
			part.delete();
			tell(self, () -> listener.onFail());
		}
	}

	/** Runs the call on the main thread while this download is still the current one. */
	private void tell(final Thread self, final Runnable call) {
		handler.post(() -> {
			if (loading == self && listener != null) {
				call.run();
			}
		});
	}
}
