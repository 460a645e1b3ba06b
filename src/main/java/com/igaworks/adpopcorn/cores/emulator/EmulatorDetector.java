/*
 * Decides whether the app is running on an emulator by checking three kinds of evidence in order:
 * installed package names through the PackageManager, fixed APK paths under the system app
 * directories, and a listing of /system/priv-app. The first match returns true. If nothing
 * matches, or any check throws, the answer is false.
 */
package com.igaworks.adpopcorn.cores.emulator;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

public class EmulatorDetector {
	/**
	 * Returns true on the first check that matches. An exception at any stage ends the method with
	 * false, so a failed check reads the same as a real device.
	 */
	public static boolean isEmulator(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			// packages of known emulators (AndroVM, Genymotion, 1Mobile, BlueStacks, Andy)
			if(isPackageInstalled(pm,"com.androVM.vmconfig") || isPackageInstalled(pm,"com.cyanogenmod.filemanager") ||
					isPackageInstalled(pm,"com.google.android.launcher.layouts.genymotion") || isPackageInstalled(pm,"me.onemobile.android") ||
					isPackageInstalled(pm,"com.pop.store") || (isPackageInstalled(pm,"com.bluestacks.setup")|| isPackageInstalled(pm,"com.bluestacks.bstfolder")
							|| isPackageInstalled(pm,"com.bluestacks.BstCommandProcessor")|| isPackageInstalled(pm,"com.bluestacks.home")) ||
					(isPackageInstalled(pm,"org.greatfruit.andy") || isPackageInstalled(pm,"org.greatfruit.andy.ime")
							||isPackageInstalled(pm,"org.greatfruit.andy.appmonitor"))) {
				return true;
			}

			if(isPackageInstalled(pm,"com.bignox.app.noxservice")) {
				return true;
			}


			File file = null;
			// All 14 slots are filled below. The loop counts only an existing regular file, so a
			// directory at one of these paths does not match.
			File[] fileList = new File[14];
			fileList[0] = new File("/system/app", ("/" + "BstFolder") + ".apk");
			fileList[1] = new File("/system/app", ("/" + "com.bluestacks.bstfolder") + ".apk");
			fileList[2] = new File("/system/app", ("/" + "BstCommandProcessor") + ".apk");
			fileList[3] = new File("/system/app", ("/" + "com.bluestacks.BstCommandProcessor") + ".apk");
			fileList[4] = new File("/system/app", ("/" + "com.bluestacks.settings") + ".apk");
			fileList[5] = new File("/system/priv-app", ("/" + "BstFolder") + ".apk");
			fileList[6] = new File("/system/priv-app", ("/" + "com.bluestacks.bstfolder") + ".apk");
			fileList[7] = new File("/system/priv-app", ("/" + "BstCommandProcessor") + ".apk");
			fileList[8] = new File("/system/priv-app", ("/" + "com.bluestacks.BstCommandProcessor") + ".apk");
			fileList[9] = new File("/system/priv-app", ("/" + "com.bluestacks.settings") + ".apk");
			fileList[10] = new File("/system/app/ime.apk");
			fileList[11] = new File("/system/app/appmonitor.apk");
			fileList[12] = new File("/system/app/1clicksync.apk");
			fileList[13] = new File("/system/app/NoxService.apk");
			for (int i = 0; i < fileList.length; i++) {
				file = fileList[i];
				if (file != null && file.exists() && file.isFile()) {
					return true;
				}
			}
			File file1 = new File("/system/priv-app");
			if (file1.exists()) {
				String s1;
				// listFiles returns null when the directory can't be read, which skips this scan.
				// Only direct children are listed, and each is matched by a substring of its full
				// path.
				File files[] = file1.listFiles();
				if (files != null) {
					int j = 0;
					while (j < files.length) {
						s1 = files[j].getPath();
						if (s1 != null && (s1.contains("/BstFolder.apk") || s1.contains("/com.bluestacks.bstfolder.apk") || s1.contains("/BstCommandProcessor.apk") ||
								s1.contains("/com.bluestacks.BstCommandProcessor.apk") || s1.contains("/com.bluestacks.settings.apk"))) {
							return true;
						}
						j++;
					}
				}
			}
		} catch(SecurityException e) {
			return false;
		} catch(Exception e) {
		}
		return false;
	}

	/**
	 * getApplicationInfo throws when the package is absent. Any exception, not only a missing
	 * package, reports the package as not installed.
	 */
	private static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
		try {
			packageManager.getApplicationInfo(packageName, 0);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
