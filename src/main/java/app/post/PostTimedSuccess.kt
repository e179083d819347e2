package app.post

import app.response.ResponseDraft
import java.util.Date

/**
 * The reply was written; [date] is the server's Date header of the answer.
 */
data class PostTimedSuccess(val date: Date, val draft: ResponseDraft) : PostResult()
