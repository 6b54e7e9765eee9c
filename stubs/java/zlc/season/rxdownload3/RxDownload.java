// Stand-in for RxDownload3's zlc.season.rxdownload3.RxDownload: downloads a URL over OkHttp into the
// app's external files (Download) folder and publishes each change of its status. No init call: the
// context is the running application, taken when first needed.
package zlc.season.rxdownload3;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload3.core.Downloading;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Normal;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload3.core.Suspend;
import zlc.season.rxdownload3.core.Waiting;
import zlc.season.rxdownload3.extension.Extension;

/**
 * Keeps one Mission per target file, keyed by its path, and each Mission holds its latest Status
 * in a BehaviorProcessor, so create replays it and then every change. start and stop set and clear
 * a run token under the Mission's lock, and the background download emits only while its token is
 * current, so a run ended by stop or replaced by a later start drops its progress. A file already
 * on disk counts as Succeed and start never fetches it again.
 */
public final class RxDownload {
    public static final RxDownload INSTANCE = new RxDownload();

    private final OkHttpClient client = new OkHttpClient();
    /** One mission per target file. */
    private final Map<String, Mission> missions = new HashMap<>();

    private RxDownload() {
    }

    /** The status of the URL's download: the current one at once, then every change. */
    public Flowable<Status> create(String url) {
        return mission(url).statuses.onBackpressureLatest();
    }

    public Maybe<Object> start(String url) {
        return Maybe.fromAction(() -> mission(url).start());
    }

    public Maybe<Object> stop(String url) {
        return Maybe.fromAction(() -> mission(url).stop());
    }

    /** Runs the extension on the URL's download (e.g. installs the downloaded APK). */
    public Maybe<Object> extension(String url, Class<? extends Extension> type) {
        return Maybe.fromAction(() -> {
            Mission mission = mission(url);
            type.getDeclaredConstructor().newInstance().action(application(), mission.file, mission.status, mission::emit);
        });
    }

    private synchronized Mission mission(String url) {
        File dir = application().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = application().getFilesDir();
        }
        File file = new File(dir, Uri.parse(url).getLastPathSegment());
        Mission mission = missions.get(file.getPath());
        if (mission == null) {
            mission = new Mission(url, file);
            missions.put(file.getPath(), mission);
        }
        return mission;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    private final class Mission {
        final String url;
        final File file;
        final BehaviorProcessor<Status> statuses;
        volatile Status status;
        /** Set by start, cleared by stop or the end of the run; a run whose token is gone stops. */
        private Object run;
        private Call call;

        Mission(String url, File file) {
            this.url = url;
            this.file = file;
            status = file.exists() ? new Succeed(file.length(), file.length()) : new Normal(0, 0);
            statuses = BehaviorProcessor.createDefault(status);
        }

        synchronized void emit(Status next) {
            status = next;
            statuses.onNext(next);
        }

        synchronized void start() {
            if (run != null || file.exists()) {
                return;
            }
            Object token = run = new Object();
            emit(new Waiting(status));
            Schedulers.io().scheduleDirect(() -> download(token));
        }

        synchronized void stop() {
            if (run == null) {
                return;
            }
            run = null;
            if (call != null) {
                call.cancel();
            }
            emit(new Suspend(status));
        }

        private synchronized boolean emitIfRunning(Object token, Status next, boolean last) {
            if (run != token) {
                return false;
            }
            if (last) {
                run = null;
            }
            emit(next);
            return true;
        }

        /**
         * Each run fetches the whole file from byte zero into a new part file, so a stopped
         * download starts over, while RxDownload3 resumes from the bytes it has.
         */
        private void download(Object token) {
            // Each run writes its own part file, so a stopped run still winding down cannot mix in.
            File part = new File(file.getPath() + "." + System.nanoTime() + ".part");
            try {
                file.getParentFile().mkdirs();
                Call current;
                synchronized (this) {
                    if (run != token) {
                        return;
                    }
                    current = call = client.newCall(new Request.Builder().url(url).build());
                }
                try (Response response = current.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    long total = Math.max(body.contentLength(), 0);
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (!emitIfRunning(token, new Downloading(done, Math.max(total, done)), false)) {
                                return;
                            }
                        }
                    }
                }
                synchronized (this) {
                    if (run != token) {
                        return;
                    }
                    if (!part.renameTo(file)) {
                        throw new IOException("cannot move " + part + " to " + file);
                    }
                    emitIfRunning(token, new Succeed(file.length(), file.length()), true);
                }
            } catch (IOException e) {
                emitIfRunning(token, new Failed(status), true);
            } finally {
                part.delete();
            }
        }
    }
}
