/*
 * Describes navigation to R.id.navigationResponseDialog, carrying one response URL. Each read of
 * arguments builds a new Bundle that holds only the "responseUrl" key, and the value is stored
 * without any wrapping.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.response.ResponseURL

data class ResponseDialogNavigationAction(val responseUrl: ResponseURL) : NavDirections {
    override val actionId = R.id.navigationResponseDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is picked from the declared class ResponseURL, not from the instance's
            // runtime type. If that class is neither Parcelable nor Serializable, every read of
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ResponseURL::class.java)) {
                result.putParcelable("responseUrl", this.responseUrl as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResponseURL::class.java)) {
                result.putSerializable("responseUrl", this.responseUrl as Serializable)
            } else {
                throw UnsupportedOperationException(ResponseURL::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Logs show the label ActionGlobalNavigationResponseDialog, not the class name.
     */
    override fun toString(): String = "ActionGlobalNavigationResponseDialog(responseUrl=$responseUrl)"
}
