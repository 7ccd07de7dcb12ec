package com.ralvavio.update.server;

import java.io.File;

/**
 * 下载进度回调, on the main thread.
 */
public interface DownLoadInterface {

	void onStart();

	/** Percent of the package received, 0 to 100. */
	void onProgressChange(int rate);

	void onSuccess(File file);

	void onFail();
}
