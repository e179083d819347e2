package app.board.data;

import androidx.core.util.Pair;

import java.io.File;

/**
 * One mapping of a stream or sequence; the kind picks it: 20 tells whether a cache file is a plain
 * file, 22 takes the value of a (url, value) pair, 19 hands the image source's result on as the
 * cached image, 5 builds the uploaded-image query for the upload screen.
 */
public final class MappingFunction implements a6.l_2 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override // a6.l_2
    public final Object h(Object value) {
        switch (this.kind) {
            case 20:
                return Boolean.valueOf(((File) value).isFile());
            case 22:
                return ((Pair) value).second;
            case 19:
                // The result is already the cached image; the caller casts it to CachedImage.
                return value;
            case 26:
                // app.thread3.ThreadRepository.statusFlow (guess): the bookmarked responses.
                return ((io.realm.Realm) value).where(app.storage.BbsEntity.class);
            case 5:
                return ((io.realm.Realm) value).where(app.model.UploadedImage.class);
            default:
                throw new IllegalArgumentException("MappingFunction kind " + this.kind);
        }
    }
}
