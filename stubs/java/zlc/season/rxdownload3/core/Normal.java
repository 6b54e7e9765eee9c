// Stand-in for RxDownload3's zlc.season.rxdownload3.core.Normal status: created, not started.
package zlc.season.rxdownload3.core;

public class Normal extends Status {
    public Normal(long downloadSize, long totalSize) {
        super(downloadSize, totalSize);
    }
}
