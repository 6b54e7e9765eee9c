// Stand-in for RxDownload3's zlc.season.rxdownload3.core.Status: the state of one download and its sizes.
package zlc.season.rxdownload3.core;

import java.util.Locale;

public class Status {
    private final long downloadSize;
    private final long totalSize;

    public Status(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    /** Same sizes as the given status, under another state. */
    public Status(Status status) {
        this(status.downloadSize, status.totalSize);
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    /** e.g. "1.25MB/3.40MB". */
    public String formatString() {
        return formatSize(downloadSize) + "/" + formatSize(totalSize);
    }

    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + units[0] : String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
