// Stand-in for RxDownload3's zlc.season.rxdownload3.core.Failed status: the download broke off.
package zlc.season.rxdownload3.core;

public class Failed extends Status {
    public Failed(Status status) {
        super(status);
    }
}
