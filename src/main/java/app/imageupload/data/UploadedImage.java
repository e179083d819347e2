// An image uploaded to the image host, as the upload list shows it (inferred from its callers): the
// host's id, the upload date, the hash that deletes it and its link.
package app.imageupload.data;

import java.util.Date;

public final class UploadedImage {
    public final String id;
    public final Date date;
    public final String deleteHash;
    public final String url;

    public UploadedImage(String id, Date date, String deleteHash, String url) {
        this.id = id;
        this.date = date;
        this.deleteHash = deleteHash;
        this.url = url;
    }
}
