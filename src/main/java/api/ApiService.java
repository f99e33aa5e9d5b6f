package api;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The remote API's requests, each a JSON body. A null bearer leaves the Authorization header out.
 */
public interface ApiService {

    @POST("validate-token")
    Call<HashMap> validateToken(@Header("Authorization") String bearer, @Body HashMap parameters);

    @POST("validate-token")
    Call<HashMap> validateToken(@Body HashMap parameters);

    /**
     * Every other request, on its path relative to the base URL.
     */
    @POST
    Call<HashMap> post(@Url String path, @Header("Authorization") String bearer, @Body HashMap parameters);
}
