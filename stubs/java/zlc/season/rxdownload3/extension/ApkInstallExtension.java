// Stand-in for RxDownload3's zlc.season.rxdownload3.extension.ApkInstallExtension. The package
// installer is a plain stand-in: a finished APK download is handed to the system installer
// (ACTION_VIEW of the file as a package archive) and reported Installing, then Installed.
package zlc.season.rxdownload3.extension;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import io.reactivex.functions.Consumer;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;

public class ApkInstallExtension implements Extension {

    @Override
    public void action(Context context, File file, Status status, Consumer<Status> emit) throws Exception {
        if (!(status instanceof Succeed)) {
            return;
        }
        emit.accept(new Installing(status));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        emit.accept(new Installed(status));
    }

    public static class Installing extends Status {
        public Installing(Status status) {
            super(status);
        }
    }

    public static class Installed extends Status {
        public Installed(Status status) {
            super(status);
        }
    }
}
