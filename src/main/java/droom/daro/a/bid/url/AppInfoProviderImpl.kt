package droom.daro.a.bid.url

import android.content.Context
import android.content.pm.PackageInfo
import com.cynetia.rtbcore.provider.AppInfoProvider
import com.cynetia.rtbcore.provider.AppInfoSnapshot
import droom.daro.ad.network.daroBuildNumber

/**
 * AppInfo provider built from the app's label, package name and package info.
 *
 * A missing version name is reported as blank.
 */
internal class AppInfoProviderImpl(
    private val context: Context,
    private val packageInfo: PackageInfo
) : AppInfoProvider {
    /**
     * Label, package name and version are read on every call, so a label change shows up in the
     * next snapshot.
     */
    override fun snapshot(): AppInfoSnapshot {
        return AppInfoSnapshot(
            name = context.applicationInfo.loadLabel(context.packageManager).toString(),
            bundle = context.packageName,
            version = packageInfo.versionName.orEmpty(),
            buildNumber = daroBuildNumber(packageInfo)
        )
    }
}
