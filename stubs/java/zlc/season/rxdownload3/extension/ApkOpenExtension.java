// Stand-in for RxDownload3's zlc.season.rxdownload3.extension.ApkOpenExtension: opens the app the
// downloaded APK holds by starting its launch intent.
package zlc.season.rxdownload3.extension;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

import io.reactivex.functions.Consumer;
import zlc.season.rxdownload3.core.Status;

public class ApkOpenExtension implements Extension {

    @Override
    public void action(Context context, File file, Status status, Consumer<Status> emit) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), 0);
        // The stand-in installer installs nothing, so an archive it cannot read is taken to be this
        // app's own update.
        String packageName = archive != null ? archive.packageName : context.getPackageName();
        Intent launch = pm.getLaunchIntentForPackage(packageName);
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
