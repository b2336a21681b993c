/*
 * Declares the Retrofit service for the app's backend, where each suspend method maps to one HTTP
 * call and Retrofit builds the implementation from the annotations. A method whose return type is
 * the decoded model throws on a non-2xx status. A method returning Response<T> hands back the
 * status, headers and error body for the caller to check. Paths that begin with a slash resolve
 * from the host root of the base URL, and paths without one resolve under the base URL's own path.
 * An @Url argument replaces the path, or the whole URL when it is absolute.
 */
package com.vellera.data.networking

import com.vellera.data.networking.model.AccessTokenAuthResponse
import com.vellera.data.networking.model.AvatarUploadResponse
import com.vellera.data.networking.model.CreditProductsResponse
import com.vellera.data.networking.model.CurrentSubscriptionResponse
import com.vellera.data.networking.model.FavoriteCardsListResponse
import com.vellera.data.networking.model.FavoriteSeriesListResponse
import com.vellera.data.networking.model.GeneralResponse
import com.vellera.data.networking.model.GoogleAccessTokenResponseData
import com.vellera.data.networking.model.NonceResponse
import com.vellera.data.networking.model.NumFreebiesLeftResponses
import com.vellera.data.networking.model.OpenTradeListResponse
import com.vellera.data.networking.model.PieceListResponse
import com.vellera.data.networking.model.PrintListResponse
import com.vellera.data.networking.model.RegistrationResponse
import com.vellera.data.networking.model.SeekersOwnersListResponse
import com.vellera.data.networking.model.SeriesListResponse
import com.vellera.data.networking.model.SeriesResponse
import com.vellera.data.networking.model.StatListResponse
import com.vellera.data.networking.model.StreakResponse
import com.vellera.data.networking.model.SubscriptionProductResponseItem
import com.vellera.data.networking.model.TradeResponse
import com.vellera.data.networking.model.UserDifficultyStatsResponseItem
import com.vellera.data.networking.model.UserMilestoneResponse
import com.vellera.data.networking.model.UserResponse
import com.vellera.data.networking.model.UserSettsStatsResponse
import com.vellera.data.networking.model.ValidatePurchaseResponse
import com.vellera.data.networking.model.ValidateSubscriptionResponse
import com.vellera.data.networking.model.response.AccessTokenAuthResponseModel
import com.vellera.data.networking.model.response.CurrentUserResponseData
import com.vellera.data.networking.model.response.FreePackStatus
import com.vellera.data.networking.model.response.LeaderBoardResponseData
import com.vellera.data.networking.model.response.MarkFavoriteResponseData
import com.vellera.data.networking.model.response.MarkNotifySeriesResponseData
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.PrintDetailResponseData
import com.vellera.data.networking.model.response.RarityInfoResponseData
import com.vellera.data.networking.model.response.RegisterGoogleIdResponseModel
import com.vellera.data.networking.model.response.ResponseCategoryData
import com.vellera.data.networking.model.response.ResponseSeriesData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.data.networking.model.response.SeriesPrintsResponseData
import com.vellera.data.networking.model.response.TieredPackResponseData
import com.vellera.data.networking.model.response.WishListResponseData
import com.vellera.data.networking.model.response.YourMilestoneResponseData
import com.vellera.data.networking.requestmodel.AssociateRequest
import com.vellera.data.networking.requestmodel.ProposeTradeRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface VelleRaApi {

    /**
     * The map goes out as form fields to the token endpoint and the model is returned directly, so
     * an error status surfaces as an exception rather than a readable code.
     */
    @FormUrlEncoded
    @POST("/oauth2/token/")
    suspend fun loginAccessToken(@FieldMap params: Map<String, String>):
            AccessTokenAuthResponseModel

    /**
     * OAuth code grant on the same token endpoint, sent as form fields.
     */
    @FormUrlEncoded
    @POST("/oauth2/token/")
    suspend fun signIn(@FieldMap params: Map<String, String>): Response<AccessTokenAuthResponse>

    /**
     * Same associate endpoint as appAssociate; this form returns only the body and throws on an
     * error status, while appAssociate lets the caller read the status code.
     */
    @POST("/api/associate/")
    suspend fun loginAppAssociate(@Body params: AssociateRequest): GeneralResponse

    @POST("/api/associate/")
    suspend fun appAssociate(@Body params: AssociateRequest): Response<GeneralResponse>

    @POST("/api/register/google-oauth2/")
    suspend fun registerGoogleSignIn(@Body requestMap: Map<String, String>):
            RegisterGoogleIdResponseModel

    @POST("/api/reset-password/")
    suspend fun resetPassword(@Body requestMap: Map<String, String>): GeneralResponse

    /**
     * The caller supplies the whole URL, so this call can reach a host other than the base URL;
     * every map value must be non-null when sent, because Retrofit refuses null field values.
     */
    @FormUrlEncoded
    @POST
    suspend fun getGoogleAccessToken(
        @Url url: String,
        @FieldMap params: Map<String, String?>
    ):
            GoogleAccessTokenResponseData

    /**
     * getMethod is the request URL; a relative value such as "api/categories/?page_size=20"
     * resolves under the base URL path and keeps its query string.
     */
    @GET
    suspend fun getCategoriesList(@Url getMethod: String): ResponseCategoryData

    /**
     * With encoded = true, keys and values are sent exactly as given without percent-encoding, so
     * the caller must escape spaces or ampersands itself; {"page": "2"} becomes ?page=2.
     */
    @GET("/api/setts/legacy_list/")
    suspend fun getSeriesFinderList(@QueryMap(encoded = true) filters: Map<String, String>):
            ResponseSeriesData

    /**
     * getNextUrl is requested as given; an absolute value is used unchanged and the base URL plays
     * no part.
     */
    @GET
    suspend fun getSeriesFinderListNext(@Url getNextUrl: String): ResponseSeriesData

    /**
     * The ID is inserted unencoded, so a value containing a slash adds path segments; unlike most
     * paths here, this one has no trailing slash.
     */
    @GET("/api/setts/{series_id}")
    suspend fun getSeriesDetailItem(@Path("series_id", encoded = true) seriesID: String):
            SeriesItems

    @FormUrlEncoded
    @POST("/api/app-registration/")
    suspend fun appRegistration(@FieldMap params: Map<String, String>): Response<RegistrationResponse>

    /**
     * Retrofit skips a null file part, so the request can carry only the "params" part.
     */
    @Multipart
    @POST
    suspend fun avatarUpload(
        @Url url: String,
        @Part file: MultipartBody.Part?,
        @Part("params") params: RequestBody
    ): Response<AvatarUploadResponse>

    /**
     * The password fields go as a form body, and the argument named status fills the {userId}
     * segment with percent-encoding.
     */
    @PUT("/api/accounts/{userId}/password/")
    @FormUrlEncoded
    suspend fun profileAccountPasswordUpdate(
        @FieldMap params: Map<String, String>,
        @Path("userId") status: String
    ): Response<GeneralResponse>

    /**
     * Same PATCH endpoint as notifyEmailUpdate; the converter writes the map as the body, and the
     * reply is read here as UserResponse but there as CurrentUserResponseData.
     */
    @PATCH("/api/accounts/{userId}/")
    suspend fun profileAccountInfoUpdate(
        @Body params: Map<String, String>,
        @Path("userId") status: String
    ): Response<UserResponse>

    @PATCH("/api/accounts/{userId}/")
    suspend fun notifyEmailUpdate(
        @Body params: Map<String, String>,
        @Path("userId") userId: String
    ): Response<CurrentUserResponseData>

    /**
     * A POST with no body parameter, so Retrofit sends an empty body; the code is percent-encoded
     * into the path.
     */
    @POST("/api/verify/{verificationCode}/")
    suspend fun verifyUser(@Path("verificationCode") verificationCode: String): Response<GeneralResponse>

    @GET
    suspend fun getSeriesList(@Url suffixUrl: String): ResponseSeriesData

    /**
     * Entries in headersMap are added to this one request on top of headers set elsewhere in the
     * client.
     */
    @GET
    suspend fun getPieces(
        @Url url: String,
        @HeaderMap headersMap: Map<String, String>
    ): SeriesPrintsResponseData

    @GET
    suspend fun getMyCollection(
        @Url url: String,
        @HeaderMap headersMap: Map<String, String>
    ): ResponseSeriesData

    /**
     * Retrofit drops a null query value, so calling with only pieceID sends no print_num; passing
     * "7" adds ?print_num=7.
     */
    @GET("/api/pieces/{piece_id}/print_info/")
    suspend fun getPrintDetail(
        @Path("piece_id", encoded = true) pieceID: String,
        @Query("print_num", encoded = false) printNumber: String? = null
    ): PrintDetailResponseData

    /**
     * Both favourite calls post an empty body with the ID inserted unencoded, and they decode the
     * result directly.
     */
    @POST("/api/pieces/{piece_id}/favorite/")
    suspend fun markPiecesFavourite(@Path("piece_id", encoded = true) pieceID: String):
            MarkFavoriteResponseData

    @POST("/api/setts/{series_id}/favorite/")
    suspend fun markSeriesFavourite(@Path("series_id", encoded = true) seriesID: String):
            MarkFavoriteResponseData

    @POST("/api/likes/")
    suspend fun markNotifySeries(@Body requestMap: Map<String, String>): MarkNotifySeriesResponseData

    @GET("/api/series/leader-board/{series_id}")
    suspend fun getLeaderBoardMain(@Path("series_id", encoded = true) seriesID: String):
            LeaderBoardResponseData

    /**
     * Same path as getLeaderBoardMain; the default adds ?preview=true, and passing false sends
     * ?preview=false.
     */
    @GET("/api/series/leader-board/{series_id}")
    suspend fun getLeaderBoardPreview(
        @Path("series_id", encoded = true) seriesID: String,
        @Query("preview", encoded = false) isPreview: Boolean = true
    ): LeaderBoardResponseData


    @GET
    suspend fun getLeaderBoardMainNext(@Url getMethod: String): LeaderBoardResponseData

    /**
     * The reply is a top-level array decoded into a list.
     */
    @GET("/api/setts/{series_id}/piece_ownership/")
    suspend fun getSeriesPrints(@Path("series_id", encoded = true) seriesID: String):
            List<SeriesPrintsData>

    /**
     * The wish_list=True query is fixed in the annotation and sent on every call; only the user ID
     * segment varies.
     */
    @GET("/api/users/{user_id}/favorites/?wish_list=True")
    suspend fun getWishList(@Path("user_id", encoded = true) userID: String):
            WishListResponseData

    @GET("/api/users/{user_id}/favorites/setts/?mobile=true")
    suspend fun getFavSeriesList(@Path("user_id", encoded = true) userID: String):
            Response<FavoriteSeriesListResponse>

    @GET("/api/users/{user_id}/favorites/?mobile=true")
    suspend fun getFavCardsList(@Path("user_id", encoded = true) userID: String):
            Response<FavoriteCardsListResponse>

    @POST("/api/subscription/gpay/")
    @FormUrlEncoded
    suspend fun validateSubscription(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ValidateSubscriptionResponse>

    @GET("/api/subscription/products/gpay/")
    suspend fun getSubscriptionProducts(): Response<List<SubscriptionProductResponseItem>>

    @GET("/api/credit-bundle/gpay/")
    suspend fun getCreditProducts(): Response<List<CreditProductsResponse>>

    /**
     * Same path as userMilestone; here the ID is a string inserted unencoded, there an Int with a
     * Response wrapper.
     */
    @GET("/api/site-badges/user/{user_id}/")
    suspend fun getYourMilestonesCollection(@Path("user_id", encoded = true) userID: String):
            YourMilestoneResponseData

    /**
     * Each path value is bound by its name, so argument order does not decide which segment it
     * fills.
     */
    @GET("/api/collection-badges/{series_Id}/user/{user_id}/")
    suspend fun getYourMilestonesSeriesMilestone(
        @Path("series_Id", encoded = true) seriesId: String,
        @Path("user_id", encoded = true) userID: String
    ): YourMilestoneResponseData

    @GET("/api/site-badges/user/{user_id}/?special=true")
    suspend fun getYourMilestonesSpecial(@Path("user_id", encoded = true) userID: String):
            YourMilestoneResponseData

    @GET("/api/collection-badges/metrics/{metrics_id}/user/{user_id}/")
    suspend fun getRarityInfo(
        @Path("metrics_id", encoded = true) metricsID: String,
        @Path("user_id", encoded = true) userID: String
    ): RarityInfoResponseData

    /**
     * Without encoded, Retrofit percent-encodes every key and value of the map.
     */
    @GET("/api/current/subscription/")
    suspend fun getCurrentSubscriptionInfo(@QueryMap params: Map<String, String>): Response<CurrentSubscriptionResponse>

    @GET
    suspend fun getYourCollectionSeries(@Url url: String): Response<SeriesListResponse>

    @GET("/api/pack-tiers/")
    suspend fun getPackTier(@Query("sett_id") settID: String): List<PackTierResponseData>

    /**
     * Sent as a POST with an empty body to the URL the caller gives.
     */
    @POST
    suspend fun getTieredPack(@Url getUrl: String): TieredPackResponseData

    /**
     * Same endpoint as currentUser; this one decodes CurrentUserResponseData and throws on error,
     * while currentUser returns Response<UserResponse>.
     */
    @GET("/api/user/current/")
    suspend fun getCurrentUser(): CurrentUserResponseData

    @GET
    suspend fun searchPrints(@Url url: String): Response<PrintListResponse>

    @GET
    suspend fun getCards(@Url url: String): Response<PieceListResponse>

    @GET
    suspend fun getOpenTrade(@Url url: String): Response<OpenTradeListResponse>

    /**
     * The keys of the reply object are read as Int, so each must be numeric text; {"3": 2} decodes
     * to 3 mapped to 2.
     */
    @GET
    suspend fun fetchOwnership(@Url url: String): Response<Map<Int, Int>>

    @GET
    suspend fun getSeekersOwners(@Url url: String): Response<SeekersOwnersListResponse>

    @GET
    suspend fun getOwnedSettMatrix(@Url url: String): Response<List<SeriesResponse>>

    /**
     * Lives on the host root outside /api/, and its path keeps a trailing slash after the .json
     * name.
     */
    @GET("/data/streaks.json/")
    suspend fun getStreak(): Response<StreakResponse>

    @GET("/api/user/current/")
    suspend fun currentUser(): Response<UserResponse>

    /**
     * The trade paths have no leading slash, so they resolve under the base URL's path rather than
     * the host root; with a base path of /v1/, this goes to /v1/api/trades/propose/.
     */
    @POST("api/trades/propose/")
    suspend fun proposeTrade(
        @Body trade: ProposeTradeRequest,
    ): Response<TradeResponse>

    /**
     * Both values become percent-encoded path segments and the POST carries an empty body; tradeId
     * 5 gives api/trades/5/ followed by the status and a slash.
     */
    @POST("api/trades/{tradeId}/{status}/")
    suspend fun respondTrade(
        @Path("tradeId") tradeId: Int,
        @Path("status") status: String,
    ): Response<TradeResponse>

    /**
     * No trailing slash here, unlike the propose and respond paths.
     */
    @GET("api/trades/{tradeId}")
    suspend fun getTradeById(
        @Path("tradeId") tradeId: Int,
    ): Response<TradeResponse>

    @GET("/api/site-badges/user/{userId}/")
    suspend fun userMilestone(
        @Path("userId") userId: Int,
    ): Response<UserMilestoneResponse>

    @GET("/api/setts/stats/")
    suspend fun userSettsStat(): Response<UserSettsStatsResponse>

    /**
     * The encoded flag makes no difference to an Int, whose digits need no escaping.
     */
    @GET("/api/difficulty/stats/{user_id}")
    suspend fun getUserDifficultyStats(@Path("user_id", encoded = true) userID: Int):
            Response<List<UserDifficultyStatsResponseItem>>

    @GET("/api/user/stats/{userId}/all")
    suspend fun userStats(
        @Path("userId") userId: Int,
    ): Response<List<StatListResponse>>

    /**
     * Served from the host root outside /api/.
     */
    @GET("/num-freebies-left/")
    suspend fun getNumFreebiesLeft(): Response<NumFreebiesLeftResponses>

    /**
     * Decoded directly, so an error status throws instead of returning.
     */
    @GET("/api/free-pack-status/")
    suspend fun getFreePackStatus(): FreePackStatus

    /**
     * Same wildcard suppression as validateSubscription; the fields are sent form-encoded.
     */
    @FormUrlEncoded
    @POST("/api/validate-purchase/gpay/")
    suspend fun validatePurchase(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<ValidatePurchaseResponse>

    /**
     * A POST with an empty body; the Int user ID fills the path segment.
     */
    @POST("/api/accounts/{userId}/nonce_url/")
    suspend fun getNonceUrl(@Path("userId") userId: Int): Response<NonceResponse>
}
