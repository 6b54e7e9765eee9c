// Stand-in for RxDownload3's zlc.season.rxdownload3.core.Suspend status: stopped by the caller.
package zlc.season.rxdownload3.core;

public class Suspend extends Status {
    public Suspend(Status status) {
        super(status);
    }
}
