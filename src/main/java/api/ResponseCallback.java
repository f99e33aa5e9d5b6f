/*
 * Adapts a Retrofit reply to DigifiedCallback, clearing the client's in-flight marker first, so it
 * is already null when the caller's callback runs.
 */
package api;

import io.digified.digified_library.api.callbacks.DigifiedCallback;
import io.digified.digified_library.errors.DigifiedError;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clears the client's currentCall once the answer is in, then hands the parsed JSON to onSuccess,
 * or a non-2xx status or transport failure to onFailure.
 */
public class ResponseCallback implements Callback<HashMap> {

    public final ApiClient client;
    public final DigifiedCallback callback;

    public ResponseCallback(ApiClient client, DigifiedCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<HashMap> call, Response<HashMap> response) {
        finished(call);
        // isSuccessful means a 2xx status; e.g. ApiStub's 400 for a blank token goes to the else
        // branch with a message starting "HTTP 400".
        if (response.isSuccessful()) {
            callback.onSuccess(response.body());
        } else {
            callback.onFailure(new DigifiedError("HTTP " + response.code() + " " + response.message()));
        }
    }

    @Override
    public void onFailure(Call<HashMap> call, Throwable throwable) {
        finished(call);
        // String.valueOf keeps a null exception message from failing here; the message becomes the
        // text "null".
        callback.onFailure(new DigifiedError(String.valueOf(throwable.getMessage())));
    }

    private void finished(Call<HashMap> call) {
        // Reference comparison: if a newer request has replaced currentCall, that request is left
        // in place.
        if (client.currentCall == call) {
            client.currentCall = null;
        }
    }
}
