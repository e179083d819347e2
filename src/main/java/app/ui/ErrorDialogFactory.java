/*
 * Builds ErrorDialogFragment instances whose argument bundles use the keys the fragment reads in
 * F. It also registers callbacks for the results that the fragment's buttons and cancel send.
 */
package app.ui;

import android.os.Bundle;

import a6.a_2;

import m0.r_2;

import kotlin.Pair;

import O6.l_2;

public final class ErrorDialogFactory {

    public static void setCancelListener(r_2 fragment, a_2 function0) {
        ResultCallback resultListener = new ResultCallback(function0, 0);
        // function0 runs each time the fragment sends CANCEL_RESULT_KEY; setRetryListener does the
        // same for RETRY_RESULT_KEY.
        l1.f_2.p(fragment, ErrorDialogFragment.CANCEL_RESULT_KEY, resultListener);
    }

    public static void setRetryListener(r_2 fragment, a_2 function0) {
        ResultCallback resultListener = new ResultCallback(function0, 1);
        l1.f_2.p(fragment, ErrorDialogFragment.RETRY_RESULT_KEY, resultListener);
    }

    public static ErrorDialogFragment newApiErrorInstance(String message, Integer statusCode, String serverMessage) {
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Integer titleRes = 2131951786;
        // status_code and server_message are passed, so the fragment shows its status rows when
        // the code is above 0. baseUrl is left out and reads back as empty.
        Bundle args = l_2.g(
                new Pair("titleRes", titleRes),
                new Pair("message", message),
                new Pair("status_code", statusCode),
                new Pair("server_message", serverMessage)
        );
        dialog.b0(args);
        return dialog;
    }

    /**
     * maskのビット4が立っていればurlを省略扱いにする
     */
    public static ErrorDialogFragment newInstance(ErrorDialogFactory factory, String message, String url, int mask) {
        // For example, mask 5 gives 5 & 4 = 4, so baseUrl is null; mask 0 keeps url.
        String str = (mask & 4) != 0 ? null : url;
        // getClass throws a NullPointerException for a null factory.
        factory.getClass();
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Integer titleRes = 2131951786;
        // No status_code is passed, so the fragment keeps -1 and hides the status rows.
        Bundle args = l_2.g(
                new Pair("titleRes", titleRes),
                new Pair("message", message),
                new Pair("baseUrl", str)
        );
        dialog.b0(args);
        return dialog;
    }
}
