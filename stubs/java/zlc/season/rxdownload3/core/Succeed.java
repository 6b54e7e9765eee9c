// Stand-in for RxDownload3's zlc.season.rxdownload3.core.Succeed status: the whole file is on disk.
package zlc.season.rxdownload3.core;

public class Succeed extends Status {
    public Succeed(long downloadSize, long totalSize) {
        super(downloadSize, totalSize);
    }
}
