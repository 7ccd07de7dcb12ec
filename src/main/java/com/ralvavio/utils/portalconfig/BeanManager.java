package com.ralvavio.utils.portalconfig;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * The cached portal project list: one serialized object in the app's files directory.
 */
public class BeanManager {

	/** The app's files directory, ending in a separator. */
	public static String getPath(Context context) {
		return context.getFilesDir().getAbsolutePath() + File.separator;
	}

	public static String getName() {
		return "ProjectList.mlf";
	}

	/** The object stored in path+name, or null when there is none or it cannot be read. */
	public static Object readObj(String path, String name) {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path + name))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			return null;
		}
	}

	public static void saveObj(Object obj, String path, String name) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path + name))) {
			out.writeObject(obj);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void deleteObj(String path, String name) {
		new File(path + name).delete();
	}

	/** Copies an asset to the file dest; false when the asset is missing or the copy fails. */
	public static boolean copyFile(Context context, String asset, String dest) {
		try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(dest)) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
