// Stand-in for RxDownload3's zlc.season.rxdownload3.extension.Extension: an action run on a download
// through RxDownload.extension(url, type); it needs a public no-argument constructor.
package zlc.season.rxdownload3.extension;

import android.content.Context;

import java.io.File;

import io.reactivex.functions.Consumer;
import zlc.season.rxdownload3.core.Status;

public interface Extension {
    /** file: the download's target; status: its current status; emit publishes a new status for it. */
    void action(Context context, File file, Status status, Consumer<Status> emit) throws Exception;
}
