// Stand-in for RxDownload3's zlc.season.rxdownload3.core.Waiting status: started, about to connect.
package zlc.season.rxdownload3.core;

public class Waiting extends Status {
    public Waiting(Status status) {
        super(status);
    }
}
