// Stand-in for RxDownload3's zlc.season.rxdownload3.core.Downloading status: bytes arriving.
package zlc.season.rxdownload3.core;

public class Downloading extends Status {
    public Downloading(long downloadSize, long totalSize) {
        super(downloadSize, totalSize);
    }
}
