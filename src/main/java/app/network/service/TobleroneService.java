package app.network.service;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The Toblerone listings-management service as NetworkModule creates it (the callers also name it
 * TobleroneService2): the agent's own listings, upload/update/delete/reactivate a listing, make a
 * product (hot, super-hot, signature), amenities and listing types.
 */
public interface TobleroneService {

    @GET("agents/{userId}/listings")
    Call<ResponseBody> getMyListings(@Path("userId") int userId, @QueryMap Map<String, Object> params);

    @POST("listings")
    Call<ResponseBody> uploadProperty(@Body Map<String, Object> fields);

    @PUT("listings/{id}")
    Call<ResponseBody> updateProperty(@Path("id") String id, @Body Map<String, Object> fields);

    @DELETE("listings/{id}")
    Call<ResponseBody> deleteProperty(@Path("id") int id, @Query("product") String product, @Query("reason") String reason);

    @POST("listings/{id}/reactivate")
    Call<ResponseBody> reactivateProperty(@Path("id") String id, @Query("listing") String listingId);

    @POST("listings/{id}/products")
    Call<ResponseBody> makeProduct(@Path("id") String id, @Query("product") String product);

    @POST("callback-requests")
    Call<ResponseBody> requestCallback(@Query("product") String product);

    @GET("amenities")
    Call<ResponseBody> getAmenities();

    @GET("listing-types")
    Call<ResponseBody> getListingTypes();
}
