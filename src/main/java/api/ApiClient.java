/*
 * Builds one POST per job as a map of JSON fields, always starting with a token entry, and sends
 * it through the Retrofit ApiService with a ResponseCallback wrapping the caller's callback. The
 * bearer is taken from jwtResult at send time, so a refreshed JWT reaches the header only if it is
 * stored there before a send method runs. currentCall is shared with ResponseCallback, which
 * clears it when the answer lands.
 */
package api;

import io.digified.digified_library.api.callbacks.DigifiedCallback;
import io.digified.digified_library.api.callbacks.FaceMatchCallback;
import io.digified.digified_library.api.callbacks.IdExtractionCallback;
import io.digified.digified_library.api.callbacks.PassportExtractionCallback;
import io.digified.digified_library.api.jwt.result.JwtResult;

import java.util.ArrayList;
import java.util.HashMap;

import jwt.JwtProvider;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the requests to the API at baseUrl, with the bearer of jwtResult while one is stored.
 */
public final class ApiClient {

    public final ApiService service;
    public final String token;
    public final JwtProvider jwtProvider;
    /**
     * Null until assigned from outside; while null, requests carry no Authorization header.
     */
    public JwtResult jwtResult;
    /**
     * The last request enqueued; ResponseCallback nulls it only if it still refers to the call
     * that answered, so a newer request stays recorded.
     */
    public Call currentCall;

    public ApiClient(String baseUrl, String token, JwtProvider jwtProvider) {
        // Paths are resolved against baseUrl, which Retrofit requires to end in a slash; Gson
        // writes the HashMap bodies as JSON and reads replies back into HashMap.
        this.service = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        this.token = token;
        this.jwtProvider = jwtProvider;
    }

    /**
     * Sends the token passed in, unlike matchFaces, which uses the client's own.
     */
    public void authorizeWithFaces(ArrayList frames, String token, FaceMatchCallback callback) {
        HashMap parameters = tokenParameters(token);
        parameters.put("frames", frames);
        send("authorize-faces", parameters, callback);
    }

    /**
     * frames is sent as given, e.g. a list of BitmapEncoder strings, under the token from the
     * constructor.
     */
    public void matchFaces(ArrayList frames, FaceMatchCallback callback) {
        HashMap parameters = tokenParameters(this.token);
        parameters.put("frames", frames);
        send("match-faces", parameters, callback);
    }

    public void extractIdFront(String token, IdExtractionCallback callback) {
        send("extract-id-front", tokenParameters(token), callback);
    }

    public void extractIdBack(String token, IdExtractionCallback callback) {
        send("extract-id-back", tokenParameters(token), callback);
    }

    public void extractPassport(String token, PassportExtractionCallback callback) {
        send("extract-passport", tokenParameters(token), callback);
    }

    /**
     * The four values travel as top-level JSON fields next to token.
     */
    public void submitVerification(String token, String documentType, String countryCode, String sessionId, DigifiedCallback callback) {
        HashMap parameters = tokenParameters(token);
        parameters.put("documentType", documentType);
        parameters.put("countryCode", countryCode);
        parameters.put("sessionId", sessionId);
        send("submit-verification", parameters, callback);
    }

    /**
     * A new map per request, so fields added for one call never reach another.
     */
    private HashMap tokenParameters(String token) {
        HashMap parameters = new HashMap<>();
        parameters.put("token", token);
        return parameters;
    }

    // Saved before enqueueing, so the client holds the request now in flight.
    private void send(String path, HashMap parameters, DigifiedCallback callback) {
        // With no JWT the bearer argument is null, and ApiService then leaves the header out;
        // otherwise it becomes "Bearer " plus the access token.
        Call<HashMap> call = service.post(path, jwtResult == null ? null : "Bearer " + jwtResult.getAccessToken(), parameters);
        currentCall = call;
        // enqueue returns at once; the reply arrives later through ResponseCallback.
        call.enqueue(new ResponseCallback(this, callback));
    }
}
