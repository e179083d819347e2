package app.board.data;

/** Result of an image upload: the API's error (ApiError) or no result at all (EmptyUploadResult). */
public interface UploadResult {
}
