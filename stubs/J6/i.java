// Stand-in: okhttp3.internal.connection.RealCall, under the name this app's code calls it by: the
// call that client.newCall(request) makes, to which every member hands on; d() is cancel(). A
// callback given to enqueue sees this call.
package J6;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public class i implements Call {
    private final Call call;

    /**
     * Unlike RealCall's constructor, this takes no forWebSocket flag: it asks the client for an
     * ordinary call, and each member hands on to that call.
     */
    public i(OkHttpClient client, Request request) {
        this.call = client.newCall(request);
    }

    public i(OkHttpClient client, A4.f_2 request) {
        this(client, request.request);
    }

    private i(Call call) {
        this.call = call;
    }

    public final void d() {
        cancel();
    }

    @Override
    public Request request() {
        return this.call.request();
    }

    @Override
    public Response execute() throws IOException {
        return this.call.execute();
    }

    @Override
    public void enqueue(Callback responseCallback) {
        this.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                responseCallback.onFailure(i.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                responseCallback.onResponse(i.this, response);
            }
        });
    }

    @Override
    public void cancel() {
        this.call.cancel();
    }

    @Override
    public boolean isExecuted() {
        return this.call.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return this.call.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return this.call.timeout();
    }

    @Override
    public i clone() {
        return new i(this.call.clone());
    }
}
