package app.imageupload.model

// Guess: the result of an image upload or delete request; a failure carries the HTTP status and body.
sealed class UploadState

object UploadSuccess : UploadState()

data class UploadFailure(val message: String?, val code: Int?, val body: String?) : UploadState()
